/*
 * Syncs the public account list from the server into the local database. req sends the newest
 * Timestamp stored locally, or 0 when the table is empty. resp inserts or replaces each returned
 * user. Then, for each user, it flags the stored menu rows with dataStatus 0 before inserting or
 * replacing the menus carried in the reply. Stored menus whose ids are absent from the reply keep
 * dataStatus 0.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicMenuGetCmd;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscPublicUserListCmd extends ARsCmd {
    @Override
    public void req() {
        //获取用户列表
        FscPublicUserVODao publicUserVODao = super.getDaoSession().getFscPublicUserVODao();
        // Descending by Timestamp with limit(1) yields the most recent row, or null when the table
        // is empty.
        FscPublicUserVO publicUserVO = publicUserVODao.queryBuilder()
                .orderDesc(FscPublicUserVODao.Properties.Timestamp)
                .limit(1).unique();
        // Example: an empty table sends 0, while a newest row with timestamp 1500 sends 1500.
        Long timestamp = 0L;
        if(publicUserVO != null) {
            timestamp = publicUserVO.getTimestamp();
        }

        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(CMD_CODE, FscChatPublicProtos.PUserPb.newBuilder().setTimestamp(timestamp).build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // A null source ends the response without changing anything.
            if (sign.getSource() != null) {
                FscChatPublicProtos.PUserListPb pUserListPb = FscChatPublicProtos.PUserListPb.parseFrom(sign.getSource());
                List<FscChatPublicProtos.PUserPb> userPbList = pUserListPb.getUserPbList();
                List<FscPublicUserVO> publicUserVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_PUBLIC_USER_FIELDS, userPbList, FscPublicUserVO.class);
                FscPublicUserVODao fscPublicUserVODao = super.getDaoSession().getFscPublicUserVODao();

                for (FscPublicUserVO publicUserVO : publicUserVOList) {
                    // insertOrReplace overwrites any row with the same key, so a user sent twice
                    // leaves one row.
                    fscPublicUserVODao.insertOrReplace(publicUserVO);
                }

                FscPublicMenuVODao fscPublicMenuVODao = super.getDaoSession().getFscPublicMenuVODao();

                for (FscChatPublicProtos.PUserPb pUserPb : userPbList) {
                    List<FscChatPublicProtos.PMenuPb> menuPbList = pUserPb.getMenuPbList();

                    // Synchronously loads this user's stored menus through a local command,
                    // passing 0L as the second argument; the result is cast to a raw List.
                    List<FscPublicMenuVO> dbMenuList = (List)Scheduler.syncSchedule(new LcFscPublicMenuGetCmd(pUserPb.getId(),0L));
                    if (dbMenuList != null) {
                        for (FscPublicMenuVO fscPublicMenuVO : dbMenuList) {
                            // Every stored menu is flagged 0 before the reply's menus are written,
                            // so menus that come back are rewritten by the next loop.
                            fscPublicMenuVO.setDataStatus(0);
                            fscPublicMenuVODao.update(fscPublicMenuVO);
                        }
                    }

                    // Menus are converted from the raw protobuf user with the menu field list.
                    List<FscPublicMenuVO> menuList = PbTransfer.listPbToVo(PbTransfer.CHAT_PUBLIC_MENU_FIELDS, menuPbList, FscPublicMenuVO.class);
                    for (FscPublicMenuVO fscPublicMenuVO : menuList) {
                        fscPublicMenuVODao.insertOrReplace(fscPublicMenuVO);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return CMD_CODE;
    }

    private static final String CMD_CODE = "FSC_PUBLIC_USER_LIST";
}
