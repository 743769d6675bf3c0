/*
 * Names the command codes the client exchanges with the server as public static final String
 * fields grouped by feature: contacts, sessions, groups, classroom, disk files, questions and
 * answers, activities and votes, work and exams, user settings, teaching nodes, chat records,
 * timetable and social posts. Every value repeats its own constant name character for character.
 * As final literals they are compile-time constants, usable as switch case labels and inlined into
 * calling classes at build time. Matching is by String.equals, which is case-sensitive.
 */
package com.dalbevik.elos.fsc.mina.code;

// 服务交互规定
public class ServerCmdCode {

	// 添加联系人
	public static final String ADD_LINKMAN_POST = "ADD_LINKMAN_POST";
	/**
	 * Ten codes carry no FSC_ prefix: the two ADD_LINKMAN codes, SEARCH_USER_LIST, ERROR_POST,
	 * FUNC_STAT_POST, CODE_GET, SESSION_POST, SESSION_DEL, PASSWORD_PATCH and PERSONAL_INFO_PATCH,
	 * so a prefix test cannot pick out every code of this class.
	 */
	public static final String ADD_LINKMAN_LIST = "ADD_LINKMAN_LIST";
	public static final String SEARCH_USER_LIST = "SEARCH_USER_LIST";

	// 异常信息上报
	public static final String ERROR_POST = "ERROR_POST";

	// 功能统计
	public static final String FUNC_STAT_POST = "FUNC_STAT_POST";

	// 代码缓存
	public static final String CODE_GET = "CODE_GET";

	// 会话管理
	public static final String SESSION_POST = "SESSION_POST";
	public static final String FSC_SESSION_PATCH = "FSC_SESSION_PATCH";
	public static final String SESSION_DEL = "SESSION_DEL";
	public static final String FSC_SESSION_LIST = "FSC_SESSION_LIST";

	// 班级用户
    public static final String FSC_CLASS_USER_LIST = "FSC_CLASS_USER_LIST";
    // 公共用户
    public static final String FSC_PUBLIC_USER_LIST = "FSC_PUBLIC_USER_LIST";
    // 联系人列表
    public static final String FSC_LINKMAN_LIST = "FSC_LINKMAN_LIST";
    public static final String FSC_LINKMAN_DELETE = "FSC_LINKMAN_DELETE";

	// 群组信息
	public static final String FSC_GROUP_SESSION_POST = "FSC_GROUP_SESSION_POST";
	public static final String FSC_GROUP_SESSION_DEL = "FSC_GROUP_SESSION_DEL";
	public static final String FSC_GROUP_SESSION_PATCH = "FSC_GROUP_SESSION_PATCH";

	// 消息
	public static final String FSC_MSG_LIST = "FSC_MSG_LIST";

    // 公用信息
    public static final String FSC_AD_LIST = "FSC_AD_LIST";
    public static final String FSC_BBI_LIST = "FSC_BBI_LIST";
    // 版本检查
    public static final String FSC_VERSION_GET = "FSC_VERSION_GET";
    public static final String FSC_CORDOVA_GET = "FSC_CORDOVA_GET";
    // 通知
    public static final String FSC_NOTIFY_POST = "FSC_NOTIFY_POST";
    // 用户详情
    public static final String FSC_USER_GET = "FSC_USER_GET";

    // 课堂照片
    public static final String FSC_SC_IMG_MSG_POST = "FSC_SC_IMG_MSG_POST";
	//课堂都有哪些班级
	public static final String FSC_SC_CLASS_LIST = "FSC_SC_CLASS_LIST";
	/**
	 * This value spells ClASS with a lowercase l while FSC_SC_CLASS_LIST uses CLASS; since
	 * String.equals is case-sensitive, both sides must use this exact spelling, most simply by
	 * referring to the constant.
	 */
	public static final String FSC_SC_ClASS_PATCH = "FSC_SC_ClASS_PATCH";
	//网盘
	public static final String FSC_DISK_FILE_LIST = "FSC_DISK_FILE_LIST";
	public static final String FSC_DISK_FILE_PATCH = "FSC_DISK_FILE_PATCH";
	public static final String FSC_DISK_FILE_POST = "FSC_DISK_FILE_POST";
	public static final String FSC_DISK_FILE_GET = "FSC_DISK_FILE_GET";
	public static final String FSC_DISK_FILE_DEL = "FSC_DISK_FILE_DEL";

	//提问
	public static final String FSC_QUES_LIST = "FSC_QUES_LIST";
	public static final String FSC_QUES_POST = "FSC_QUES_POST";

	//答疑
	public static final String FSC_ANSWER_LIST = "FSC_ANSWER_LIST";
	public static final String FSC_ANSWER_POST = "FSC_ANSWER_POST";
	public static final String FSC_ANSWER_DEL = "FSC_ANSWER_DEL";

	//活动
	public static final String FSC_ACTIVITY_LIST = "FSC_ACTIVITY_LIST";
	public static final String FSC_ACTIVITY_PATCH = "FSC_ACTIVITY_PATCH";
	//投票
	public static final String FSC_VOTE_LIST = "FSC_VOTE_LIST";
	public static final String FSC_VOTE_PATCH = "FSC_VOTE_PATCH";

	// 作业与考试
	public static final String FSC_WORK_GET = "FSC_WORK_GET";
	/**
	 * Work and exam each have one GET here and a separate GET and POST pair in the paper codes
	 * further down.
	 */
	public static final String FSC_EXAM_GET = "FSC_EXAM_GET";

