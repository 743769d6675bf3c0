/*
 * Fetches the newest comment for one message. The constructor filters by msgId and orders by Id,
 * highest first, and execute returns that single row or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscSnsCommentGetCmd extends ALocalCmd {
    private QueryBuilder<FscSnsCommentVO> builder;

    public LcFscSnsCommentGetCmd(Long msgId) {
        init();
        builder.where(FscSnsCommentVODao.Properties.MsgId.eq(msgId))
                .orderDesc(FscSnsCommentVODao.Properties.Id);
    }

    private void init() {
        FscSnsCommentVODao fscSnsCommentVODao = super.getDaoSession().getFscSnsCommentVODao();
        builder = fscSnsCommentVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        // limit(1) keeps unique() from failing when a message has several comments, so only the
        // highest Id comes back.
        return (T) builder.limit(1).unique();
    }
}
