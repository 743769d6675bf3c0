/*
 * Returns all teacher rows with DataStatus 1. The DAO and query are built inside execute, so the
 * constructor prepares nothing.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVODao;

import java.util.List;

public class LcFscTeacherListCmd extends ALocalCmd {
    @Override
    public <T> T execute() {
        FscTeacherVODao fscTeacherVODao = super.getDaoSession().getFscTeacherVODao();
        List<FscTeacherVO> fscTeacherVOs = fscTeacherVODao.queryBuilder()
                .where(FscTeacherVODao.Properties.DataStatus.eq(1)).list();
        return (T) fscTeacherVOs;
    }
}
