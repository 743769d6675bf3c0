/*
 * Requests one user's profile by id. When the reply has a payload, it converts it into an
 * FscUserVO through the FSC_USER_FIELDS mapping and dispatches it under FSC_USER_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscUserVO;

/**
 * 用户信息
 */
public class FscUserGetCmd extends ARsCmd {
    private Long userId;
    public FscUserGetCmd(Long userId){
        this.userId = userId;
    }
    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),
                FscUserProtos.FscUserPb.newBuilder().setId(userId).build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        // A reply without a payload dispatches nothing, and so does one that fails to parse or
        // convert, so listeners cannot tell these cases apart from silence.
        if(sign.getSource() != null){
            FscUserProtos.FscUserPb fscUserPb;
            try {
                fscUserPb = FscUserProtos.FscUserPb.parseFrom(sign.getSource());
                FscUserVO maUser = (FscUserVO) PbTransfer.pbToVo(PbTransfer.FSC_USER_FIELDS,fscUserPb, FscUserVO.class);
                super.dispatchMsg(this.getCmdCode(),maUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_USER_GET";
    }
}
