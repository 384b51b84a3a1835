/*
 * Holds the account, subject and content of one message; it is also the JSON body posted to
 * senders.
 */
package com.fenlenex.message.vo;

import lombok.Data;

/**
 *  发送的消息
 */
@Data
public class MessageSend {
    private String account;
    private String subject;
    private String content;
}
