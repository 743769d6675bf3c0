/*
 * Returns one praise row for a message: either the one with the highest Id, or the one by a given
 * user. execute caps the query at one row and returns it or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscSnsPraiseGetCmd extends ALocalCmd {
    private QueryBuilder<FscSnsPraiseVO> builder;

    public LcFscSnsPraiseGetCmd(Long msgId) {
        init();
        builder.where(FscSnsPraiseVODao.Properties.MsgId.eq(msgId))
                .orderDesc(FscSnsPraiseVODao.Properties.Id);
    }
    /**
     * This variant sets no order. If a user has several praise rows on the message, the database
     * decides which one comes back. limit(1) prevents a failure in unique().
     */
    public LcFscSnsPraiseGetCmd(Long msgId, Long userId) {
        init();
        builder.where(FscSnsPraiseVODao.Properties.MsgId.eq(msgId))
                .where(FscSnsPraiseVODao.Properties.UserId.eq(userId));
    }

    private void init() {
        FscSnsPraiseVODao fscSnsPraiseVODao = super.getDaoSession().getFscSnsPraiseVODao();
        builder = fscSnsPraiseVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        return (T)builder.limit(1).unique();
    }
}
