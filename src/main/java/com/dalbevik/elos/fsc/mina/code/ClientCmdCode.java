/*
 * Holds string command codes, grouped by feature under banner comments, with no state or methods.
 * Each constant's value is spelled exactly like its identifier, so a code seen in a CmdSign or a
 * log can be found here by name. Suffixes follow the pairs the Javadocs document: _GET and _LIST
 * fetch, _POST adds, _PATCH updates, _DEL or _DELETE removes and _RESEND resends; both delete
 * spellings occur, so codes must be matched letter for letter, case included. These are
 * compile-time constants, so other classes hold the literal and need recompiling if a value
 * changes.
 */
package com.dalbevik.elos.fsc.mina.code;

/**
 * 各个命令代码
 */
public class ClientCmdCode {
	
	/**
	 * Unlike most codes it has no FSC_ prefix and no Javadoc; as with every constant, value and
	 * identifier are the same string, so renaming one without the other breaks lookup by name.
	 */
	public static final String ERROR_POST = "ERROR_POST";
	
	/** 用户登录后，持久维持token连接 */
	public static final String SESSION_POST = "SESSION_POST";
	
	/** 用户登出后，清除token连接 */
	public static final String SESSION_DEL = "SESSION_DEL";

	/** 获取版本号  */
	public static final String FSC_VERSION_GET = "FSC_VERSION_GET";

	/** 获取验证码  */
	public static final String CODE_GET = "CODE_GET";
	
	/** 修改个人信息  */
	public static final String PERSONAL_INFO_PATCH = "PERSONAL_INFO_PATCH";
	
	/** 修改个人密码  */
	public static final String PASSWORD_PATCH = "PASSWORD_PATCH";
	
	/** 记录用户日志  */
	public static final String FSC_USER_LOG_POST = "FSC_USER_LOG_POST";
	
	/** 获取老师列表  */
	public static final String FSC_TEACHER_LIST = "FSC_TEACHER_LIST";
	
	/** 搜索用户列表  */
	public static final String SEARCH_USER_LIST = "SEARCH_USER_LIST";
	
	////////////////////////////////////////////消息列表//////////////////////////////////////////////
	/** 获取用户信息  */
	public static final String FSC_USER_GET = "FSC_USER_GET";
	
	/** 获取消息列表  */
	public static final String FSC_MSG_LIST = "FSC_MSG_LIST";
		
	////////////////////////////////////////////班级///////////////////////////////////////////////
	/** 获取班级列表 */
	public static final String FSC_SC_CLASS_LIST = "FSC_SC_CLASS_LIST";
	
	/** 修改班级 */
	public static final String FSC_SC_ClASS_PATCH = "FSC_SC_ClASS_PATCH";
	
	/** 提交用户的功能统计 */
	public static final String FUNC_STAT_POST = "FUNC_STAT_POST";
	
	//////////////////////////////////////////通讯录列表//////////////////////////////////////////////
	/** 获取通讯录名单列表  */
	public static final String FSC_LINKMAN_LIST = "FSC_LINKMAN_LIST";
	
	//////////////////////////////////////////会话列表//////////////////////////////////////////////
	/** 获取会话列表  */
	public static final String FSC_SESSION_LIST = "FSC_SESSION_LIST";
	
	/** 新增会话  */
	public static final String FSC_SESSION_POST = "FSC_SESSION_POST";
	
	/** 更新会话   */
	public static final String FSC_SESSION_PATCH = "FSC_SESSION_PATCH";
	
	/** 删除会话   */
	public static final String FSC_SESSION_DELETE = "FSC_SESSION_DELETE";
	
	/////////////////////////////////////////课表////////////////////////////////////////////////
	/** 获取课表   */
	public static final String FSC_TIMETABLE_LIST = "FSC_TIMETABLE_LIST";
	
	//////////////////////////////////////////考试//////////////////////////////////////////////
	/** 获取考试   */
	public static final String FSC_EXAM_GET = "FSC_EXAM_GET";
	
	//////////////////////////////////////////成绩///////////////////////////////////////////////
	/** 获取成绩列表   */
	public static final String FSC_SCORE_LIST = "FSC_SCORE_LIST";
	
