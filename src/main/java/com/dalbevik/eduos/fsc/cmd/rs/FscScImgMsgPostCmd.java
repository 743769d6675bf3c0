/*
 * Posts an image file path to the server as the message text of an FSC_SC_IMG_MSG_POST command. On
 * a FAIL response it shows a short notice that the user is not logged in to the whiteboard.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;

public class FscScImgMsgPostCmd extends ARsCmd {
    private String filePath;

    public FscScImgMsgPostCmd(String filePath){
        this.filePath = filePath;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SC_IMG_MSG_POST");
        sign = sign.toBuilder().setMsg(filePath).build();
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        // Any response code other than FAIL is accepted without feedback.
        if (ResqCode.FAIL.equals(sign.getRespCode())){
            super.showShortMsg("您没有登陆白板");
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_SC_IMG_MSG_POST";
    }
}
