package com.mivalio.lubangbang.bean;

/**
 * Baidu OCR's answer for an ID card: the words it read, by field (front: the number; back: the dates).
 */
public class IdCardBean {
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    /** The fields read (absent when the image could not be read). */
    public static class WordsResultBean {
        private WordsBean 公民身份号码;
        private WordsBean 签发日期;
        private WordsBean 失效日期;

        public WordsBean get公民身份号码() {
            return 公民身份号码;
        }

        public WordsBean get签发日期() {
            return 签发日期;
        }

        public WordsBean get失效日期() {
            return 失效日期;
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
