/*
 * Send request adding a language and an optional code identifier to the inherited account fields.
 */
package com.fenlenex.message.domain;

import com.fenlenex.framework.em.Language;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

/**
 *    验证码发送
 */
@Data
public class VerifySendReq extends AbstractVerifyCode{

    @ApiModelProperty(value = "国家语言 默认国家第一种语言",name = "lang",required = true)
    private String lang;      // 国家语言

    @ApiModelProperty(value = "验证码Id",name = "msgId") // 验证码ID
    private String msgId;

    /**
     * A blank language is replaced by the Simplified Chinese value and stored in the field, so
     * later calls return that value too.
     */
    public String getLang() {
        if(StringUtils.isBlank(lang)){
            lang = Language.简体中文.getLang();
        }
        return lang;
    }
}
