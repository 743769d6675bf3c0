/*
 * Lists the detail rows for one plan node within one class, with no DataStatus filter. Rows are
 * sorted by IsCorrect, then by IsSubmit, both descending.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscTeachNodeDetailListCmd extends ALocalCmd{
    private QueryBuilder<FscTeachPlanNodeDetailVO> builder;

    public LcFscTeachNodeDetailListCmd(Long planNodeId, Long classId){
        init();
        builder.where(FscTeachPlanNodeDetailVODao.Properties.PlanNodeId.eq(planNodeId))
                .where(FscTeachPlanNodeDetailVODao.Properties.ClassId.eq(classId));
    }
    private void init(){
        FscTeachPlanNodeDetailVODao detailsVODao = super.getDaoSession().getFscTeachPlanNodeDetailVODao();
        builder = detailsVODao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        // IsSubmit only breaks ties among rows with equal IsCorrect. For example, (IsCorrect,
        // IsSubmit) rows (1,0), (0,1), (1,1) come back as (1,1), (1,0), (0,1).
        return (T)builder.orderDesc(FscTeachPlanNodeDetailVODao.Properties.IsCorrect)
                .orderDesc(FscTeachPlanNodeDetailVODao.Properties.IsSubmit)
                .list();
    }
}
