/*
 * Base checked exception, so callers must catch or declare it.
 */
package com.fenlenex.framework.exception;

/**
 *  通用异常
 */
public class CommonException extends Exception {

    public CommonException(String message) {
        super(message);
    }
}
