/*
 * Lists the contents of one plan node. The constructor filters by NodeId, and execute keeps
 * DataStatus 1 and sorts by Id in ascending order. An empty list means the node has no active
 * content.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeContentVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeContentVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscTeachNodeContentListCmd extends ALocalCmd{
    private QueryBuilder<FscTeachPlanNodeContentVO> builder;
    public LcFscTeachNodeContentListCmd(Long planNodeId){
        init();
        builder.where(FscTeachPlanNodeContentVODao.Properties.NodeId.eq(planNodeId));
    }
    private void init(){
        FscTeachPlanNodeContentVODao contentVODao =super.getDaoSession().getFscTeachPlanNodeContentVODao();
        builder = contentVODao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        // Ascending Id puts lower ids first. This is the reverse of the descending order the
        // message and node lists use.
        return (T) builder
                .where(FscTeachPlanNodeContentVODao.Properties.DataStatus.eq(1))
                .orderAsc(FscTeachPlanNodeContentVODao.Properties.Id)
                .list();
    }
}
