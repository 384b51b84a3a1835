/*
 * Contract for creating verification codes keyed by account and identifier and for checking
 * submitted codes; the BusinessException pair and the MessageUtilException pair report failures
 * differently.
 */
package com.fenlenex.message.service;

import com.fenlenex.framework.exception.BusinessException;
import com.fenlenex.message.domain.MessageCode;
import com.fenlenex.message.exp.MessageUtilException;

/**
 *    验证码服务
 */
public interface VerifyCodeService {

    MessageCode getVerifyCode(String account,String msgId) throws BusinessException;
    boolean checkCode(String account,String msgId,String code,boolean del) throws BusinessException;


    MessageCode getVerifyCode(String account, String msgId, Integer length) throws MessageUtilException;

    boolean checkCode(String account,String msgId,String code) throws MessageUtilException;
}
