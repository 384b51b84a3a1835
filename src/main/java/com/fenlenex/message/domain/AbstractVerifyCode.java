/*
 * Request base holding an area code and an account, from which it derives the storage key for a
 * verification code and whether it is sent by email or SMS; an account containing "@" counts as an
 * email address in both methods.
 */
package com.fenlenex.message.domain;

import com.fenlenex.framework.em.MessageType;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

/**
 *    抽象验证码
 */
@Data
public class AbstractVerifyCode {

    @ApiModelProperty(value = "手机号码必填",name = "areaCode")
    private String areaCode;    // 区号

    @ApiModelProperty(value = "手机或邮箱",name = "account",required = true)
    private String account;   // 账号

    /**
     * 获取验证码存入的key
     */
    public String getVerifyKey(){
        String key = account;
        if(account.contains("@")){
            return account;
        }
        // Only a non-blank area code other than "0086" is prefixed, e.g. "0044" with "7700900000"
        // gives "00447700900000".
        if(StringUtils.isNotBlank(areaCode) && !"0086".equals(areaCode)){
            key = areaCode + account;
        }
        return key;
    }


    /**
     * 获取发送的类型 邮件/短信
     */
    public String getType(){
        String type = null;
        if(account.contains("@")){
            type = MessageType.邮件.getMouldSimple();
        }else {
            type = MessageType.短信.getMouldSimple();
        }
        return type;
    }
}
