/*
 * Creates verification codes and checks submitted ones, storing them through VerifyCodeSaveService
 * under a key built from a fixed prefix, the code identifier and the account. The first pair of
 * methods raises BusinessException with plain messages and reports a missing or wrong stored code
 * as false; the second pair raises a catalogue-based MessageUtilException for every failure and
 * deletes a matched code. Creation keeps codes for the phone save time when RegexUtil.isNumber
 * accepts the account, and for the email save time otherwise.
 */
package com.fenlenex.message.service.impl;

import com.fenlenex.framework.exception.BusinessException;
import com.fenlenex.framework.utils.CodeUtils;
import com.fenlenex.framework.utils.KidUtils;
import com.fenlenex.framework.utils.RegexUtil;
import com.fenlenex.message.config.EmailConfig;
import com.fenlenex.message.config.PhoneConfig;
import com.fenlenex.message.config.UtilMessageConfig;
import com.fenlenex.message.domain.MessageCode;
import com.fenlenex.message.exp.MessageUtilException;
import com.fenlenex.message.exp.MessageUtilInternational;
import com.fenlenex.message.service.VerifyCodeService;
import com.fenlenex.sevice.VerifyCodeSaveService;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VerifyCodeServiceImpl implements VerifyCodeService {
    /**
     * Keys join prefix, identifier and account with underscores: identifier "ab12" and account
     * "13800000000" give "MSG:_ab12_13800000000"; create and check must build the key the same way
     * or lookups miss.
     */
    private static final String PREFIX = "MSG:";
    @Autowired
    private VerifyCodeSaveService verifyCodeSaveService;
    @Autowired
    private EmailConfig emailConfig;
    @Autowired
    private PhoneConfig phoneConfig;
    @Autowired
    private UtilMessageConfig utilMessageConfig;

    @Override
    public MessageCode getVerifyCode(String account, String msgId) throws BusinessException {
        if(StringUtils.isBlank(account)){
            throw new BusinessException("账号不能为空");
        }
        if(StringUtils.isBlank(msgId)){
            // A blank identifier is replaced by a fresh short id, which is returned so the caller
            // can present it when checking.
            msgId =  KidUtils.generateShortUuid();
        }
        int saveTime = RegexUtil.isNumber(account) ? phoneConfig.getSaveTime() : emailConfig.getSaveTime();
        String key = String.format("%s_%s_%s",PREFIX,msgId,account);
        String code = CodeUtils.getCode6();
        boolean res = verifyCodeSaveService.saveCode(key, code, saveTime);
        if(!res){
            throw new BusinessException("验证码创建失败");
        }
        return new MessageCode(msgId,code);
    }

    @Override
    public boolean checkCode(String account, String msgId, String code, boolean del) throws BusinessException {
        if(StringUtils.isBlank(account)){
            throw new BusinessException("账号不能为空");
        }
        if(StringUtils.isBlank(msgId)){
            throw new BusinessException("验证码标识号不能为空");
        }
        if(StringUtils.isBlank(code)){
            throw new BusinessException("验证码不能为空");
        }
        String key = String.format("%s_%s_%s",PREFIX,msgId,account);
        String verifyCode =  verifyCodeSaveService.getCode(key,false);
        if(StringUtils.isBlank(verifyCode)){
            return false;
        }
        // The comparison ignores case, so "AB12CD" matches a stored "ab12cd".
        boolean result = code.equalsIgnoreCase(verifyCode);
        // A matching code is deleted only when del is true; a mismatch leaves it stored for
        // further attempts.
        if(result && del){
            verifyCodeSaveService.delCode(key);
        }
        return  result;
    }

    @Override
    public MessageCode getVerifyCode(String account, String msgId, Integer length) throws MessageUtilException {
        if(StringUtils.isBlank(account)){
            throw new MessageUtilException(MessageUtilInternational.账号为空);
        }
        if(StringUtils.isBlank(msgId)){
            msgId =  KidUtils.generateShortUuid();
        }
        int saveTime = RegexUtil.isNumber(account) ? phoneConfig.getSaveTime() : emailConfig.getSaveTime();
        String key = String.format("%s_%s_%s",PREFIX,msgId,account);
        // Length precedence: the length argument, then the configured verify code length, then the
        // six-character default.
        String code = Objects.nonNull(length) ? CodeUtils.getCode(length) : Objects.nonNull(utilMessageConfig.getVerifyCodeLength()) ? CodeUtils.getCode(utilMessageConfig.getVerifyCodeLength()) : CodeUtils.getCode6();
        boolean result = verifyCodeSaveService.saveCode(key, code, saveTime);
        if(!result){
            throw new MessageUtilException(MessageUtilInternational.验证码创建失败);
        }
        return new MessageCode(msgId,code);
    }

    @Override
    public boolean checkCode(String account, String msgId, String code)throws MessageUtilException {
        if(StringUtils.isBlank(account)){
            throw new MessageUtilException(MessageUtilInternational.账号为空);
        }
        if(StringUtils.isBlank(msgId)){
            throw new MessageUtilException(MessageUtilInternational.验证码未发送);
        }
        if(StringUtils.isBlank(code)){
            throw new MessageUtilException(MessageUtilInternational.验证码不存在);
        }
        String key = String.format("%s_%s_%s",PREFIX,msgId,account);
        String verifyCode =  verifyCodeSaveService.getCode(key,false);
        // A blank stored value raises the invalid/expired error instead of returning false as the
        // other overload does.
        if(StringUtils.isBlank(verifyCode)){
            throw new MessageUtilException(MessageUtilInternational.验证码无效_过期);
        }
        if(!code.equalsIgnoreCase(verifyCode)){
            throw new MessageUtilException(MessageUtilInternational.验证码错误);
        }
        // A successful match removes the code so it cannot be checked again.
        verifyCodeSaveService.delCode(key);
        return  true;
    }
}
