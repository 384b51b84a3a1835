/*
 * Maps each supported language constant to its locale tag, here 简体中文 to zh_CN.
 */
package com.fenlenex.framework.em;

/**
 *  国家语言
 */
public enum Language {

    简体中文("zh_CN"),
    ;
    private final String lang;

    Language(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }
}
