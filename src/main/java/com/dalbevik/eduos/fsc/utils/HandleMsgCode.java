/*
 * Shared codes for passing outcomes and events between parts of the app. There are two kinds: byte
 * codes for results and counters, and String keys whose value is the same text as the field name.
 * Since every String value equals its constant's name, a key seen in a log or a map points
 * straight back to its constant.
 */
package com.dalbevik.eduos.fsc.utils;

public class HandleMsgCode {
	// 成功
	public static final byte SUCCESS = 1;
	// 失败
	public static final byte FAILURE = 0;
	// 登录
	public static final String LOGIN_CODE = "LOGIN_CODE";
	/**
	 * Keys are plain string literals, so code that compares them with == relies on interning; a
	 * key built at runtime needs equals to match.
	 */
	public static final String PERSONAL_INFO_PATCH = "PERSONAL_INFO_PATCH";
	public static final String PERSONAL_OTHER_UPDATE = "PERSONAL_OTHER_UPDATE";
	public static final String PERSONAL_PORTRAIT_UPDATE = "PERSONAL_PORTRAIT_UPDATE";
	/**
	 * This key and those below it, up to the FSC_USER, teacher, class-user and live-class list
	 * keys, all follow the rule of value equal to name.
	 */
	public static final String NOTIFY_KICK_OUT = "NOTIFY_KICK_OUT";
	public static final String PASSWORD_PATCH = "PASSWORD_PATCH";
	public static final String CODE_GET = "CODE_GET";
	public static final String FSC_USER_GET = "FSC_USER_GET";
	public static final String FSC_USER_LIST = "FSC_USER_LIST";
	public static final String FSC_TEACHER_LIST = "FSC_TEACHER_LIST";
	public static final String FSC_CLASS_USER_LIST = "FSC_CLASS_USER_LIST";
	public static final String FSC_LIVE_CLASS_LIST = "FSC_LIVE_CLASS_LIST";
	/**
	 * The FSC_SESSION_* group shares one prefix, and each action suffix (POST, PATCH, DELETE,
	 * UPDATE, DISTURB, STICKIE) makes its key distinct.
	 */
	public static final String FSC_SESSION_POST_CODE = "FSC_SESSION_POST_CODE";
	public static final String FSC_SESSION_PATCH_CODE = "FSC_SESSION_PATCH_CODE";
	public static final String FSC_SESSION_DELETE_CODE = "FSC_SESSION_DELETE_CODE";
	public static final String FSC_SESSION_UPDATE_CODE = "FSC_SESSION_UPDATE_CODE";
	public static final String FSC_SESSION_DISTURB_CODE = "FSC_SESSION_DISTURB_CODE";
	public static final String FSC_SESSION_STICKIE_CODE = "FSC_SESSION_STICKIE_CODE";
	/**
	 * The CHAT_* keys are spelled out in full as well, so a TRG session code and a GROUP session
	 * code with the same action suffix stay different strings.
	 */
	public static final String CHAT_TRG_SESSION_POST_CODE = "CHAT_TRG_SESSION_POST_CODE";
	public static final String CHAT_TRG_SESSION_PATCH_CODE = "CHAT_TRG_SESSION_PATCH_CODE";
	public static final String CHAT_GROUP_SESSION_POST_CODE = "CHAT_GROUP_SESSION_POST_CODE";
	public static final String CHAT_GROUP_SESSION_PATCH_CODE = "CHAT_GROUP_SESSION_PATCH_CODE";
	public static final String CHAT_RECORDER_PATCH_CODE = "CHAT_RECORDER_PATCH_CODE";
	public static final String CHAT_RECORDER_DELETE = "CHAT_RECORDER_DELETE";
	public static final String CHAT_USER_RECORDER_POST_CODE = "CHAT_USER_RECORDER_POST_CODE";
	public static final String CHAT_TRG_RECORDER_POST_CODE = "CHAT_TRG_RECORDER_POST_CODE";
	public static final String CHAT_CLASS_RECORDER_POST_CODE = "CHAT_CLASS_RECORDER_POST_CODE";
	public static final String CHAT_GROUP_RECORDER_POST_CODE = "CHAT_GROUP_RECORDER_POST_CODE";
	public static final String CHAT_PUBLIC_RECORDER_POST_CODE = "CHAT_PUBLIC_RECORDER_POST_CODE";
	public static final String CHAT_PUBLIC_MSG_GET = "CHAT_PUBLIC_MSG_GET";
	public static final String CHAT_PUBLIC_SUB_MENU_CLICK = "CHAT_PUBLIC_SUB_MENU_CLICK";
	public static final String CHAT_GOTO_UNREAD = "CHAT_GOTO_UNREAD";
	public static final String CHAT_CLASS_PORTRAIT_PATCH = "CHAT_CLASS_PORTRAIT_PATCH";
	public static final String CHAT_RECORDER_RECALL = "CHAT_RECORDER_RECALL";
	public static final String CHAT_RECORDER_CLEAR = "CHAT_RECORDER_CLEAR";
	/**
	 * Keys for connection state, exit and group changes; each one is distinct from every other
	 * String key in this class.
	 */
	public static final String FSC_LOGIN_CORDOVA = "FSC_LOGIN_CORDOVA";
	public static final String SESSION_DEL = "SESSION_DEL";
	public static final String SERVER_CONNECT = "SERVER_CONNECT";
	public static final String SERVER_RECONNECT = "SERVER_RECONNECT";
	public static final String NETWORK_DISABLE = "NETWORK_DISABLE";
	public static final String APP_EXIT = "APP_EXIT";
	public static final String GROUP_PORTRAIT_PATCH = "GROUP_PORTRAIT_PATCH";
	public static final String GROUP_STATUS_PATCH = "GROUP_STATUS_PATCH";
	public static final String GROUP_NAME_PATCH = "GROUP_NAME_PATCH";
	/**
	 * A second set of byte codes, valued 3 to 7, so none of them equals SUCCESS or FAILURE.
	 */
	public static final byte MAIN_TAB_BRADGE_PLUS = 3;
	public static final byte MAIN_TAB_BRADGE_MINUS = 4;
	public static final byte FSC_SESSION_UNREAD = 5;
	public static final byte FSC_ACTIVITY_PATCH_LIST = 6;
	public static final byte FSC_VOTE_PATCH_LIST = 7;

