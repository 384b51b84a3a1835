/*
 * Holds an account and a state flag; the tests expect no notice to be sent while state is false.
 */
package com.fenlenex.domain;

import lombok.Data;

/**
 *  系统通知对象
 */
@Data
public class SysNotice {
    private String account;
    private boolean state;
}