	//////////////////////////////////////////用户统计//////////////////////////////////////////////
	/** 获取用户统计   */
	public static final String FSC_USER_STAT_GET = "FSC_USER_STAT_GET";
	
	/** 更新用户统计     */
	public static final String FSC_USER_STAT_PATCH = "FSC_USER_STAT_PATCH";
	
	/////////////////////////////////////////群会话/////////////////////////////////////////////
	/** 新增群会话 */
	public static final String FSC_GROUP_SESSION_POST = "FSC_GROUP_SESSION_POST";
	
	/** 更新群会话 */
	public static final String FSC_GROUP_SESSION_PATCH = "FSC_GROUP_SESSION_PATCH";
	
	/** 删除群会话 */
	public static final String FSC_GROUP_SESSION_DEL = "FSC_GROUP_SESSION_DEL";
	
	//////////////////////////////////////////个人的聊天记录///////////////////////////////////////////////////
	/** 往聊天框里新增一条聊天记录    */
	public static final String FSC_CHAT_USER_RECORDER_POST = "FSC_CHAT_USER_RECORDER_POST";
	
	/** 重发个人聊天记录   */
	public static final String FSC_CHAT_USER_RECORDER_RESEND = "FSC_CHAT_USER_RECORDER_RESEND";
	
	/** 更新个人聊天记录   */
	public static final String FSC_CHAT_USER_RECORDER_PATCH = "FSC_CHAT_USER_RECORDER_PATCH";
	
	///////////////////////////////////////////班级公告聊天///////////////////////////////////////////////
	/** 新增公告记录   */
	public static final String FSC_PUBLIC_RECORDER_POST = "FSC_PUBLIC_RECORDER_POST";
	
	/** 更新公告记录   */
	public static final String FSC_PUBLIC_RECORDER_PATCH = "FSC_PUBLIC_RECORDER_PATCH";
	
	/** 获取班级公告提醒的人数名单  */
	public static final String FSC_PUBLIC_USER_LIST = "FSC_PUBLIC_USER_LIST";
	
	/** 获取Cordova信息  */
	public static final String FSC_CORDOVA_GET = "FSC_CORDOVA_GET";
	
	///////////////////////////////////////////通知与互动///////////////////////////////////////////////////////
	/** 新增班级内消息提醒  */
	public static final String FSC_NOTIFY_POST = "FSC_NOTIFY_POST";
	
	/** 新增班级内点赞数据  */
	public static final String FSC_SNS_PRAISE_POST = "FSC_SNS_PRAISE_POST";
	
	/** 删除班级内点赞数据  */
	public static final String FSC_SNS_PRAISE_DEL = "FSC_SNS_PRAISE_DEL";
	
	/** 新增班级内评论数据  */
	public static final String FSC_SNS_CMT_POST = "FSC_SNS_CMT_POST";
	
	/** 删除班级内评论数据  */
	public static final String FSC_SNS_CMT_DEL = "FSC_SNS_CMT_DEL";
	
	/** 发送图片消息  */
	public static final String FSC_SC_IMG_MSG_POST = "FSC_SC_IMG_MSG_POST";
	
	/** 发送测试消息  */
	public static final String FSC_TEST_MSG_POST = "FSC_TEST_MSG_POST";
	
	///////////////////////////////////////////班级微博///////////////////////////////////////////////
	/** 发送班级微博  */
	public static final String FSC_SNS_MSG_POST = "FSC_SNS_MSG_POST";
	
	/** 编辑班级微博  */
	public static final String FSC_SNS_MSG_PATCH = "FSC_SNS_MSG_PATCH";
	
	/** 删除班级微博  */
	public static final String FSC_SNS_MSG_DEL = "FSC_SNS_MSG_DEL";
	
	/** 获取班级微博  */
	public static final String FSC_SNS_MSG_LIST = "FSC_SNS_MSG_LIST";
	
	/** 获取新浪微博  */
	public static final String FSC_SNS_SINA_MSG_LIST = "FSC_SNS_SINA_MSG_LIST";
	
	/** 发送新浪微博  */
	public static final String FSC_SNS_SINA_MSG_POST = "FSC_SNS_SINA_MSG_POST";
	
