/*
 * Delivers a message by one of two routes chosen by SystemUtils.checkBaiduState: directly through
 * EmailUtils or PhoneMessage, or as JSON posted to the first discovered server-interview instance.
 * The notice overload builds a MessageSend from the notice account and one or two strings, then
 * delegates to the first overload.
 */
package com.fenlenex.message.utils;

import com.fenlenex.domain.SysNotice;
import com.fenlenex.framework.utils.HttpUtils;
import com.fenlenex.framework.utils.JSONUtils;
import com.fenlenex.framework.utils.SystemUtils;
import com.fenlenex.message.vo.MessageSend;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;

public class MessageUtils {


    /**
     * 发送MessageSend
     */
    public static boolean sendMsg(DiscoveryClient discoveryClient, MessageSend messageSend) {

        // A null message or blank account fails without sending.
        if (Objects.isNull(messageSend) || StringUtils.isBlank(messageSend.getAccount())) {
            return false;
        }

        if (SystemUtils.checkBaiduState()) {
            // Any account containing @ goes to EmailUtils with the content split on |, so "a|b"
            // gives two parts.
            if (messageSend.getAccount().contains("@")) {
                return EmailUtils.sendHtmlMail(messageSend.getAccount(), messageSend.getSubject(), messageSend.getContent().split("\\|"));
            }
            return PhoneMessage.sendExpMsg(messageSend.getAccount(), messageSend.getContent());
        } else {
            if (Objects.nonNull(discoveryClient)) {


                List<ServiceInstance> instances = discoveryClient.getInstances("server-interview");

                if (instances == null || instances.isEmpty()) {
                    return false;
                }

                // Only the first listed instance is used.
                String uri = instances.get(0).getUri().toString();

                String post = HttpUtils.post(uri + "/interview/send/msg", JSONUtils.objectToJson(messageSend));
                // Only a body reading "true", ignoring case, counts as success; null or other text
                // gives false.
                return Boolean.parseBoolean(post);
            }
            return false;
        }
    }

    /**
     * 发送消息
     *
     * @param notice          发送对象
     * @param msg             若数组长度为2，则为 ：  subject、content  若数组长度为1，content
     */
    public static boolean sendMsg(DiscoveryClient discoveryClient, SysNotice notice, String... msg) {

        if (!notice.isState()) {
            return false;
        }

        MessageSend messageSend = new MessageSend();
        messageSend.setAccount(notice.getAccount());
        // Two strings mean subject and content; otherwise msg[0] is the content, and an empty
        // array throws.
        if (msg.length == 2) {
            messageSend.setSubject(msg[0]);
            messageSend.setContent(msg[1]);
        } else {
            messageSend.setContent(msg[0]);
        }
        return MessageUtils.sendMsg(discoveryClient, messageSend);

    }
}
