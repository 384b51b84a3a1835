/*
 * Sends one message either directly or through another service. When SystemUtils.checkBaiduState()
 * is true, an account containing "@" goes to EmailUtils with the content split on "|", and any
 * other account goes to PhoneMessage. Otherwise the message is posted as JSON to the first
 * "server-interview" instance found by discovery.
 */
package com.fenlenex.message.utils;

import com.fenlenex.framework.utils.HttpUtils;
import com.fenlenex.framework.utils.JSONUtils;
import com.fenlenex.framework.utils.SystemUtils;
import com.fenlenex.message.vo.MessageSend;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;

public class MessageSendUtils {


    /**
     * 发送消息
     *
     * @param messageSend
     * @return
     */
    public static boolean sendMsg(DiscoveryClient discoveryClient, MessageSend messageSend) {
        // A null message or blank account returns false before any sending is tried.
        if(Objects.isNull(messageSend) || StringUtils.isBlank(messageSend.getAccount())){
            return false;
        }
        if (SystemUtils.checkBaiduState()) {
            if (messageSend.getAccount().contains("@")) {
                return EmailUtils.sendHtmlMail(messageSend.getAccount(), messageSend.getSubject(), messageSend.getContent().split("\\|"));
            }
            return PhoneMessage.sendExpMsg(messageSend.getAccount(), messageSend.getContent());
        }
        if (Objects.nonNull(discoveryClient)) {
            List<ServiceInstance> instances = discoveryClient.getInstances("server-interview");
            // A null discovery client or no registered instance falls through to false.
            if (instances != null && !instances.isEmpty()) {
                String uri = instances.get(0).getUri().toString();
                String url = uri+"/interview/send/msg";
                String paramJson = JSONUtils.objectToJson(messageSend);
                String state = HttpUtils.post(url, paramJson);
                // parseBoolean yields false for null or any reply other than "true", ignoring
                // case.
                return Boolean.parseBoolean(state);
            }
        }
        return false;

    }
}