	/**
	 * From here to the end of the class, only String keys are declared, each again equal to its
	 * own name.
	 */
	public static final String FSC_NOTICE_LIST = "FSC_NOTICE_LIST";
	public static final String FSC_ACTIVITY_LIST = "FSC_ACTIVITY_LIST";
	public static final String FSC_ACTIVITY_PATCH = "FSC_ACTIVITY_PATCH";
	public static final String FSC_SNS_POST_FINISH = "FSC_SNS_POST_FINISH";
	public static final String FSC_ADD_LINKMAN_LIST = "FSC_ADD_LINKMAN_LIST";
	public static final String FSC_LINK_UNREAD_PATCH = "FSC_LINK_UNREAD_PATCH";
	public static final String FSC_GROUP_SESSION_PATCH_CODE = "FSC_GROUP_SESSION_PATCH_CODE";
	public static final String FSC_FIND_UNREAD_PATCH = "FSC_FIND_UNREAD_PATCH";
	public static final String FSC_SESSION_UNREAD_PATCH = "FSC_SESSION_UNREAD_PATCH";
	public static final String FSC_QUES_LIST_NEW_ALL = "FSC_QUES_LIST_NEW_ALL";
	public static final String FSC_QUES_LIST_OLD_ALL = "FSC_QUES_LIST_OLD_ALL";

