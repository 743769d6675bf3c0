/*
 * Tells the server that notices have been read, using a fixed string as the request body. On reply
 * it clears the local unread notice count and then dispatches FSC_FIND_UNREAD_PATCH.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;

/**
 * 未读消息刷新
 */
public class FscUserStatPatchCmd extends ARsCmd {
    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),"REQ_USER_STAT_PATCH_NOTICE");
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        FscUserStatVO fscUserStatVO = super.getFscUserVO().getFscUserStatVO();
        // The count is set to zero on any reply; the response content is not checked.
        fscUserStatVO.setNoticeUnread(0);
        MsgDispater.dispatchMsg("FSC_FIND_UNREAD_PATCH");
    }

    @Override
    public String getCmdCode() {
        return "FSC_USER_STAT_PATCH";
    }
}
