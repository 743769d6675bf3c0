/*
 * Updates an existing local linkman row after recomputing its sort letters from the name, then
 * dispatches a message carrying the updated object; execute returns true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

public class LcLinkmanPatchCmd extends ALocalCmd{
	private FscLinkmanVO linkmanVO;
	/**
	 * Default message code, replaced only by the two-argument constructor.
	 */
	private String msgCode="FSC_LINKMAN_PATCH";
	
	public LcLinkmanPatchCmd(FscLinkmanVO linkmanVO) {
		super();
		this.linkmanVO = linkmanVO;
	}
	
	
	public LcLinkmanPatchCmd(FscLinkmanVO linkmanVO, String msgCode) {
		super();
		this.linkmanVO = linkmanVO;
		this.msgCode = msgCode;
	}


	@Override
	public <T>T execute() {
		// Sort letters are refreshed before the write, so a renamed linkman is stored with letters
		// matching its new name.
		String letters=Utils.getLetter(linkmanVO.getName());
		linkmanVO.setSortLetters(letters);
		FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
		maLinkmanVODao.update(linkmanVO);
		super.dispatchMsg(msgCode, linkmanVO);
		return (T) Boolean.valueOf(true);
	}

}
