package com.mivalio.lubangbang.bean;

/**
 * Baidu OCR's answer for a business licence: the words it read, by field.
 */
public class BusinessLicenseBean {
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    /** The fields read (absent when the image could not be read). */
    public static class WordsResultBean {
        private WordsBean 社会信用代码;
        private WordsBean 单位名称;
        private WordsBean 法人;

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public WordsBean get法人() {
            return 法人;
        }
    }

    /** One field's text. */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
