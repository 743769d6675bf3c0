/*
 * Sends a heartbeat for one class: req sets request code REQ_SC_CLASS_PATCH_HEARTBEAT and puts the
 * class id in the message text, and any reply is ignored.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;

public class FscScClassPathCmd extends ARsCmd {

    private Long scClassId;

    public FscScClassPathCmd(Long scClassId){
        this.scClassId = scClassId;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SC_ClASS_PATCH");
        // scClassId must be non-null because toString is called on it.
        sign = sign.toBuilder().setReqCode("REQ_SC_CLASS_PATCH_HEARTBEAT").setMsg(scClassId.toString()).build();
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {

    }

    @Override
    public String getCmdCode() {
        return "FSC_SC_ClASS_PATCH";
    }
}
