/*
 * Checked exception that keeps an error code apart from its message; getCode reads the code back.
 */
package com.jhscale.common.exception;

/**
 *  业务异常: 带错误码
 */
public class ProfessionalException extends Exception {

    private final String code;

    public ProfessionalException(String code, String description) {
        super(description);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
