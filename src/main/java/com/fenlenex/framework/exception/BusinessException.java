/*
 * Checked business error, since CommonException extends Exception; it carries only a message.
 */
package com.fenlenex.framework.exception;

/**
 *  业务异常
 */
public class BusinessException extends CommonException {

    public BusinessException(String message) {
        super(message);
    }
}
