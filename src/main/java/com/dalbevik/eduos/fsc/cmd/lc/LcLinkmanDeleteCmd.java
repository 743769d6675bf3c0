/*
 * Deletes a linkman without removing its row: execute changes the given object's status and writes
 * the whole object back. The result is always true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

public class LcLinkmanDeleteCmd extends ALocalCmd {

    private FscLinkmanVO linkmanVO;

    public LcLinkmanDeleteCmd(FscLinkmanVO linkmanVO){
        this.linkmanVO = linkmanVO;
    }
    @Override
    public <T> T execute() {
        FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
        // 3 marks the linkman as deleted
        linkmanVO.setStatus(3);
        // update writes every field of the object to the row matched by its key. The object must
        // carry that key and should hold current values for the other fields.
        maLinkmanVODao.update(linkmanVO);
        return (T) Boolean.valueOf(true);
    }
}
