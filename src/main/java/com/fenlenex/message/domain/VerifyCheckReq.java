/*
 * Check request adding the code identifier and the submitted code to the inherited account fields.
 */
package com.fenlenex.message.domain;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 *    验证码校验
 */
@Data
public class VerifyCheckReq extends AbstractVerifyCode{

    @ApiModelProperty(value = "验证码Id",name = "msgId",required = true)
    private String msgId; 	// 验证码ID
    @ApiModelProperty(value = "验证码",name = "msgCode",required = true)
    private String msgCode; // 验证码
}
