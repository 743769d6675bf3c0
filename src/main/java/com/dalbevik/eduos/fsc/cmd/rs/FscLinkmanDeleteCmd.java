/*
 * Asks the server to delete a contact, then refreshes the contact list and, after it, the session
 * list. req sends an FscUserPb carrying the linkman id and addStatus 3 under FSC_LINKMAN_DELETE.
 * resp does not read the reply's content.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.IRespAfterDo;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;

public class FscLinkmanDeleteCmd extends ARsCmd {

    public FscLinkmanDeleteCmd(Long linkmanId) {
        this.linkmanId = linkmanId;
    }

    private Long linkmanId;

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_LINKMAN_DELETE",
                FscUserProtos.FscUserPb.newBuilder().setLinkmanId(linkmanId.longValue()).setAddStatus(3).build().toByteString());
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        // FscSessionListCmd is scheduled from FscLinkmanListCmd's after-response callback rather
        // than right away.
        Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
            @Override
            public void execute() {
                Scheduler.schedule(new FscSessionListCmd());
            }
        }));
    }

    @Override
    public String getCmdCode() {
        return "FSC_LINKMAN_DELETE";
    }
}