	// 通知
	public static final String FSC_NOTICE_LIST = "FSC_NOTICE_LIST";

	// 老师列表
	public static final String FSC_TEACHER_LIST = "FSC_TEACHER_LIST";

	//作业详情
	public static final String FSC_WORK_PAPER_GET = "FSC_WORK_PAPER_GET";
	public static final String FSC_WORK_PAPER_POST = "FSC_WORK_PAPER_POST";

	//考试详情
	public static final String FSC_EXAM_PAPER_GET = "FSC_EXAM_PAPER_GET";
	public static final String FSC_EXAM_PAPER_POST = "FSC_EXAM_PAPER_POST";

	//分数统计
	public static final String FSC_SCORE_LIST = "FSC_SCORE_LIST";

	//状态设置
	public static final String FSC_USER_STAT_GET = "FSC_USER_STAT_GET";
	public static final String FSC_USER_STAT_PATCH = "FSC_USER_STAT_PATCH";

	//个人修改
	public static final String PASSWORD_PATCH = "PASSWORD_PATCH";
	public static final String PERSONAL_INFO_PATCH = "PERSONAL_INFO_PATCH";

	//日志上传
	public static final String FSC_USER_LOG_POST = "FSC_USER_LOG_POST";

	// 创建课堂节点
	public static final String FSC_TEACH_NODE_POST = "FSC_TEACH_NODE_POST";
	// 修改课堂节点
	public static final String FSC_TEACH_NODE_PATCH = "FSC_TEACH_NODE_PATCH";
	// 改变课堂节点状态
	public static final String FSC_TEACH_NODE_STATUS_PATCH = "FSC_TEACH_NODE_STATUS_PATCH";
	// 课堂节点列表
	public static final String FSC_TEACH_NODE_LIST = "FSC_TEACH_NODE_LIST";
	// 课堂节点内容
	public static final String FSC_TEACH_NODE_CONTENT_PATCH = "FSC_TEACH_NODE_CONTENT_PATCH";
	public static final String FSC_TEACH_NODE_CONTENT_DEL = "FSC_TEACH_NODE_CONTENT_DEL";

	//课堂聊天的
	public static final String FSC_CHAT_CLASS_RECORDER_POST = "FSC_CHAT_CLASS_RECORDER_POST";
	/**
	 * The class, group, user and triangle chat families each have POST, PATCH and RESEND codes,
	 * while the public family below has only POST and PATCH; by name the five families line up
	 * with the five SESSION_TYPE_* codes in Constants.
	 */
	public static final String FSC_CHAT_CLASS_RECORDER_PATCH = "FSC_CHAT_CLASS_RECORDER_PATCH";
	public static final String FSC_CHAT_CLASS_RECORDER_RESEND = "FSC_CHAT_CLASS_RECORDER_RESEND";

	//群聊
	public static final String FSC_CHAT_GROUP_RECORDER_POST = "FSC_CHAT_GROUP_RECORDER_POST";
	public static final String FSC_CHAT_GROUP_RECORDER_PATCH = "FSC_CHAT_GROUP_RECORDER_PATCH";
	public static final String FSC_CHAT_GROUP_RECORDER_RESEND = "FSC_CHAT_GROUP_RECORDER_RESEND";

	//单聊
	public static final String FSC_CHAT_USER_RECORDER_POST = "FSC_CHAT_USER_RECORDER_POST";
	public static final String FSC_CHAT_USER_RECORDER_PATCH = "FSC_CHAT_USER_RECORDER_PATCH";
	public static final String FSC_CHAT_USER_RECORDER_RESEND = "FSC_CHAT_USER_RECORDER_RESEND";

	//三角群聊
	public static final String FSC_CHAT_TRG_RECORDER_POST = "FSC_CHAT_TRG_RECORDER_POST";
	public static final String FSC_CHAT_TRG_RECORDER_PATCH = "FSC_CHAT_TRG_RECORDER_PATCH";
	public static final String FSC_CHAT_TRG_RECORDER_RESEND = "FSC_CHAT_TRG_RECORDER_RESEND";

	//公众号消息
	public static final String FSC_PUBLIC_RECORDER_POST = "FSC_PUBLIC_RECORDER_POST";
	public static final String FSC_PUBLIC_RECORDER_PATCH = "FSC_PUBLIC_RECORDER_PATCH";

	//课程表
	public static final String FSC_TIMETABLE_LIST = "FSC_TIMETABLE_LIST";
	//知识库
	public static final String FSC_KNOWL_LIST = "FSC_KNOWL_LIST";
	//动态
	public static final String FSC_SNS_MSG_LIST = "FSC_SNS_MSG_LIST";
	/**
	 * Posts have LIST, PATCH, DEL and POST codes, while comments and praises below have only POST
	 * and DEL.
	 */
	public static final String FSC_SNS_MSG_PATCH = "FSC_SNS_MSG_PATCH";
	public static final String FSC_SNS_MSG_DEL = "FSC_SNS_MSG_DEL";
	public static final String FSC_SNS_MSG_POST = "FSC_SNS_MSG_POST";
	//评论
	public static final String FSC_SNS_CMT_POST = "FSC_SNS_CMT_POST";
	public static final String FSC_SNS_CMT_DEL = "FSC_SNS_CMT_DEL";
	//赞
	public static final String FSC_SNS_PRAISE_POST = "FSC_SNS_PRAISE_POST";
	public static final String FSC_SNS_PRAISE_DEL = "FSC_SNS_PRAISE_DEL";

	public static final String FSC_TEST_MSG_POST = "FSC_TEST_MSG_POST";


}
