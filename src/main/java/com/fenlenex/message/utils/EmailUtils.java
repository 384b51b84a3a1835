/*
 * Sends an HTML email over SMTP through Jakarta Mail, using the JVM system properties as session
 * settings, so host, port and sender are read afresh on each call. Each content string becomes its
 * own MIME part in argument order. Any MessagingException makes the result false instead of
 * propagating.
 */
package com.fenlenex.message.utils;

import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 *  邮件发送: SMTP 服务器取自系统属性 mail.smtp.host, mail.smtp.port, 发件人 mail.from
 */
public class EmailUtils {

    /**
     * 发送 HTML 邮件, 每段内容为一个部分
     */
    public static boolean sendHtmlMail(String to, String subject, String... contents) {
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
            // With no argument, the sender is taken from mail.from in the session properties.
            message.setFrom();
            // parse accepts a comma-separated list, so to may name several recipients; a malformed
            // address throws AddressException, a MessagingException, which gives false.
            message.setRecipients(MimeMessage.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject, "UTF-8");
            MimeMultipart multipart = new MimeMultipart();
            for (String content : contents) {
                MimeBodyPart part = new MimeBodyPart();
                // Each part is declared UTF-8 HTML, so markup in the content is rendered.
                part.setContent(content, "text/html;charset=UTF-8");
                multipart.addBodyPart(part);
            }
            message.setContent(multipart);
            Transport.send(message);
            return true;
        } catch (MessagingException e) {
            return false;
        }
    }
}