	/** 获取班级用户列表  */
	public static final String FSC_CLASS_USER_LIST = "FSC_CLASS_USER_LIST";
	
	/** 获取轮播小广告  */
	public static final String FSC_AD_LIST = "FSC_AD_LIST";
	
	/**
	 * Ends in _LIST, the suffix this class uses for codes whose Javadoc reads as fetching a list;
	 * the name is kept as it stands.
	 */
	public static final String FSC_BBI_LIST = "FSC_BBI_LIST";
	
	/** 新增教学设计  */
	public static final String FSC_TEACH_NODE_POST = "FSC_TEACH_NODE_POST";
	
	/** 更新教案下的内容段 */
	public static final String FSC_TEACH_NODE_CONTENT_PATCH = "FSC_TEACH_NODE_CONTENT_PATCH";
	
	/** 删除教案下的内容段 */
	public static final String FSC_TEACH_NODE_CONTENT_DEL = "FSC_TEACH_NODE_CONTENT_DEL";
	
	/** 获取教学设计列表  */
	public static final String FSC_TEACH_NODE_LIST = "FSC_TEACH_NODE_LIST";
	
	/** 更新教学设计  */
	public static final String FSC_TEACH_NODE_PATCH = "FSC_TEACH_NODE_PATCH";
	
	/** 更新教学设计状态  */
	public static final String FSC_TEACH_NODE_STATUS_PATCH = "FSC_TEACH_NODE_STATUS_PATCH";
	
	/** 获取考试试卷 */
	public static final String FSC_EXAM_PAPER_GET = "FSC_EXAM_PAPER_GET";
	
	/** 提交考试试卷  */
	public static final String FSC_EXAM_PAPER_POST = "FSC_EXAM_PAPER_POST";
	
	///////////////////////////////////////////////问卷调查/////////////////////////////////////////
	/** 获取调查内容  */
	public static final String FSC_VOTE_LIST = "FSC_VOTE_LIST";
	
	/** 提交调查内容  */
	public static final String FSC_VOTE_PATCH = "FSC_VOTE_PATCH";
	
	///////////////////////////////////////////////联系人//////////////////////////////////////////////
	/** 添加联系人  */
	public static final String ADD_LINKMAN_POST = "ADD_LINKMAN_POST";
	
	///////////////////////////////////////////////作业//////////////////////////////////////////////
	
	/** 获取作业内容  */
	public static final String FSC_WORK_GET = "FSC_WORK_GET";
	
	/** 获取作业试卷  */
	public static final String FSC_WORK_PAPER_GET = "FSC_WORK_PAPER_GET";
	
	/** 提交作业试卷  */
	public static final String FSC_WORK_PAPER_POST = "FSC_WORK_PAPER_POST";

	///////////////////////////////////////////////成员关系//////////////////////////////////////////////
	/** 删除成员关系  */
	public static final String FSC_LINKMAN_DELETE = "FSC_LINKMAN_DELETE";
	
	/** 增加成员关系  */
	public static final String ADD_LINKMAN_LIST = "ADD_LINKMAN_LIST";
	
	///////////////////////////////////////////////学习百科//////////////////////////////////////////////
	/** 获取百科列表  */
	public static final String FSC_KNOWL_LIST = "FSC_KNOWL_LIST";
	
	///////////////////////////////////////////////班级活动//////////////////////////////////////////////
	/** 获取活动列表  */
	public static final String FSC_ACTIVITY_LIST = "FSC_ACTIVITY_LIST";
	
	/** 更新活动  */
	public static final String FSC_ACTIVITY_PATCH = "FSC_ACTIVITY_PATCH";	
	
	///////////////////////////////////////////////资料//////////////////////////////////////////////
	/** 获取资料列表  */
	public static final String FSC_DISK_FILE_LIST = "FSC_DISK_FILE_LIST";
	
	/** 新增资料  */
	public static final String FSC_DISK_FILE_POST = "FSC_DISK_FILE_POST";
	
	/**
	 * Update counterpart of FSC_DISK_FILE_POST in the materials block, following the
	 * _PATCH-for-update pairing documented elsewhere here.
	 */
	public static final String FSC_DISK_FILE_PATCH = "FSC_DISK_FILE_PATCH";
	
