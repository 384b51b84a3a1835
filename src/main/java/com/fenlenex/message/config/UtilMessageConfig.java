/*
 * Binds message.util.verify-code-length; the Integer field stays null when the property is absent,
 * which tells an unset length apart from a set one.
 */
package com.fenlenex.message.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 *  消息工具配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "message.util")
public class UtilMessageConfig {
    private Integer verifyCodeLength;  // 验证码长度, 未设置为6位
}
