/*
 * Logs the session out. req() sends a bare SESSION_DEL sign, and resp() clears the app cookie and
 * logs out the web server connector whatever the reply code.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.WebServerConnector;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;

/**
 * 会话注销请求命令
 *
 */
public class SessionDelCmd extends ARsCmd {


    @Override
    public void req() {
        // No payload, only the command code is signed.
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("SESSION_DEL");
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        FscApp.instance.setAppCookie(null);
        WebServerConnector.getInstance().logout();
    }


    @Override
    public String getCmdCode() {
        return "SESSION_DEL";
    }
}
