/*
 * Gathers the client's shared settings and code tables as public static fields, with no methods.
 * Most entries are final compile-time constants grouped by topic: numeric codes for ads, roles,
 * statuses, plans, chat records and menus, and string codes for features, system accounts, folders
 * and settings. Numeric groups reuse the same small values, so an int only has meaning next to the
 * group it is checked against. The app ids and secrets, server hosts and ports, and resource
 * addresses are not final, so any code can reassign them at run time.
 */
package com.dalbevik.elos.fsc.mina.code;

public class Constants {

    /**
     * 新浪微博
     */
    public static final String USER_ID = "userId";
    public static final String APP_NAME = "k12fsc";
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    /**
     * As a final literal this is a compile-time constant, copied into every class that reads it,
     * so a changed value takes effect there only after those classes are rebuilt.
     */
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * Every piece but the last ends in a comma, so the concatenation yields one string of eight
     * comma-separated scope names with no spaces, ending
     * ...,follow_app_official_microblog,invitation_write.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    public static final String REQUEST_CODE = "requestCode";
    public static final String PREVIOUS_REQUEST_CODE = "prevRequestCode";

    // 所有无结果的返回值
    public static final int NO_RESULT = 0;

    // 广告轮播
    public static final int POSITION_INDEX_AD = 1;// 首页
    /**
     * Ad positions are 1 to 3; 3 is also PHOTO_REQUEST_GALLERY, so a bare 3 cannot tell an image
     * ad slot from a gallery request.
     */
    public static final int POSITION_INFO_AD = 2;// 信息页
    public static final int POSITION_IMAGE_AD = 3;// 图文页

    public static final String IMAGE = "image";
    public static final String PATH = "path";
    
    // 微信、QQ
    public static String WX_APPID = "";
    public static String WX_APPSECRET = "";
    public static String QQ_APPID = "";
    public static String QQ_APPSECRET = "";

    public static final int PHOTO_REQUEST_GALLERY = 3;// 相册选取

    // 选中状态
    public static final int TYPE_UN_CHECKED =2;
    public static final int TYPE_CHECKED =1;

    //群聊设置类型定义

    public static final int SET_GROUP_GENERAL =1 ;


    // 角色定义
    public static final Integer USER_TYPE_DEAN = 4;
    /**
     * Role codes are boxed Integer objects (teacher 1, student 2, parent 3, dean 4); == between
     * two Integer references compares identity, so compare with equals, and unboxing a null
     * Integer throws NullPointerException.
     */
    public static final Integer USER_TYPE_TEACHER = 1;
    public static final Integer USER_TYPE_STUDENT = 2;
    public static final Integer USER_TYPE_PARENT = 3;

    // 通用设置项
    public static final String SET_CODE_GENERAL_ENTERSEND = "ENTERSEND";
    public static final String SET_CODE_GENERAL_EARPIECE = "EARPIECE";

    // 投票状态
    public static final int FSC_VOTE_STATUS_APPLY = 1;// 申请中
    public static final int FSC_VOTE_STATUS_APPLY_END = 2;// 申请结束

    // 活动状态
    public static final int FSC_ACT_STATUS_APPLY = 1;// 申请中
    /**
     * Activity statuses run 1 to 4 in declaration order, so status >= FSC_ACT_STATUS_START (3)
     * matches START and END only; the vote statuses above share the values 1 and 2.
     */
    public static final int FSC_ACT_STATUS_APPLY_END = 2;
    public static final int FSC_ACT_STATUS_START = 3;
    public static final int FSC_ACT_STATUS_END = 4;

    // 服务器配置
    public static int SERVER_FIRST_PORT;
    /**
     * The port fields have no initializer and hold 0 until assigned, and SERVER_FIRST and
     * SERVER_SECOND start null, so at class load only the SERVER_DEFAULT host and port are set.
     */
    public static int SERVER_SECOND_PORT;
    public static String WEB_SERVER = "";

    public static String APP_LOG = "";
    public static String APP_LOGIN_LOG = "";
    public static String APP_LOG_ICON = "";
    public static String APP_WELCOME = "";
    public static String APP_ENV = "";
    public static String SERVER_ENV = "";
    public static String SD_URL = "";
    public static String RES_URL = "";
    public static String DOWNLOAD_URL = "";
    public static final String EMPTY_HEAD_ICON = "http://images.example/empty_headIcon.png";
    public static String SERVER_FIRST = null;
    public static String SERVER_SECOND = null;
    public static String SERVER_DEFAULT = "chat-server.example";

    public static int SERVER_DEFAULT_PORT = 41422;

