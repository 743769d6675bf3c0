/*
 * Fetches the user's unread statistics and copies the unread notice count and the pending plan
 * count into the stat object of the current FscUserVO, which is changed in place. Afterwards
 * FSC_FIND_UNREAD_PATCH is dispatched with no payload so listeners reread those counts.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.UserProtos;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

/**
 * 未读的信息
 */
public class FscUserStatGetCmd extends ARsCmd {
    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try{
            // Any failure here, including a reply that cannot be parsed, is printed, and the
            // counts keep their old values.
            UserProtos.UserStatData userStatData = UserProtos.UserStatData.parseFrom(sign.getSource());
            FscUserVO userVO = super.getFscUserVO();
            FscUserStatVO fscUserStatVO = userVO.getFscUserStatVO();
            fscUserStatVO.setNoticeUnread(userStatData.getNoticeUnread());
            fscUserStatVO.setPlanUndo(userStatData.getPlanUndo());
            MsgDispater.dispatchMsg("FSC_FIND_UNREAD_PATCH");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_USER_STAT_GET";
    }
}
