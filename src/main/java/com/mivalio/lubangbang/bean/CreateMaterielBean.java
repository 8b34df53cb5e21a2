package com.mivalio.lubangbang.bean;

/**
 * A material the user created, in the shape of a material found by the picker.
 */
public class CreateMaterielBean extends SearchDeatilProduct.DataBeanX.DataBean {
}
