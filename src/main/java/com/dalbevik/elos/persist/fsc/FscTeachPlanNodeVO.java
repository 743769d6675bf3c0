package com.dalbevik.elos.persist.fsc;

import java.util.Date;

/**
 * 课程内容VO
 */
public class FscTeachPlanNodeVO extends FscVO {
	
	/**
	 * 自增长ID
	 */
	private Long id;
	
	/**
	 * 学校ID
	 */
	private Long schoolId;
	
	/**
	 * 科目ID
	 */
	private Long subjectId;
	
	/**
	 * 节点类型
	 * 1-快库,2-自定义,3-图文,4-学生添加
	 */
	private Integer type;
	
	/**
	 * 名称
	 */
	private String name;
	
	/**
	 * 归属日期
	 */
	private Date nodeTime;
	
	/**
	 * 资源ID
	 */
	private Long resId;
	
	/**
	 * 文字内容
	 */
	private String imgText;
	
	/**
	 * 排序号
	 */
	private Integer step;
	
	/**
	 * 学生ID
	 */
	private Long studentId;
	
	/**
	 * 老师名称
	 */
	private String teacherName;
	
	/**
	 * PUSH的状态标记
	 * 0-可以+0.5分
	 * 1-即时删除,
	 */
	private String nodeStatus;
	
	/**
	 * 发起教师ID
	 */
	private Long teacherId;
	
	/**
	 * 分数
	 */
	private Integer score;
	
	/**
	 * 数据状态
	 * 0-未使用,1-在使用(用于先添加后删除)
	 */
	private Integer dataStatus;
	
	/**
	 * 班级ID列表
	 */
	private String classIds;
	
	/**
	 * 正确数
	 */
	private Long correctCount;
	
	/**
	 * 提交数
	 */
	private Long submitCount;
	
	/**
	 * 总共数
	 */
	private Long total;
	
	/**
	 * 是否已读
	 * 0-未读,1-已读
	 */
	private Integer isRead;
	
	/**
	 * 是否完成
	 * 0-未完成,1-完成
	 */
	private Integer isFinish;
	
	// 快库的原型图片路径
	private String picture;
	
	// 快库的原型语音路径
	private String voice;
	
	// 快库的原型文件
	private byte[] file;
	
	/**
	 * 设置 自增长ID
	 * 
	 * @param 自增长ID
	 */
	public void setId(Long pId) {
		id = pId;
	}

	/**
	 * 获取 自增长ID
	 * 
	 * @return 自增长ID
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 设置 学校ID
	 * 
	 * @param 学校ID
	 */
	public void setSchoolId(Long pSchoolId) {
		schoolId = pSchoolId;
	}

	/**
	 * 获取 学校ID
	 * 
	 * @return 学校ID
	 */
	public Long getSchoolId() {
		return schoolId;
	}

