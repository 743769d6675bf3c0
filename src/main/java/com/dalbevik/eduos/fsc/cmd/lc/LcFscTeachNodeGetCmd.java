/*
 * Loads one plan node by Id, but only when its DataStatus is 1. Otherwise execute returns null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscTeachNodeGetCmd extends ALocalCmd{
    private QueryBuilder<FscTeachPlanNodeVO> builder;
    public LcFscTeachNodeGetCmd(Long id){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.Id.eq(id));
    }
    private void init(){
        FscTeachPlanNodeVODao maTeachPlanNodeDao = super.getDaoSession().getFscTeachPlanNodeVODao();
        builder = maTeachPlanNodeDao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        // limit(1) ensures unique() never sees more than one row.
        return (T) builder.where(FscTeachPlanNodeVODao.Properties.DataStatus.eq(1))
                .limit(1).unique();
    }
}
