/*
 * Names the two delivery channels, email and SMS, each with the lowercase key that getMouldSimple
 * returns, such as sms.
 */
package com.fenlenex.framework.em;

/**
 *  消息类型 邮件/短信
 */
public enum MessageType {

    邮件("email"),
    短信("sms"),
    ;
    private final String mouldSimple;

    MessageType(String mouldSimple) {
        this.mouldSimple = mouldSimple;
    }

    public String getMouldSimple() {
        return mouldSimple;
    }
}