	/**
	 * The FSC_QUES_LIST_* keys differ only in their NEW/OLD and ALL/MY parts, so code that needs
	 * to tell them apart must match the whole string.
	 */
	public static final String FSC_QUES_LIST_NEW_MY = "FSC_QUES_LIST_NEW_MY";
	public static final String FSC_QUES_LIST_OLD_MY = "FSC_QUES_LIST_OLD_MY";
	public static final String FSC_QUES_POST = "FSC_QUES_POST";
	public static final String FSC_ANSWER_DEL = "FSC_ANSWER_DEL";

	/**
	 * The record, work, exam, paper and disk-file keys come in GET or LIST and POST_FINISH forms,
	 * each a separate string.
	 */
	public static final String FSC_RECORD_CLASS_LIST = "FSC_RECORD_CLASS_LIST";
	public static final String FSC_RECORD_CLASS_FILTER = "FSC_RECORD_CLASS_FILTER";
	public static final String FSC_WORK_GET = "FSC_WORK_GET";
	public static final String FSC_WORK_PAPER_GET = "FSC_WORK_PAPER_GET";
	public static final String FSC_EXAM_GET = "FSC_EXAM_GET";
	public static final String FSC_EXAM_PAPER_GET = "FSC_EXAM_PAPER_GET";
	public static final String FSC_PAPER_POST_FINISH = "FSC_PAPER_POST_FINISH";
	public static final String FSC_DISK_FILE_POST_FINISH = "FSC_DISK_FILE_POST_FINISH";
	
	public static final String SHARE_FRASH_WEB = "SHARE_FRASH_WEB";

    /**
     * The FUNNEL, SUBJECT_CHANGE, STATUS_CHANGE and TYPE_CHANGE keys repeat across study plan,
     * today work and vote; the leading word is what keeps each one unique.
     */
    public static final String STUDY_PLAN_FUNNEL = "STUDY_PLAN_FUNNEL";
	public static final String STUDY_PLAN_SUBJECT_CHANGE = "STUDY_PLAN_SUBJECT_CHANGE";
	public static final String STUDY_FEEDBACK_SUBJECT_CHANGE = "STUDY_FEEDBACK_SUBJECT_CHANGE";
	public static final String ANSWER_COMMIT = "ANSWER_COMMIT";
	public static final String STUDY_PLAN_STATUS_CHANGE = "STUDY_PLAN_STATUS_CHANGE";
	public static final String TODAY_WORK_FUNNEL = "TODAY_WORK_FUNNEL";
	public static final String TODAY_WORK_SUBJECT_CHANGE = "TODAY_WORK_SUBJECT_CHANGE";
	public static final String TODAY_WORK_STATUS_CHANGE = "TODAY_WORK_STATUS_CHANGE";
	public static final String TODAY_WORK_TYPE_CHANGE = "TODAY_WORK_TYPE_CHANGE";
	public static final String TODAY_WORK_UPDATE = "TODAY_WORK_UPDATE";
	public static final String ACT_VOTE_FUNNEL = "ACT_VOTE_FUNNEL";
	public static final String ACT_VOTE_TYPE_CHANGE = "ACT_VOTE_TYPE_CHANGE";

