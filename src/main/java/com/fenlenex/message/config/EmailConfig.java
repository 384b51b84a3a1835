/*
 * Binds the message.email.* properties, such as save-time, the number of seconds an email
 * verification code stays valid.
 */
package com.fenlenex.message.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 *  邮件验证码配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "message.email")
public class EmailConfig {
    private int saveTime = 300;  // 验证码有效秒数
}
