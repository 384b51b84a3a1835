/*
 * Runs VerifyCodeService in a full Spring context with a configured code length of 4 and an email
 * save time of 0. The tests cover single-use checks, the error code that each strict check throws,
 * expiry, and how the code length is chosen.
 */
package com.fenlenex.message;

import com.fenlenex.message.domain.MessageCode;
import com.fenlenex.message.exp.MessageUtilException;
import com.fenlenex.message.exp.MessageUtilInternational;
import com.fenlenex.message.service.VerifyCodeService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.*;

/**
 *  邮件验证码有效期设为0, 读取即过期
 */
@SpringBootTest(properties = {"message.util.verify-code-length=4", "message.email.save-time=0"})
class VerifyCodeServiceTest {

    private static final String PHONE = "13800000000";

    // This nested configuration gives SpringBootTest an application class that scans com.fenlenex.
    @SpringBootApplication(scanBasePackages = "com.fenlenex")
    static class Application {
    }

    @Autowired
    private VerifyCodeService verifyCodeService;

    @Test
    void issueAndCheckCode() throws Exception {
        MessageCode code = verifyCodeService.getVerifyCode(PHONE, null);
        assertTrue(code.getMsgCode().matches("\\d{6}"));
        // Passing true consumes the code, so the repeated check is expected to fail.
        assertTrue(verifyCodeService.checkCode(PHONE, code.getMsgId(), code.getMsgCode(), true));
        assertFalse(verifyCodeService.checkCode(PHONE, code.getMsgId(), code.getMsgCode(), true));
    }

    @Test
    void strictCheckTellsTheError() throws Exception {
        MessageCode code = verifyCodeService.getVerifyCode(PHONE, "m1", null);
        // The three-argument check is expected to throw MessageUtilException for a wrong code, a
        // blank id or an empty account, rather than return false.
        assertError(MessageUtilInternational.验证码错误, () -> verifyCodeService.checkCode(PHONE, "m1", "x"));
        assertError(MessageUtilInternational.验证码未发送, () -> verifyCodeService.checkCode(PHONE, " ", "1"));
        assertError(MessageUtilInternational.账号为空, () -> verifyCodeService.checkCode("", "m1", "1"));
        assertTrue(verifyCodeService.checkCode(PHONE, "m1", code.getMsgCode()));
        // Email accounts use save-time 0, so this code is expected to be expired already.
        MessageCode expired = verifyCodeService.getVerifyCode("a@b.com", null, null);
        assertError(MessageUtilInternational.验证码无效_过期,
                () -> verifyCodeService.checkCode("a@b.com", expired.getMsgId(), expired.getMsgCode()));
    }

    @Test
    void codeLengthAskedOrSet() throws Exception {
        // An explicit length of 8 wins, while null falls back to the configured 4.
        assertEquals(8, verifyCodeService.getVerifyCode(PHONE, null, 8).getMsgCode().length());
        assertEquals(4, verifyCodeService.getVerifyCode(PHONE, null, null).getMsgCode().length());
    }

    private static void assertError(MessageUtilInternational expected, Executable call) {
        // The thrown exception's code must equal the getJsl value of the expected constant.
        assertEquals(expected.getJsl(), assertThrows(MessageUtilException.class, call).getCode());
    }
}
