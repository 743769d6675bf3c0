/*
 * Lists praise rows with DataStatus 1, shaped by the constructor. The options are all rows by
 * newest Timestamp, one message's rows, or rows matching an unread flag by newest Timestamp.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LcFscSnsPraiseListCmd extends ALocalCmd {
    private QueryBuilder<FscSnsPraiseVO> builder;

    public LcFscSnsPraiseListCmd() {
        init();
        builder.orderDesc(FscSnsPraiseVODao.Properties.Timestamp);
    }

    /**
     * Sets no order, so one message's praises come back in database order.
     */
    public LcFscSnsPraiseListCmd(Long msgId) {
        init();
        builder.where(FscSnsPraiseVODao.Properties.MsgId.eq(msgId));
    }

    public LcFscSnsPraiseListCmd(Boolean unRead) {
        init();
        builder.where(FscSnsPraiseVODao.Properties.UnRead.eq(unRead))
                .orderDesc(FscSnsPraiseVODao.Properties.Timestamp);
    }

    private void init() {
        FscSnsPraiseVODao fscSnsPraiseVODao = super.getDaoSession().getFscSnsPraiseVODao();
        builder = fscSnsPraiseVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        // The DataStatus filter is joined to the constructor's conditions with AND. An empty
        // result gives an empty list.
        List<FscSnsPraiseVO> list = builder
                .where(FscSnsPraiseVODao.Properties.DataStatus.eq(1))
                .list();
        return (T) list;
    }
}
