/*
 * Lists request and notification codes: string codes for session updates, server notifications,
 * personal and group edits, social, classroom, settings, disk, activity, vote and chat actions,
 * plus four int codes for handling a contact request. The session, notification and chat strings
 * are non-final mutable statics rather than compile-time constants. Because of this, they cannot
 * be switch case labels, and their values are read at run time. String codes match with equals.
 */
package com.dalbevik.elos.fsc.mina.code;

// 请求定义
public class ReqCode {

    // 会话管理
    public static String SESSION_CLOSE = "SESSION_CLOSE";
    public static String SESSION_PATCH_READ = "SESSION_PATCH_READ";
    public static String SESSION_PATCH_TIMESTAMP = "SESSION_PATCH_TIMESTAMP";

    // 服务器通知
    public static String NOTIFY_PULL_FSC_SESSION = "NOTIFY_PULL_FSC_SESSION";
    // 好友申请
    public static String NOTIFY_PULL_FSC_LINKMAN_APPLY = "NOTIFY_PULL_FSC_LINKMAN_APPLY";
    // 好友接受
    public static String NOTIFY_PULL_FSC_LINKMAN_ACCEPT = "NOTIFY_PULL_FSC_LINKMAN_ACCEPT";
    // 好友删除
    public static String NOTIFY_PULL_FSC_LINKMAN_DELETE = "NOTIFY_PULL_FSC_LINKMAN_DELETE";
    // 群通知
    public static String NOTIFY_GROUP_CHAT_SESSION_POST = "NOTIFY_GROUP_CHAT_SESSION_POST";
    public static String NOTIFY_GROUP_CHAT_SESSION_DEL = "NOTIFY_GROUP_CHAT_SESSION_DEL";
    // 动态通知
    public static String NOTIFY_PULL_FSC_SNS = "NOTIFY_PULL_FSC_SNS";
    // 踢出用户通知
    public static String NOTIFY_KICK_OUT = "NOTIFY_KICK_OUT";

    // 个人信息
    public static final String REQ_PERSONAL_PATCH_GENDER = "REQ_PERSONAL_PATCH_GENDER";
    /**
     * These personal, group, social, classroom, settings, disk, activity and vote codes are final
     * literals, so unlike the session and notification codes above they can be switch case labels,
     * and they are inlined into classes that use them.
     */
    public static final String REQ_PERSONAL_PATCH_MOBILE = "REQ_PERSONAL_PATCH_MOBILE";
    public static final String REQ_PERSONAL_PATCH_NAME = "REQ_PERSONAL_PATCH_NAME";
    public static final String PERSONAL_PORTRAIT_UPDATE = "PERSONAL_PORTRAIT_UPDATE";
    public static final String PERSONAL_OTHER_UPDATE = "PERSONAL_OTHER_UPDATE";
    public static final String REQ_PERSONAL_PATCH_USERNAME = "REQ_PERSONAL_PATCH_USERNAME";
    public static final String REQ_PERSONAL_PATCH_PORTRAIT = "REQ_PERSONAL_PATCH_PORTRAIT";
    // 班级群头像修改
    public static final String CHAT_CLASS_PORTRAIT_PATCH = "CHAT_CLASS_PORTRAIT_PATCH";
    // 联系请求处理编码
    public static final int LINKMAN_POST_APPLY = 1;// 申请
    /**
     * LINKMAN_POST_* are the only int fields in the class, running 1 to 4 from apply through
     * accept and reject to direct.
     */
    public static final int LINKMAN_POST_ACCEPT = 2;// 接受
    public static final int LINKMAN_POST_REJECT = 3;// 拒绝
    public static final int LINKMAN_POST_DIRECT = 4;// 直接形成

    // 群修改动作定义
    public static final String GROUP_PORTRAIT_PATCH = "GROUP_PORTRAIT_PATCH";// 群头像
    public static final String GROUP_NAME_PATCH = "GROUP_NAME_PATCH";// 群名称
    public static final String GROUP_STATUS_PATCH = "GROUP_STATUS_PATCH";// 群状态
    public static final String GROUP_USER_PATCH = "GROUP_USER_PATCH";// 群成员修改

    // 动态未读
    public static final String SNS_UNREAD = "SNS_UNREAD";
    // 新浪微博动态修改
    public static final String SNS_MSG_PATCH_SINA = "SNS_MSG_PATCH_SINA";

    //课堂
    public static final String REQ_SC_CLASS_PATCH_HEARTBEAT = "REQ_SC_CLASS_PATCH_HEARTBEAT";

    //设置
    public static final String REQ_USER_STAT_PATCH_NOTICE = "REQ_USER_STAT_PATCH_NOTICE";

    //网盘
    public static final String DISK_FILE_FOLDER_UPLOAD = "DISK_FILE_FOLDER_UPLOAD";
    public static final String DISK_FILE_FILE_UPLOAD = "DISK_FILE_FILE_UPLOAD";


    //活动具体响应
    public static final String ACT_RESP_ALL = "ACT_RESP_ALL";
    //投票具体响应
    public static final String VOTE_RESP_ALL = "VOTE_RESP_ALL";

    //活动申请
    public static final String ACT_APPLY = "ACT_APPLY";
    //活动申请取消
    public static final String ACT_APPLY_CANCEL = "ACT_APPLY_CANCEL";

    //投票申请
    public static final String VOTE_APPLY = "VOTE_APPLY";

    // ------------------------------私聊-----------------
    public static String CHAT_USER_RECORDER_POST_SEND = "CHAT_USER_RECORDER_SEND";
    /**
     * The SEND field just above holds CHAT_USER_RECORDER_SEND, without the POST_ of its name,
     * while this one repeats its name in full, so code matching these must use the fields, not
     * strings rebuilt from names.
     */
    public static String CHAT_USER_RECORDER_POST_RECEIVE = "CHAT_USER_RECORDER_POST_RECEIVE";

    // ------------------------------群聊-----------------
    public static String CHAT_GROUP_RECORDER_POST_SEND = "CHAT_GROUP_RECORDER_POST_SEND";
    public static String CHAT_GROUP_RECORDER_POST_RECEIVE = "CHAT_GROUP_RECORDER_POST_RECEIVE";
}
