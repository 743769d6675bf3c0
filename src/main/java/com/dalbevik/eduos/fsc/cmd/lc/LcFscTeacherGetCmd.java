/*
 * Loads the teacher whose Id equals the given user id, capped at one row, or returns null. Unlike
 * the teacher list, there is no DataStatus filter.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscTeacherGetCmd extends ALocalCmd{
    private QueryBuilder<FscTeacherVO> builder;

    public LcFscTeacherGetCmd(Long userId){
        init();
        builder.where(FscTeacherVODao.Properties.Id.eq(userId));
    }
    private void init(){
        FscTeacherVODao fscTeacherVODao = super.getDaoSession().getFscTeacherVODao();
        builder = fscTeacherVODao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        return (T)builder.limit(1).unique();
    }
}