    //计划安排
    public static final int PLAN_NODE_TYPE_CW = 1;//课堂作业
    public static final int PLAN_NODE_TYPE_QUES_WORK = 2;//提问作业
    public static final int PLAN_NODE_TYPE_EXAM = 3;//考试作业
    public static final int PLAN_NODE_TYPE_VERBAL_WORK = 4;//口算作业

    //------------------------------------课堂操作-------------------------
    //老师列表操作
    public static final int STUDENT_LIST_OP_TEACH = 1;//课程讲解
    public static final int STUDENT_LIST_OP_TODAY_WORK = 2;//课堂作业
    public static final int STUDENT_LIST_OP_STUDY_FEEDBACK = 3;//学情分析
    public static final int STUDENT_LIST_OP_NODE = 4;//课堂节点
    /**
     * Class-list operations restart at 1, so CLASS_LIST_OP_MONITOR equals STUDENT_LIST_OP_TEACH,
     * and both equal PLAN_NODE_TYPE_CW; the list an operation came from must be known before its
     * number is read.
     */
    public static final int CLASS_LIST_OP_MONITOR = 1;//班级巡检
    public static final int CLASS_LIST_OP_TIMETABLE = 2;//课程表
    public static final int CLASS_LIST_OP_USERS = 3;//班级成员


    //------------------------------------消息类型-------------------------
    public static final int MESSAGE_TYPE_VOICE = 2;
    public static final int MESSAGE_TYPE_IMG = 3;

    //------------------------------------ 聊天记录-------------------------
    public static final int RECORDER_FROM_TYPE_USER = 1;//用户发送的
    public static final int RECORDER_FROM_TYPE_PUBLIC = 2;//公众号发送的

    /**
     * Record types run 1 to 11 without gaps, but SNS_TYPE_* numbers the same kinds differently: an
     * image is 3 here and 2 there, and a web view is 11 here and 4 there.
     */
    public static final int RECORDER_TYPE_MSG = 1;
    public static final int RECORDER_TYPE_VOICE = 2;
    public static final int RECORDER_TYPE_IMG = 3;
    public static final int RECORDER_TYPE_TIME = 4;
    public static final int RECORDER_TYPE_TIP = 5;
    public static final int RECORDER_TYPE_TEACH = 6;
    public static final int RECORDER_TYPE_IMG_TXT = 7;
    public static final int RECORDER_TYPE_P_MSG = 8;
    public static final int RECORDER_TYPE_DISK_FILE = 9;
    public static final int RECORDER_TYPE_MAP = 10;

    public static final int RECORDER_TYPE_WEB_VIEW = 11;

    //------------------------------------作业状态-------------------------
    public static final int WORK_STATUS_FINISH = 1;
    public static final int WORK_STATUS_SUBMIT = 3;

    //------------------------------------聊天输入菜单栏-----------------------
    public static final int CHAT_INPUT_TYPE_MSG = 1;
    public static final int CHAT_INPUT_TYPE_MENU = 2;
    /**
     * BOTH (3) equals MSG | MENU (1 | 2), so a bit test and an equality test agree on BOTH, but
     * only equality tells MSG from BOTH, since 3 & 1 is nonzero.
     */
    public static final int CHAT_INPUT_TYPE_BOTH= 3;

    // -----------------------------菜单栏内容类型
    public static final int CHAT_MENU_TYPE_URL = 1;
    public static final int CHAT_MENU_TYPE_MSG = 2;
    public static final int CHAT_MENU_TYPE_INLINE = 3;

    // 聊天类型定义
    // 单聊
    public static final int SESSION_TYPE_USER_CHAT = 1;
    // 多人聊天
    public static final int SESSION_TYPE_GROUP_CHAT = 2;
    // 公用消息
    public static final int SESSION_TYPE_PUBLIC = 3;
    // 班级群聊
    public static final int SESSION_TYPE_CLASS_CHAT = 4;
    // 三角群聊
    public static final int SESSION_TYPE_TRG_CHAT = 5;

    // -------------------------功能编码------
    public static final String F_TIMETABLE = "F_TIMETABLE";// 课程表
    public static final String F_TEACH_PLAN = "F_TEACH_PLAN";// 教学计划
    public static final String F_SC_IMG = "F_SC_IMG";
    public static final String F_MONITOR_VIDEO = "F_MONITOR_VIDEO";
    public static final String F_TODAY_WORK = "F_TODAY_WORK";
    public static final String F_STUDY_FEEDBACK = "F_STUDY_FEEDBACK";
    public static final String F_QUES_ANSWER = "F_QUES_ANSWER";
    public static final String F_WIT_CARD = "F_WIT_CARD";
    public static final String F_TEACH_FEEDBACK = "F_TEACH_FEEDBACK";
    public static final String F_RS = "F_RS";// 软件资源
    public static final String F_SNS = "F_SNS";// 圈子
    public static final String F_NOTICE = "F_NOTICE";// 公告
    public static final String F_ACTIVITY = "F_ACTIVITY";// 活动
    public static final String F_VOTE = "F_VOTE";// 投票
    public static final String F_DISK_FILE = "F_DISK_FILE";//网盘文件