	/**
	 * Delete code for the materials block using the short _DEL form, whereas FSC_LINKMAN_DELETE
	 * and FSC_SESSION_DELETE spell it out, so the exact string must be used.
	 */
	public static final String FSC_DISK_FILE_DEL = "FSC_DISK_FILE_DEL";	
	
	/**
	 * Singular fetch code for the materials block, beside FSC_DISK_FILE_LIST which covers the list
	 * form.
	 */
	public static final String FSC_DISK_FILE_GET = "FSC_DISK_FILE_GET";	
	
	/**
	 * Prefixed FSC_RES rather than FSC_DISK, so it is a distinct code from FSC_DISK_FILE_GET even
	 * though it sits in the same block.
	 */
	public static final String FSC_RES_FILE_GET = "FSC_RES_FILE_GET";
	
	
	///////////////////////////////////////////////通知//////////////////////////////////////////////
	/** 获取通知列表  */
	public static final String FSC_NOTICE_LIST = "FSC_NOTICE_LIST";
	
	/**
	 * Placed under the notice banner, yet prefixed FSC_QUES rather than FSC_NOTICE; the banner is
	 * layout only and does not affect any value.
	 */
	public static final String FSC_QUES_LIST = "FSC_QUES_LIST";
	
	/**
	 * Add counterpart of FSC_QUES_LIST, following the _POST-for-add pairing.
	 */
	public static final String FSC_QUES_POST = "FSC_QUES_POST";
	
	
	/**
	 * Starts the FSC_ANSWER group of list, add and delete codes, mirroring the _LIST and _POST
	 * pair just above.
	 */
	public static final String FSC_ANSWER_LIST = "FSC_ANSWER_LIST";
	
	/**
	 * Add code of the FSC_ANSWER group.
	 */
	public static final String FSC_ANSWER_POST = "FSC_ANSWER_POST";
	
	/**
	 * Delete code of the FSC_ANSWER group, using the short _DEL spelling.
	 */
	public static final String FSC_ANSWER_DEL = "FSC_ANSWER_DEL";
	
	///////////////////////////////////////////////聊天记录//////////////////////////////////////////////
	public static final String FSC_CHAT_TRG_RECORDER_RESEND = "FSC_CHAT_TRG_RECORDER_RESEND";
	
	/**
	 * The FSC_CHAT_TRG codes repeat the RESEND, POST, PATCH trio that FSC_CHAT_USER_RECORDER uses,
	 * differing only in the middle token.
	 */
	public static final String FSC_CHAT_TRG_RECORDER_POST = "FSC_CHAT_TRG_RECORDER_POST";
	
	/**
	 * Update code closing the FSC_CHAT_TRG trio.
	 */
	public static final String FSC_CHAT_TRG_RECORDER_PATCH = "FSC_CHAT_TRG_RECORDER_PATCH";
	
	/** 班级聊天记录  */
	public static final String FSC_CHAT_CLASS_RECORDER_RESEND = "FSC_CHAT_CLASS_RECORDER_RESEND";
	
	/**
	 * Add code of the class chat trio; the class, group and TRG chat trios all keep the order
	 * resend, add, update.
	 */
	public static final String FSC_CHAT_CLASS_RECORDER_POST = "FSC_CHAT_CLASS_RECORDER_POST";
	
	/**
	 * Update code of the class chat trio.
	 */
	public static final String FSC_CHAT_CLASS_RECORDER_PATCH = "FSC_CHAT_CLASS_RECORDER_PATCH";
	
	/** 群聊天记录  */
	public static final String FSC_CHAT_GROUP_RECORDER_RESEND = "FSC_CHAT_GROUP_RECORDER_RESEND";
	
	/**
	 * Add code of the group chat trio.
	 */
	public static final String FSC_CHAT_GROUP_RECORDER_POST = "FSC_CHAT_GROUP_RECORDER_POST";
	
	/**
	 * Update code closing the group chat trio; another chat scope would follow the same
	 * FSC_CHAT_<scope>_RECORDER_<action> shape.
	 */
	public static final String FSC_CHAT_GROUP_RECORDER_PATCH = "FSC_CHAT_GROUP_RECORDER_PATCH";
}