	public static final String STUDY_PLAN_TYPE_CHANGE = "STUDY_PLAN_TYPE_CHANGE";
	public static final String TEACH_FEEDBACK_CLASS_CHANGE = "TEACH_FEEDBACK_CLASS_CHANGE";
	public static final String KNOWL_LIST = "KNOWL_LIST";
	/**
	 * The FSC_DISK_FILE_* START, PATCH, GET and END keys sit next to the list, delete and post
	 * keys, all with the same prefix.
	 */
	public static final String FSC_DISK_FILE_START = "FSC_DISK_FILE_START";
	public static final String FSC_DISK_FILE_PATCH = "FSC_DISK_FILE_PATCH";
	public static final String FSC_DISK_FILE_GET = "FSC_DISK_FILE_GET";
	public static final String FSC_DISK_FILE_END = "FSC_DISK_FILE_END";
	public static final String FSC_DISK_FILE_LIST = "FSC_DISK_FILE_LIST";
	public static final String FSC_DISK_FILE_DEL = "FSC_DISK_FILE_DEL";
	public static final String SD_GET = "SD_GET";
	public static final String DISK_FILE_NAME_PATCH = "DISK_FILE_NAME_PATCH";
	public static final String FSC_DISK_FILE_POST = "FSC_DISK_FILE_POST";
	public static final String FSC_VOTE_PATCH = "FSC_VOTE_PATCH";
	public static final String FSC_VOTE_LIST = "FSC_VOTE_LIST";
	public static final String FSC_SNS_MSG_LIST = "FSC_SNS_MSG_LIST";
	public static final String FSC_SNS_MSG_LIST_SCROLL = "FSC_SNS_MSG_LIST_SCROLL";
	public static final String FSC_SNS_MSG_LIST_FINISH = "FSC_SNS_MSG_LIST_FINISH";
	public static final String FSC_SNS_MSG_ALERT = "FSC_SNS_MSG_ALERT";
	public static final String FSC_SNS_MSG_OPEM_CMT = "FSC_SNS_MSG_OPEM_CMT";
	public static final String OS_NOTIFY = "OS_NOTIFY";
	public static final String OS_NOTIFY_CANCEL = "OS_NOTIFY_CANCEL";
	/**
	 * Teach-plan node and step keys share the TEACH_PLAN_ prefix and differ only in their last
	 * part.
	 */
	public static final String TEACH_NODE_LIST = "TEACH_NODE_LIST";
	public static final String FSC_ANSWER_LIST = "FSC_ANSWER_LIST";
	public static final String FSC_ANSWER_POST = "FSC_ANSWER_POST";
	public static final String TEACH_PLAN_NODE_TEXT_EDIT = "TEACH_PLAN_NODE_TEXT_EDIT";
	public static final String TEACH_PLAN_NODE_TEXT_NEW = "TEACH_PLAN_NODE_TEXT_NEW";
	public static final String TEACH_PLAN_STEP_CHANGE = "TEACH_PLAN_STEP_CHANGE";
	public static final String TEACH_PLAN_NODE_POST = "TEACH_PLAN_NODE_POST";
	public static final String TEACH_PLAN_SUBJECT_CHANGE = "TEACH_PLAN_SUBJECT_CHANGE";
	public static final String TEACH_PLAN_TYPE_CHANGE = "TEACH_PLAN_TYPE_CHANGE";
	/**
	 * The update, image, timetable, linkman and score keys keep the same convention, ending with
	 * SCORE_LIST.
	 */
	public static final String UPDATE_APK = "UPDATE_APK";
	public static final String UPDATE_WWW = "UPDATE_WWW";
	public static final String FSC_IMG_DEL = "FSC_IMG_DEL";
	public static final String FSC_TIMETABLE_LIST = "FSC_TIMETABLE_LIST";
	public static final String FSC_LINKMAN_POST = "FSC_LINKMAN_POST";
	public static final String FSC_LINKMAN_PATCH = "FSC_LINKMAN_PATCH";
	public static final String FSC_LINKMAN_DELETE = "FSC_LINKMAN_DELETE";
	public static final String FSC_LINKMAN_LIST = "FSC_LINKMAN_LIST";
	public static final String FSC_LINKMAN_GET_ACCEPT = "FSC_LINKMAN_GET_ACCEPT";
	public static final String FSC_LINKMAN_GET_DIRECT = "FSC_LINKMAN_GET_DIRECT";
	public static final String FSC_LINKMAN_APPLY = "FSC_LINKMAN_APPLY";
	public static final String FSC_LINKMAN_ACCEPT = "FSC_LINKMAN_ACCEPT";
	public static final String FSC_LINKMAN_REJECT = "FSC_LINKMAN_REJECT";
	public static final String SCORE_LIST = "SCORE_LIST";
	
}
