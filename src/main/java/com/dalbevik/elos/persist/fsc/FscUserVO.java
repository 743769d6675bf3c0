/*
 * Carries one user as a single serializable value: identity and login fields, profile data, and
 * nested objects for the school, system configuration, function switches and the teacher, parent,
 * student and statistics views. The four is-methods classify the user by comparing userType with
 * constants from Constants. Because the constant is the receiver of equals, a null userType makes
 * all four return false instead of throwing. Every other member copies a nullable field in or out
 * unchanged, with no validation.
 */
package com.dalbevik.elos.persist.fsc;

import com.dalbevik.elos.fsc.mina.code.Constants;
import java.util.List;

/**
 * 用户VO
 */
public class FscUserVO extends FscVO {

	/**
	 * ID
	 */
	private Long id;

	/**
	 * UUID
	 */
	private String uuid;

	/**
	 * 学校ID
	 */
	private Long schoolId;

	/**
	 * 登录名
	 */
	private String username;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * 令牌
	 */
	private String token;

	/**
	 * 姓名
	 */
	private String name;

	/**
	 * 手机
	 */
	private String mobile;

	/**
	 * 用户类型
	 */
	private Integer userType;

	/**
	 * 性别
	 */
	private Integer gender;

	/**
	 * 头像
	 */
	private String portrait;

	/**
	 * 学校名称
	 */
	private String schoolName;

	/**
	 * 群组状态
	 */
	private Integer groupStatus;

	/**
	 * 是否已初始化密码
	 */
	private Integer hasInitPwd;

	/**
	 * 网盘容量
	 */
	private Long diskCap;

	/**
	 * 数据状态
	 */
	private Integer dataStatus;

	/**
	 * 排序字母
	 */
	private String sortLetters;

	/**
	 * 二维码
	 */
	private byte[] qrCode;

	/**
	 * 科目名称
	 */
	private String subjectName;

	/**
	 * 学段ID
	 */
	private Long phaseId;

	/**
	 * 地址
	 */
	private String address;

	/**
	 * 邮箱
	 */
	private String email;

	/**
	 * 头像文件
	 */
	private byte[] file;

	/**
	 * 编码
	 */
	private String code;

	/**
	 * QQ UID
	 */
	private String qqUid;

	/**
	 * 微信UID
	 */
	private String wxUid;

	/**
	 * 学校
	 */
	private FscSchoolVO schoolVO;

	/**
	 * 系统配置
	 */
	private FscSystemConfigVO systemConfigVO;

	/**
	 * 功能控制
	 */
	private List<FscFuncCtrlVO> funcCtrlVOList;

	/**
	 * 老师信息
	 */
	private FscTeacherVO teacherVO;

	/**
	 * 家长信息
	 */
	private FscParentsVO parentsVO;

	/**
	 * 学生信息
	 */
	private FscStudentVO fscStudentVO;

	/**
	 * 用户统计
	 */
	private FscUserStatVO fscUserStatVO;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Long getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Returns the field exactly as it was set; nothing in this class hashes or clears it.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public Integer getGroupStatus() {
		return groupStatus;
	}

	public void setGroupStatus(Integer groupStatus) {
		this.groupStatus = groupStatus;
	}

	/**
	 * An Integer rather than a boolean, so it can also be null; its values are not interpreted
	 * here.
	 */
	public Integer getHasInitPwd() {
		return hasInitPwd;
	}

	public void setHasInitPwd(Integer hasInitPwd) {
		this.hasInitPwd = hasInitPwd;
	}

	public Long getDiskCap() {
		return diskCap;
	}

	public void setDiskCap(Long diskCap) {
		this.diskCap = diskCap;
	}

	public Integer getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(Integer dataStatus) {
		this.dataStatus = dataStatus;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	/**
	 * Returns the array itself, not a copy, so writing into it changes this object; the same holds
	 * for getFile.
	 */
	public byte[] getQrCode() {
		return qrCode;
	}

	public void setQrCode(byte[] qrCode) {
		this.qrCode = qrCode;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public Long getPhaseId() {
		return phaseId;
	}

	public void setPhaseId(Long phaseId) {
		this.phaseId = phaseId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public byte[] getFile() {
		return file;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getQqUid() {
		return qqUid;
	}

	public void setQqUid(String qqUid) {
		this.qqUid = qqUid;
	}

	public String getWxUid() {
		return wxUid;
	}

	public void setWxUid(String wxUid) {
		this.wxUid = wxUid;
	}

	/**
	 * schoolVO and the flat schoolId and schoolName fields are separate: setting one never updates
	 * the others.
	 */
	public FscSchoolVO getSchoolVO() {
		return schoolVO;
	}

	public void setSchoolVO(FscSchoolVO schoolVO) {
		this.schoolVO = schoolVO;
	}

	public FscSystemConfigVO getSystemConfigVO() {
		return systemConfigVO;
	}

	public void setSystemConfigVO(FscSystemConfigVO systemConfigVO) {
		this.systemConfigVO = systemConfigVO;
	}

	/**
	 * Returns the stored list reference, or null until one is set; the list's order is whatever
	 * the caller gave.
	 */
	public List<FscFuncCtrlVO> getFuncCtrlVOList() {
		return funcCtrlVOList;
	}

	public void setFuncCtrlVOList(List<FscFuncCtrlVO> funcCtrlVOList) {
		this.funcCtrlVOList = funcCtrlVOList;
	}

	public FscTeacherVO getTeacherVO() {
		return teacherVO;
	}

	public void setTeacherVO(FscTeacherVO teacherVO) {
		this.teacherVO = teacherVO;
	}

	public FscParentsVO getParentsVO() {
		return parentsVO;
	}

	public void setParentsVO(FscParentsVO parentsVO) {
		this.parentsVO = parentsVO;
	}

	/**
	 * The teacher, parent and student objects are independent of each other and of userType:
	 * setting one never clears another, so more than one can be present.
	 */
	public FscStudentVO getFscStudentVO() {
		return fscStudentVO;
	}

	public void setFscStudentVO(FscStudentVO fscStudentVO) {
		this.fscStudentVO = fscStudentVO;
	}

	public FscUserStatVO getFscUserStatVO() {
		return fscUserStatVO;
	}

	public void setFscUserStatVO(FscUserStatVO fscUserStatVO) {
		this.fscUserStatVO = fscUserStatVO;
	}

	/**
	 * True only when userType equals Constants.USER_TYPE_TEACHER; if the four constants differ, at
	 * most one of the four is-methods is true for a user.
	 */
	public boolean isTeacher() {
		return Constants.USER_TYPE_TEACHER.equals(userType);
	}

	public boolean isStudent() {
		return Constants.USER_TYPE_STUDENT.equals(userType);
	}

	public boolean isParents() {
		return Constants.USER_TYPE_PARENT.equals(userType);
	}

	/**
	 * Same test against Constants.USER_TYPE_DEAN; a userType matching none of the four constants
	 * gives false from all of them.
	 */
	public boolean isDean() {
		return Constants.USER_TYPE_DEAN.equals(userType);
	}

}
