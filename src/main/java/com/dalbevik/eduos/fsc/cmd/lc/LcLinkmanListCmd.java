/*
 * Loads every local linkman row whose status equals the constructor's value and returns that list
 * through the generic execute result, so the caller casts it.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

import java.util.List;

public class LcLinkmanListCmd extends ALocalCmd{
	private Integer status;

    public LcLinkmanListCmd(Integer status) {
		this.status = status;
	}

	@SuppressWarnings("unchecked")
	@Override
    public <T>T execute(){
        
        FscLinkmanVODao fscLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
        // FscAddLinkmanListCmd passes 2 and only checks whether the returned list is empty.
        List<FscLinkmanVO> list = fscLinkmanVODao.queryBuilder().where(com.dalbevik.eduos.fsc.vo.FscLinkmanVODao.Properties.Status.eq(status)).list();
        return (T) list;
    }
}
