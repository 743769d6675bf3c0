/*
 * Asks the server for app version data with an empty request body and passes the decoded VersionPb
 * on under UPDATE_APK, not under its own command code.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscVersionProtos;

/**
 * APP版本升级
 */
public class FscVersionGetCmd extends ARsCmd {

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode());
         super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try{
            // If decoding fails, the exception is printed and no update message is dispatched.
            FscVersionProtos.VersionPb versionPb = FscVersionProtos.VersionPb.parseFrom(sign.getSource());
            MsgDispater.dispatchMsg("UPDATE_APK",versionPb);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_VERSION_GET";
    }
}
