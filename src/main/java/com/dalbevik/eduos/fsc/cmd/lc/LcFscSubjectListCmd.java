/*
 * Returns every stored subject row unfiltered and unordered, so rows of any DataStatus appear.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSubjectVODao;

public class LcFscSubjectListCmd extends ALocalCmd{
    @Override
    public <T> T execute() {
        FscSubjectVODao maSubjectVODao = super.getDaoSession().getFscSubjectVODao();
        return (T) maSubjectVODao.queryBuilder().list();
    }
}