    // 存储目录
    public static final String VOICE_PATH = "/CIRCLE/VOICE";
    /**
     * These two paths begin with a slash and nest under CIRCLE, while the FOLDER_* names below
     * have none, so joining a folder to a base path needs a separator added.
     */
    public static final String IMAGE_PATH = "/CIRCLE/IMAGE";
    public static final String FOLDER_TMP = "tmp";
    public static final String FOLDER_IMG = "img";
    public static final String FOLDER_DATA = "data";
    public static final String FOLDER_PUBLIC = "public";
    public static final String FOLDER_VOICE = "voice";


    // 非好友状态定义
    public static final String NON_FRIEND_APPLY = "NON_FRIEND_APPLY";
    public static final String NON_FRIEND_SEND = "NON_FRIEND_SEND";
    public static final String NON_FRIEND_ACCEPT = "NON_FRIEND_ACCEPT";

    // 发送类型定义
    public static final int SEND_PICTURE = 1;
    public static final int SEND_DISK_FILE = 2;
    public static final int SEND_MAP = 3;

    // 系统公众号
    public static final String PUBLIC_SYS_NOTICE = "SYS_NOTICE";
    public static final String PUBLIC_SYS_ACT_VOTE = "SYS_ACT_VOTE";
    public static final String PUBLIC_SYS_RRT_HELPER = "SYS_RRT_HELPER";
    /**
     * Values do not always follow names: this one holds OS_OFFICIAL without SYS_, and the
     * PUBLIC_TEACH_* codes below hold bare words such as EXAM, so match against the constants, not
     * strings rebuilt from names.
     */
    public static final String PUBLIC_SYS_OS_OFFICIAL = "OS_OFFICIAL";
    public static final String PUBLIC_SYS_FSC = "SYS_FSC";
    public static final String PUBLIC_SYS_TEACH = "SYS_TEACH";
    public static final String PUBLIC_TEACH_EXAM = "EXAM";
    public static final String PUBLIC_TEACH_WORK_QUES = "WORK_QUES";
    public static final String PUBLIC_TEACH_WORK_VERBAL = "WORK_VERBAL";
    public static final String PUBLIC_TEACH_SCORE = "SCORE";

    public static final String PUBLIC_QUES_ANSWER_MY = "MY_QUES";
    public static final String PUBLIC_QUES_ANSWER_ALL = "ALL_QUES";

    public static final String PUBLIC_ACT_VOTE_MORE_VOTE = "MORE_VOTE";
    public static final String PUBLIC_ACT_VOTE_MORE_ACT = "MORE_ACT";

    public static final String PUBLIC_NOTICE_MORE_NOTICE = "MORE_NOTICE";
    public static final String PUBLIC_NOTICE_MORE_INFO = "MORE_INFO";
    public static final String PUBLIC_NOTICE_MORE_MSG = "MORE_MSG";

    /**
     * Unlike the account codes above, these four values repeat their full constant names, PUBLIC_
     * prefix included.
     */
    public static final String PUBLIC_SYS_MSG_FSEND = "PUBLIC_SYS_MSG_FSEND";
    public static final String PUBLIC_SYS_MSG_NOTICE = "PUBLIC_SYS_MSG_NOTICE";
    public static final String PUBLIC_SYS_MSG_VOTE = "PUBLIC_SYS_MSG_VOTE";
    public static final String PUBLIC_SYS_MSG_ACT = "PUBLIC_SYS_MSG_ACT";


    //网页图片类型
    public static final String WEB_IMG_TEACH = "WEB_IMG_TEACH";
    public static final String WEB_IMG_TIMETABLE = "WEB_IMG_TIMETABLE";
    public static final String WEB_IMG_NOTICE = "WEB_IMG_NOTICE";
    public static final String WEB_IMG_VOTE = "WEB_IMG_VOTE";
    public static final String WEB_IMG_ACT = "WEB_IMG_ACT";

    // 动态类型
    public static final int SNS_TYPE_MSG= 1;
    public static final int SNS_TYPE_IMG = 2;
    public static final int SNS_TYPE_DISK_FILE = 3;
    public static final int SNS_TYPE_WEB_VIEW = 4;

    public static final String SNS_SOURCE_SINA = "SINA";
    public static final String SNS_SOURCE_RRT = "RRT";

}
