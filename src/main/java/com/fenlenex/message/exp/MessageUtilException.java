/*
 * Exception built from a message-tool catalogue constant, passing its code and description to the
 * parent.
 */
package com.fenlenex.message.exp;

import com.jhscale.common.exception.ProfessionalException;

/**
 *  消息工具异常
 */
public class MessageUtilException extends ProfessionalException {

    public MessageUtilException(MessageUtilInternational international) {
        super(international.getJsl(),international.getDescription());
    }
}
