/*
 * Response status strings, all six non-final statics, so they are read at run time, cannot be
 * switch case labels and match by equals.
 */
package com.dalbevik.elos.fsc.mina.code;

public class ResqCode {
    // 服务端响应问题
    public static String SUCCESS = "SUCCESS";
    public static String FAIL = "FAIL";
    //命令未注册
    public static String CMD_UN_REGIST = "CMD_UN_REGIST";
    public static String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    public static String SYSTEM_ERROR = "SYSTEM_ERROR";

    //登录失败
    public static String LOGIN_FAIL = "LOGIN_FAIL";

}
