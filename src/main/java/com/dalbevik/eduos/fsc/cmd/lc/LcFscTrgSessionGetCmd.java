/*
 * Looks up one FscChatTrgSessionVO by Id. The builder is created in the constructor and run by
 * execute, which returns the match or null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcFscTrgSessionGetCmd extends ALocalCmd {
    QueryBuilder<FscChatTrgSessionVO> builder;
    public LcFscTrgSessionGetCmd(Long id){
        init();
        builder.where(FscChatTrgSessionVODao.Properties.Id.eq(id));
    }
    private void init(){
        FscChatTrgSessionVODao sessionVODao = super.getDaoSession().getFscChatTrgSessionVODao();
        builder = sessionVODao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        // unique() gives null for an unknown id. With no limit, greenDAO would throw if several
        // rows shared the id.
        FscChatTrgSessionVO messageVO = builder.unique();
        return (T) messageVO;
    }
}
