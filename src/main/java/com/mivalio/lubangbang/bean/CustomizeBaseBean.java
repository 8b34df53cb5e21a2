package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * What a custom procurement form starts from: the classes and the user's contact.
 */
public class CustomizeBaseBean {
    private List<ClassesBean> classes;
    private String tel;
    private String company;

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public String getTel() {
        return tel;
    }

    public String getCompany() {
        return company;
    }

    public static class ClassesBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
