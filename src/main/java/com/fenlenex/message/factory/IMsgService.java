package com.fenlenex.message.factory;

import com.fenlenex.framework.exception.CommonException;

/**
 *      发送消息接口类
 */
public interface IMsgService {


    /**
     *  发送验证码
     * @param type 类型
     * @param account 账户
     * @return id
     */
    String sendCode(Integer type, String account) throws CommonException;

    /**
     *      发送验证码
     * @param type 类型
     * @param account  账户
     * @param msgProps  参数/目前仅邮箱需要   示例code subject content
     * @return id
     * @throws CommonException
     */
    String sendCode(Integer type, String account, String... msgProps) throws CommonException;



    /**
     * 发送验证码
     *
     * @param type
     * @param account
     * @param id
     */
    boolean sendCodeWithId(Integer type, String account, String id) throws CommonException;

    /**
     * 发送验证码
     * @param type
     * @param account
     * @param id
     * @param msgProps
     * @return
     * @throws CommonException
     */
    boolean sendCodeWithId(Integer type, String account, String id, String... msgProps) throws CommonException;


    /**
     *  发送消息
     * @param type 类型
     * @param account 账户
     * @param msgContent 消息内容
     * @return true成功
     * @throws CommonException
     */
    boolean sendMsg(Integer type, String account, String... msgContent) throws CommonException;


    /**
     *      验证验证码
     * @param account 账户
     * @param code 验证码
     * @param id  id
     * @return true成功
     */
    boolean checkCode(String account, String code, String id) throws CommonException;

    /**
     * 验证码验证不删除id对应的信息
     * @param account
     * @param code
     * @param id
     * @return
     * @throws CommonException
     */
    boolean checkCodeWithOutDel(String account, String code, String id) throws CommonException;
}
