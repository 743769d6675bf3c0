/*
 * Sends ADD_LINKMAN_POST with a contact id and reqCode as the add status, then handles the reply
 * according to that same reqCode. Code 1 stamps the held contact with status 3 and the server
 * timestamp and passes it to LcLinkmanPostCmd. Codes 2 and 4 reload the contact list and then the
 * session list, and code 4 also dispatches FSC_LINKMAN_GET_DIRECT with the id. Code 3 fetches the
 * local contact by id, hands it to LcLinkmanDeleteCmd and dispatches FSC_ADD_LINKMAN_LIST. Any
 * other code is sent, but its reply is ignored.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.cmd.IRespAfterDo;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanPostCmd;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;

public class FscLinkmanPostCmd extends ARsCmd {
    /**
     * Sent to the server as the add status; also selects how the response is handled (1 to 4).
     */
    private int reqCode;
    private FscLinkmanVO linkman;
    private Long linkmanId;

    /**
     * Leaves linkman null. req and resp read linkman only when reqCode is 1.
     */
    public FscLinkmanPostCmd(Long linkmanId, int reqCode) {
        this.linkmanId = linkmanId;
        this.reqCode = reqCode;
    }

    /**
     * linkmanId is filled from this contact in req, but only when reqCode is 1.
     */
    public FscLinkmanPostCmd(FscLinkmanVO linkman, int reqCode) {
        this.linkman = linkman;
        this.reqCode = reqCode;
    }

    @Override
    public void req() {
        if (reqCode == 1) {
            linkmanId = linkman.getId();
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(
                "ADD_LINKMAN_POST",
                FscUserProtos.FscUserPb.newBuilder().setLinkmanId(linkmanId).setAddStatus(reqCode).build().toByteString()

        );
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        if (reqCode == 1) {
            try {
                FscLinkmanProtos.LinkmanPb linkmanPb = FscLinkmanProtos.LinkmanPb.parseFrom(sign.getSource());
                // The reply's timestamp and status 3 are copied onto the held contact before it is
                // passed to LcLinkmanPostCmd.
                linkman.setStatus(3);
                linkman.setTimestamp(linkmanPb.getTimestamp());
                Scheduler.syncSchedule(new LcLinkmanPostCmd(linkman, false));
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (reqCode == 2) {
            //reload linkman list, then session list
            try {
                // The session reload is scheduled only from the contact list's callback, so
                // sessions are fetched after the contact response has been handled.
                Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
                    @Override
                    public void execute() {
                        Scheduler.schedule(new FscSessionListCmd());
                    }
                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == 3) {
            // The contact is looked up by id because this command may have been built from the id
            // alone. The object read here replaces the linkman field.
            linkman = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(linkmanId));
            Scheduler.syncSchedule(new LcLinkmanDeleteCmd(linkman));
            super.dispatchMsg("FSC_ADD_LINKMAN_LIST");
        } else if (reqCode == 4) {
            try {
                Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
                    @Override
                    public void execute() {
                        Scheduler.schedule(new FscSessionListCmd().setRespAfterDo(new IRespAfterDo() {
                            @Override
                            public void execute() {
                                // Runs after both the contact reload and the session reload,
                                // passing the id this command was built with.
                                dispatchMsg("FSC_LINKMAN_GET_DIRECT", linkmanId);
                            }
                        }));
                    }
                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCmdCode() {
        return "ADD_LINKMAN_POST";
    }
}
