/*
 * Sends a text message by posting the account and content as JSON to the gateway named by system
 * property phone.message.url.
 */
package com.fenlenex.message.utils;

import com.fenlenex.framework.utils.HttpUtils;
import com.fenlenex.framework.utils.JSONUtils;
import com.fenlenex.message.vo.MessageSend;

/**
 *  短信发送: 短信网关地址取自系统属性 phone.message.url
 */
public class PhoneMessage {

    public static boolean sendExpMsg(String account, String content) {
        MessageSend messageSend = new MessageSend();
        messageSend.setAccount(account);
        messageSend.setContent(content);
        // parseBoolean ignores case and maps null to false, so a reply of "TRUE" counts as sent,
        // while a failed post or any other text counts as not sent.
        return Boolean.parseBoolean(HttpUtils.post(System.getProperty("phone.message.url"), JSONUtils.objectToJson(messageSend)));
    }
}
