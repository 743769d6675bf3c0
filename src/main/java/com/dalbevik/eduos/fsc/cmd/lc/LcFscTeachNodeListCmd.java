/*
 * Lists plan nodes through a builder whose conditions depend on the constructor used. The filters
 * cover an id, a student and node, a student with optional filters, a student with two types and a
 * status, type and subject alone, or a student at one NodeTime. execute then keeps DataStatus 1
 * and sorts by NodeTime, then Id, both newest first. At most 20 rows come back.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Date;

public class LcFscTeachNodeListCmd extends ALocalCmd{
    private QueryBuilder<FscTeachPlanNodeVO> builder;
    public LcFscTeachNodeListCmd(Long id){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.Id.eq(id));
    }

    public LcFscTeachNodeListCmd(Long studentId, Long nodeId){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.StudentId.eq(studentId))
                .where(FscTeachPlanNodeVODao.Properties.Id.eq(nodeId));
    }

    /**
     * A zero type or subjectId, or a null status, leaves that field unfiltered. type and subjectId
     * are unboxed for the comparison, so null for either throws NullPointerException. For example,
     * (5, 0, null, 0) lists all of student 5's nodes.
     */
    public LcFscTeachNodeListCmd(Long studentId, Integer type, String status, Long subjectId){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.StudentId.eq(studentId));
        if(type!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.Type.eq(type));
        }
        if(status!=null){
            builder.where(FscTeachPlanNodeVODao.Properties.NodeStatus.eq(status));
        }
        if(subjectId!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.SubjectId.eq(subjectId));
        }
    }
    /**
     * 根据课堂状态查询任务
     * @param studentId
     * @param type
     * @param status
     */
    public LcFscTeachNodeListCmd(Long studentId, Integer[] type, String status){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.StudentId.eq(studentId));
        // Only type[0] and type[1] are read, and the array needs at least two entries. The OR of
        // the two types is joined by AND to the student and status conditions.
        builder.whereOr(FscTeachPlanNodeVODao.Properties.Type.eq(type[0]), FscTeachPlanNodeVODao.Properties.Type.eq(type[1]));
        builder.where(FscTeachPlanNodeVODao.Properties.NodeStatus.eq(status));
    }
    /**
     * No student condition here. Passing 0 for both arguments matches every node, still subject to
     * execute's DataStatus filter and 20-row cap.
     */
    public LcFscTeachNodeListCmd(Integer type, Long subjectId){
        init();
        if(type!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.Type.eq(type));
        }
        if(subjectId!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.SubjectId.eq(subjectId));
        }
    }

    /**
     * Matches only nodes whose stored NodeTime equals this Date exactly. Zero and null mean no
     * filter, as in the four-argument constructor.
     */
    public LcFscTeachNodeListCmd(Long studentId, Date nodeTime, Integer type, String status, Long subjectId){
        init();
        builder.where(FscTeachPlanNodeVODao.Properties.StudentId.eq(studentId));
        builder.where(FscTeachPlanNodeVODao.Properties.NodeTime.eq(nodeTime));
        if(type!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.Type.eq(type));
        }
        if(status!=null){
            builder.where(FscTeachPlanNodeVODao.Properties.NodeStatus.eq(status));
        }
        if(subjectId!=0){
            builder.where(FscTeachPlanNodeVODao.Properties.SubjectId.eq(subjectId));
        }
    }
    private void init(){
        FscTeachPlanNodeVODao maTeachPlanNodeDao = super.getDaoSession().getFscTeachPlanNodeVODao();
        builder = maTeachPlanNodeDao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        // Id breaks ties among nodes with the same NodeTime. Anything past the twentieth row is
        // dropped.
        return (T)builder.where(FscTeachPlanNodeVODao.Properties.DataStatus.eq(1))
                .orderDesc(FscTeachPlanNodeVODao.Properties.NodeTime)
                .orderDesc(FscTeachPlanNodeVODao.Properties.Id).limit(20)
                .list();
    }
}
