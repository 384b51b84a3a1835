/*
 * Checks how VerifySendReq derives its verify key, channel and language from the account and area
 * code, and how template names pair with values.
 */
package com.fenlenex.message;

import com.fenlenex.framework.em.Language;
import com.fenlenex.framework.em.MessageType;
import com.fenlenex.message.domain.VerifySendReq;
import com.fenlenex.message.utils.JSONParseMessageTemplateUtil;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RequestAndTemplateTest {

    @Test
    void verifyKeyChannelAndLanguage() {
        VerifySendReq req = new VerifySendReq();
        req.setAreaCode("0044");
        req.setAccount("a@b.com");
        assertEquals("a@b.com", req.getVerifyKey());
        assertEquals(MessageType.邮件.getMouldSimple(), req.getType());
        req.setAccount("13800000000");
        // Area code 0044 is prefixed to a numeric account, giving 004413800000000, while an email
        // account ignores it.
        assertEquals("004413800000000", req.getVerifyKey());
        assertEquals(MessageType.短信.getMouldSimple(), req.getType());
        req.setAreaCode("0086");
        // Area code 0086 is expected not to be prefixed.
        assertEquals("13800000000", req.getVerifyKey());
        assertEquals(Language.简体中文.getLang(), req.getLang());
    }

    @Test
    void templateNamesPairWithValuesInOrder() {
        // "name,code" is split at commas, and each name is paired in order with Tom and 1234.
        assertEquals(Map.of("name", "Tom", "code", "1234"),
                JSONParseMessageTemplateUtil.getTemplateParam("name,code", "Tom", "1234"));
    }
}
