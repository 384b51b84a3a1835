/*
 * Error catalogue for the message tool: each constant carries a code string and a Chinese
 * description, which MessageUtilException hands to its parent.
 */
package com.fenlenex.message.exp;

/**
 *  消息工具异常 国际化
 */
public enum MessageUtilInternational {

    账号为空("JSL-message-util-account_null","账号为空"),
    验证码创建失败("JSL-message-util-verify_code_build_error","验证码创建失败"),
    验证码未发送("JSL-message-util-verify_code_not_send","验证码未发送"),
    验证码不存在("JSL-message-util-verify_code_not_exist","验证码不存在"),
    验证码无效_过期("JSL-message-util-verify_code_invalid_overdue","验证码无效/过期"),
    验证码错误("JSL-message-util-verify_code_error","验证码错误"),
    验证码发送失败("JSL-message-util-verify_code_error","验证码错误"),



    ;
    /**
     * Code string passed as the first argument of the exception's parent constructor.
     */
    private String jsl;
    private String description;

    MessageUtilInternational(String jsl, String description) {
        this.jsl = jsl;
        this.description = description;
    }

    public String getJsl() {
        return jsl;
    }

    public String getDescription() {
        return description;
    }
}
