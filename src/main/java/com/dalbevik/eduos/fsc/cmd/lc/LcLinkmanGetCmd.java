/*
 * Loads one linkman by Id, optionally requiring a given status. It returns null when there is no
 * match.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;

import de.greenrobot.dao.query.QueryBuilder;

public class LcLinkmanGetCmd extends ALocalCmd {
    private QueryBuilder<FscLinkmanVO> builder;
    public LcLinkmanGetCmd(Long linkmanId){
        init();
        builder.where(FscLinkmanVODao.Properties.Id.eq(linkmanId));
    }
    /**
     * Adding the status check turns a lookup into a filter. For example, asking for status 1
     * returns null once the linkman has been marked 3 by LcLinkmanDeleteCmd.
     */
    public LcLinkmanGetCmd(Long linkmanId, Integer status){
        init();
        builder.where(FscLinkmanVODao.Properties.Id.eq(linkmanId))
                .where(FscLinkmanVODao.Properties.Status.eq(status));
    }
    private void init(){
        FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
        builder = maLinkmanVODao.queryBuilder();
    }
    @Override
    public <T> T execute() {
        return (T) builder.unique();
    }
}
