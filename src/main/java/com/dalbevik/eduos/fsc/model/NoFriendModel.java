/*
 * Flat serializable record of user display fields (name, user type, gender, school, portrait, id)
 * plus a caller-supplied nonType tag. The overloaded getModel factories copy those fields from the
 * various user value objects into this one shape. Each overload takes the same tag first, so
 * callers mark where the user came from while the rest of the code reads a single type.
 */
package com.dalbevik.eduos.fsc.model;

import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.io.Serializable;

public class NoFriendModel implements Serializable {

	/**
	 * Tag supplied by the caller of getModel; nothing in this class interprets it.
	 */
	private  String nonType;

	private String name;

	/**
	 * userType and gender are boxed Integers and stay null whenever the source object has no
	 * value.
	 */
	private Integer userType;

	private Integer gender;

	private String schoolName;

	private String portrait;

	private Long id;

	/**
	 * Copies fields from FscUserVO; a null userVO throws NullPointerException on the first getter.
	 */
	public static NoFriendModel getModel(String nonType, FscUserVO userVO){
		NoFriendModel model = new NoFriendModel();
		model.setNonType(nonType);
		model.setName(userVO.getName());
		model.setUserType(userVO.getUserType());
		model.setGender(userVO.getGender());
		model.setSchoolName(userVO.getSchoolName());
		model.setPortrait(userVO.getPortrait());
		model.setId(userVO.getId());
		return model;
	}

	/**
	 * Copies from a SearchVO; one built from a session leaves userType, gender and schoolName
	 * null, so they stay null here too.
	 */
	public static NoFriendModel getModel(String nonType, SearchVO searchVO){
		NoFriendModel model = new NoFriendModel();
		model.setNonType(nonType);
		model.setName(searchVO.getName());
		model.setUserType(searchVO.getUserType());
		model.setGender(searchVO.getGender());
		model.setSchoolName(searchVO.getSchoolName());
		model.setPortrait(searchVO.getPortrait());
		model.setId(searchVO.getId());
		return model;
	}

	public static NoFriendModel getModel(String nonType, FscClassUserVO fscClassUserVO){
		NoFriendModel model = new NoFriendModel();
		model.setNonType(nonType);
		model.setName(fscClassUserVO.getName());
		model.setUserType(fscClassUserVO.getUserType());
		model.setGender(fscClassUserVO.getGender());
		model.setSchoolName(fscClassUserVO.getSchoolName());
		model.setPortrait(fscClassUserVO.getPortrait());
		model.setId(fscClassUserVO.getId());
		return model;
	}

	public static NoFriendModel getModel(String nonType, FscLinkmanVO fscLinkmanVO){
		NoFriendModel model = new NoFriendModel();
		model.setNonType(nonType);
		model.setName(fscLinkmanVO.getName());
		model.setUserType(fscLinkmanVO.getUserType());
		model.setGender(fscLinkmanVO.getGender());
		model.setSchoolName(fscLinkmanVO.getSchoolName());
		model.setPortrait(fscLinkmanVO.getPortrait());
		model.setId(fscLinkmanVO.getId());
		return model;
	}

	/**
	 * Unlike the other overloads, id comes from getUserId rather than getId.
	 */
	public static NoFriendModel getModel(String nonType, FscChatTrgUserVO fscLinkmanVO){
		NoFriendModel model = new NoFriendModel();
		model.setNonType(nonType);
		model.setName(fscLinkmanVO.getName());
		model.setUserType(fscLinkmanVO.getUserType());
		model.setGender(fscLinkmanVO.getGender());
		model.setSchoolName(fscLinkmanVO.getSchoolName());
		model.setPortrait(fscLinkmanVO.getPortrait());
		model.setId(fscLinkmanVO.getUserId());
		return model;
	}


	public String getNonType() {
		return nonType;
	}

	public void setNonType(String nonType) {
		this.nonType = nonType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
