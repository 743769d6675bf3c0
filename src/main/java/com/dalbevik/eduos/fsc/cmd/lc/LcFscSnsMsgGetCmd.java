/*
 * Loads one message by Id. The builder is set up in the constructor, and execute returns the match
 * or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscSnsMsgGetCmd extends ALocalCmd {
    private QueryBuilder<FscSnsMsgVO> builder;

    /**
     * With no Id condition, unique() returns the sole row. greenDAO throws when the table holds
     * more than one.
     */
    public LcFscSnsMsgGetCmd() {
        init();
    }
    public LcFscSnsMsgGetCmd(Long id) {
        init();
        builder.where(FscSnsMsgVODao.Properties.Id.eq(id));
    }

    private void init() {
        FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
        builder = fscSnsMsgVODao.queryBuilder();
    }

    @Override
    public <T> T execute() {
        return (T) builder.unique();
    }
}
