/*
 * Saves a linkman locally by insert or replace after deriving its sort letters from its name, and
 * optionally dispatches a message with the saved object.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

public class LcLinkmanPostCmd extends ALocalCmd{
	private FscLinkmanVO linkmanVO;
	/**
	 * Only the boolean constructor can turn this off; the message-code constructor keeps
	 * dispatching on.
	 */
	private boolean dispatchMsg = true;
	private String msgCode="FSC_LINKMAN_POST";
	
	public LcLinkmanPostCmd(FscLinkmanVO linkmanVO) {
		super();
		this.linkmanVO = linkmanVO;
	}

	public LcLinkmanPostCmd(FscLinkmanVO linkmanVO, String msgCode) {
		super();
		this.linkmanVO = linkmanVO;
		this.msgCode = msgCode;
	}

	public LcLinkmanPostCmd(FscLinkmanVO linkmanVO, boolean dispatchMsg) {
		super();
		this.linkmanVO = linkmanVO;
		this.dispatchMsg = dispatchMsg;
	}

	@Override
	public <T>T execute() {
		String letters=Utils.getLetter(linkmanVO.getName());
		linkmanVO.setSortLetters(letters);
		FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
		// insertOrReplace rather than update, so a linkman that has no row yet is created instead
		// of being skipped.
		maLinkmanVODao.insertOrReplace(linkmanVO);
		if(dispatchMsg){
			super.dispatchMsg(msgCode, linkmanVO);
		}
		return (T) Boolean.valueOf(true);
	}

}
