/*
 * Keeps codes in the MsgFactory cache with the expiry folded into the stored value, so each read
 * checks expiry itself.
 */
package com.fenlenex.sevice.impl;

import com.fenlenex.message.factory.MsgFactory;
import com.fenlenex.sevice.VerifyCodeSaveService;

import org.springframework.stereotype.Service;

/**
 *  验证码存于消息缓存, 值为 "过期时间:验证码"
 */
@Service
public class VerifyCodeSaveServiceImpl implements VerifyCodeSaveService {

    @Override
    public boolean saveCode(String key, String code, int saveTime) {
        // The 1000L makes the product a long, so a large saveTime cannot overflow int; saveTime
        // 300 at time 1000000 stores "1300000:" followed by the code.
        return MsgFactory.getInstance().put(key, (System.currentTimeMillis() + saveTime * 1000L) + ":" + code);
    }

    @Override
    public String getCode(String key, boolean del) {
        String value = MsgFactory.getInstance().get(key, del);
        if (value == null) {
            return null;
        }
        // Splitting at the first colon lets the code itself contain colons.
        int split = value.indexOf(':');
        // An expiry equal to now counts as expired, so a saveTime of 0 makes the code expire at
        // once; the stale entry is then removed.
        if (Long.parseLong(value.substring(0, split)) <= System.currentTimeMillis()) {
            delCode(key);
            return null;
        }
        return value.substring(split + 1);
    }

    @Override
    public boolean delCode(String key) {
        return MsgFactory.getInstance().remove(key);
    }
}
