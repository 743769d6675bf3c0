/*
 * Saves a linkman locally by insert or replace after deriving its sort letters from its name, then
 * dispatches msgCode with it unless the boolean constructor passed false.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

public class LcLinkmanPutCmd extends ALocalCmd{
	private FscLinkmanVO linkmanVO;
	private boolean dispatchMsg = true;
	/**
	 * No default: the boolean constructor leaves this null, and FscAddLinkmanListCmd uses that
	 * constructor with false, so no message is sent there.
	 */
	private String msgCode;
	
	public LcLinkmanPutCmd(FscLinkmanVO linkmanVO, String msgCode) {
		super();
		this.linkmanVO = linkmanVO;
		this.msgCode = msgCode;
	}


	public LcLinkmanPutCmd(FscLinkmanVO linkmanVO, boolean dispatchMsg) {
		super();
		this.linkmanVO = linkmanVO;
		this.dispatchMsg = dispatchMsg;
	}

	@Override
	public <T>T execute() {
		String letters=Utils.getLetter(linkmanVO.getName());
		linkmanVO.setSortLetters(letters);
		FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
		maLinkmanVODao.insertOrReplace(linkmanVO);
		if(dispatchMsg){
			super.dispatchMsg(msgCode, linkmanVO);
		}
		return (T) Boolean.valueOf(true);
	}

}
