/*
 * Saves a setting by group and code: execute looks for a stored row with the same group and code,
 * then inserts the given object when none exists or updates with it when one does. The result is
 * always Boolean true.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscSettingVO;
import com.dalbevik.eduos.fsc.vo.FscSettingVODao;

public class LcFscSettingPostCmd extends ALocalCmd{
    private FscSettingVO fscSettingVO;
    public LcFscSettingPostCmd(FscSettingVO fscSettingVO){
        this.fscSettingVO = fscSettingVO;
    }
    @Override
    public <T> T execute() {
        FscSettingVODao fscSettingVODao = super.getDaoSession().getFscSettingVODao();
        // unique() returns null when no row matches, and greenDAO throws if more than one row
        // shares this group and code.
        FscSettingVO settingVO = fscSettingVODao.queryBuilder()
                .where(FscSettingVODao.Properties.Group.eq(fscSettingVO.getGroup()))
                .where(FscSettingVODao.Properties.Code.eq(fscSettingVO.getCode()))
                .unique();
        if(settingVO == null){
            fscSettingVODao.insert(fscSettingVO);
        }else{
            // Copies the stored row's AiId into the caller's object, so the update is written with
            // the identity of the row just found.
            fscSettingVO.setAiId(settingVO.getAiId());
            fscSettingVODao.update(fscSettingVO);
        }
        return (T) Boolean.valueOf(true);
    }
}
