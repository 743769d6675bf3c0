/*
 * Finds the work row for one node and one student. The ids are kept from construction and queried
 * only when execute runs. It returns null when no row exists.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscWorkVO;
import com.dalbevik.eduos.fsc.vo.FscWorkVODao;

public class LcFscWorkGetCmd extends ALocalCmd {
    private Long nodeId;
    private Long studentId;

    public LcFscWorkGetCmd(Long nodeId, Long studentId){
        this.nodeId = nodeId;
        this.studentId = studentId;
    }
    @Override
    public <T> T execute() {
        FscWorkVODao maWorkVODao = super.getDaoSession().getFscWorkVODao();
        // greenDAO's unique() throws if more than one row shares this node and student pair.
        FscWorkVO maWorkVO = maWorkVODao.queryBuilder()
                .where(FscWorkVODao.Properties.NodeId.eq(nodeId))
                .where(FscWorkVODao.Properties.StudentId.eq(studentId))
                .unique();
        return (T) maWorkVO;
    }
}
