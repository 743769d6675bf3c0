/*
 * Lists comments through a query builder that each constructor pre-filters: no filter, one
 * message, one message and sender, or the unread flag. execute then adds DataStatus 1 and runs the
 * query.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LcFscSnsCommentListCmd extends ALocalCmd {
    private QueryBuilder<FscSnsCommentVO> builder;
    public LcFscSnsCommentListCmd() {
        init();
    }

    public LcFscSnsCommentListCmd(Long msgId) {
        init();
        builder.where(FscSnsCommentVODao.Properties.MsgId.eq(msgId));
    }

    public LcFscSnsCommentListCmd(Long msgId, Long fromUser) {
        init();
        builder.where(FscSnsCommentVODao.Properties.MsgId.eq(msgId))
                .where(FscSnsCommentVODao.Properties.FromUser.eq(fromUser));
    }

    /**
     * Only this variant sets an order: newest Timestamp first. The other constructors return rows
     * in whatever order the database gives.
     */
    public LcFscSnsCommentListCmd(Boolean unRead) {
        init();
        builder.where(FscSnsCommentVODao.Properties.UnRead.eq(unRead))
                .orderDesc(FscSnsCommentVODao.Properties.Timestamp);
    }

    private void init() {
        FscSnsCommentVODao fscSnsCommentVODao = super.getDaoSession().getFscSnsCommentVODao();
        builder = fscSnsCommentVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        // The DataStatus condition is added to the constructor's filters, so every variant drops
        // rows whose DataStatus is not 1. No match yields an empty list.
        List<FscSnsCommentVO> list = builder
                .where(FscSnsCommentVODao.Properties.DataStatus.eq(1))
                .list();
        return (T) list;
    }
}