	public Long getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}

	/**
	 * 设置 节点类型
	 * 
	 * @param 节点类型
	 */
	public void setType(Integer pType) {
		// Documented types are 1 to 4, with 4 meaning added by a student. Nothing here rejects
		// other values.
		type = pType;
	}

	/**
	 * 获取 节点类型
	 * 
	 * @return 节点类型
	 */
	public Integer getType() {
		return type;
	}

	/**
	 * 获取 名称
	 * 
	 * @return 名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置 名称
	 * 
	 * @param 名称
	 */
	public void setName(String pName) {
		name = pName;
	}

	/**
	 * 获取 归属日期
	 * 
	 * @return 归属日期
	 */
	public Date getNodeTime() {
		return nodeTime;
	}

	/**
	 * 设置 归属日期
	 * 
	 * @param 归属日期
	 */
	public void setNodeTime(Date pNodeTime) {
		// Date is mutable and is stored by reference, so changing it after the set alters this VO.
		nodeTime = pNodeTime;
	}

	/**
	 * 获取 资源ID
	 * 
	 * @return 资源ID
	 */
	public Long getResId() {
		return resId;
	}

	/**
	 * 设置 资源ID
	 * 
	 * @param 资源ID
	 */
	public void setResId(Long pResId) {
		resId = pResId;
	}

	/**
	 * 获取 文字内容
	 * 
	 * @return 文字内容
	 */
	public String getImgText() {
		return imgText;
	}

	/**
	 * 设置 文字内容
	 * 
	 * @param 文字内容
	 */
	public void setImgText(String pImgText) {
		imgText = pImgText;
	}

	/**
	 * 获取 排序号
	 * 
	 * @return 排序号
	 */
	public Integer getStep() {
		return step;
	}

	/**
	 * 设置 排序号
	 * 
	 * @param 排序号
	 */
	public void setStep(Integer pStep) {
		step = pStep;
	}

	/**
	 * 获取 学生ID
	 * 
	 * @return 学生ID
	 */
	public Long getStudentId() {
		return studentId;
	}

	/**
	 * 设置 学生ID
	 * 
	 * @param 学生ID
	 */
	public void setStudentId(Long pStudentId) {
		studentId = pStudentId;
	}

	/**
	 * 获取 老师名称
	 * 
	 * @return 老师名称
	 */
	public String getTeacherName() {
		return teacherName;
	}

	/**
	 * 设置 老师名称
	 * 
	 * @param 老师名称
	 */
	public void setTeacherName(String pTeacherName) {
		teacherName = pTeacherName;
	}

	/**
	 * 获取 PUSH的状态标记
	 * 
	 * @return PUSH的状态标记
	 */
	public String getNodeStatus() {
		return nodeStatus;
	}

	/**
	 * 设置 PUSH的状态标记
	 * 
	 * @param PUSH的状态标记
	 */
	public void setNodeStatus(String pNodeStatus) {
		// The documented states are 0 and 1, but the value is held as a String, so compare it with
		// "0" or "1" rather than with numbers.
		nodeStatus = pNodeStatus;
	}

	/**
	 * 获取 发起教师ID
	 * 
	 * @return 发起教师ID
	 */
	public Long getTeacherId() {
		return teacherId;
	}

	/**
	 * 设置 发起教师ID
	 * 
	 * @param 发起教师ID
	 */
	public void setTeacherId(Long pTeacherId) {
		teacherId = pTeacherId;
	}

	/**
	 * 获取 分数
	 * 
	 * @return 分数
	 */
	public Integer getScore() {
		return score;
	}

	/**
	 * 设置 分数
	 * 
	 * @param 分数
	 */
	public void setScore(Integer pScore) {
		score = pScore;
	}

	/**
	 * 获取 数据状态
	 * 
	 * @return 数据状态
	 */
	public Integer getDataStatus() {
		return dataStatus;
	}

	/**
	 * 设置 数据状态
	 * 
	 * @param 数据状态
	 */
	public void setDataStatus(Integer pDataStatus) {
		// 0 means unused and 1 means in use, which lets a node be added first and removed later.
		// This is an Integer, unlike nodeStatus.
		dataStatus = pDataStatus;
	}

	/**
	 * 获取 班级ID列表
	 * 
	 * @return 班级ID列表
	 */
	public String getClassIds() {
		return classIds;
	}

	/**
	 * 设置 班级ID列表
	 * 
	 * @param 班级ID列表
	 */
	public void setClassIds(String pClassIds) {
		// Several class ids are packed into one String. This class does not fix the separator.
		classIds = pClassIds;
	}

	public Long getCorrectCount() {
		return correctCount;
	}

	public void setCorrectCount(Long correctCount) {
		this.correctCount = correctCount;
	}

	public Long getSubmitCount() {
		return submitCount;
	}

	public void setSubmitCount(Long submitCount) {
		this.submitCount = submitCount;
	}

	/**
	 * A rate built from correctCount or submitCount over total must handle a null or zero total;
	 * for example, 3 correct out of 4 is 75%.
	 */
	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	/**
	 * For isRead, 0 means unread and 1 means read. For isFinish, 0 means unfinished and 1 means
	 * finished. Both are null when never set.
	 */
	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(Integer isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * picture, voice and file hold the prototype data for type 1 nodes, according to their field
	 * comments.
	 */
	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	/**
	 * This returns the internal array itself, so writes into it change this VO. setFile stores the
	 * caller's array the same way.
	 */
	public byte[] getFile() {
		return file;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

}
