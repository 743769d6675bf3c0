/*
 * Pages through messages ten at a time, highest Id first, keeping only DataStatus 1. The
 * two-argument constructor can narrow the list to one author and to ids below a cursor.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LcFscSnsMsgListCmd extends ALocalCmd {
    private QueryBuilder<FscSnsMsgVO> builder;

    public LcFscSnsMsgListCmd() {
        init();
    }
    public LcFscSnsMsgListCmd(Long createdBy, Long lastId) {
        init();
        if (createdBy != null) {
            builder.where(FscSnsMsgVODao.Properties.CreatedBy.eq(createdBy));
        }
        // lastId works as a cursor. If a page ended at Id 41, passing 41 returns up to ten rows
        // with Id 40 or less. Null starts from the newest message.
        if (lastId != null) {
            builder.where(FscSnsMsgVODao.Properties.Id.lt(lastId));
        }
    }

    private void init() {
        FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
        builder = fscSnsMsgVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        List<FscSnsMsgVO> list = builder
                .where(FscSnsMsgVODao.Properties.DataStatus.eq(1))
                .orderDesc(FscSnsMsgVODao.Properties.Id)
                .limit(10)
                .list();
        return (T) list;
    }
}
