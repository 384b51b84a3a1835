/*
 * Process-wide singleton holding string codes by key in a synchronized map; callers obtain it
 * through getInstance and then put, read, remove or clear entries.
 */
package com.fenlenex.message.factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息缓存
 */
public class MsgFactory {

    private static volatile MsgFactory msgFactory;

    private MsgFactory() {
    }

    private Map<String, String> map = Collections.synchronizedMap(new HashMap<>());

    /**
     * The volatile field makes the instance built inside the lock visible to threads that skip the
     * lock.
     */
    public static MsgFactory getInstance() {
        if (msgFactory == null) {
            synchronized (MsgFactory.class) {
                if (msgFactory == null) {
                    msgFactory = new MsgFactory();
                }
            }
        }
        return msgFactory;
    }

    public boolean put(String key, String code) {
        map.put(key, code);
        return true;
    }

    /**
     * With del true the entry is removed and its old value returned, so a code can be read only
     * once.
     */
    public String get(String key, boolean del) {
        return del ? map.remove(key) :
                map.get(key);
    }

    public boolean clear() {
        map.clear();
        return true;
    }

    public boolean remove(String key) {
        map.remove(key);
        return true;
    }
}
