/*
 * Turns a server push notification into follow-up pulls. req reads the request code of the wrapped
 * sign and schedules the matching command. For linkman accept, group chat creation and linkman
 * delete it chains a contact list reload followed by a session list reload. A kick-out notice only
 * dispatches NOTIFY_KICK_OUT with the message text. Codes not matched do nothing, and resp is
 * empty.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.IRespAfterDo;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ReqCode;

public class FscNotifyPostCmd extends ARsCmd {
    private CmdSign sign;

    /**
     * The sign is kept so req can branch on its request code and, for kick-out, read its message.
     */
    public FscNotifyPostCmd(CmdSign sign) {
        this.sign = sign;
    }

    @Override
    public void req() {
        String reqCode = sign.getReqCode();
        if (ReqCode.NOTIFY_PULL_FSC_SESSION.equals(reqCode)) {
            Scheduler.schedule(new FscSessionListCmd());
        } else if (ReqCode.NOTIFY_PULL_FSC_LINKMAN_APPLY.equals(reqCode)) {
            Scheduler.schedule(new FscAddLinkmanListCmd());
        } else if (ReqCode.NOTIFY_PULL_FSC_LINKMAN_ACCEPT.equals(reqCode)) {
            // Each step starts from the previous response's callback: contacts, then sessions,
            // then FSC_LINKMAN_GET_ACCEPT.
            Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
                @Override
                public void execute() {
                    Scheduler.schedule(new FscSessionListCmd().setRespAfterDo(new IRespAfterDo() {
                        @Override
                        public void execute() {
                            dispatchMsg("FSC_LINKMAN_GET_ACCEPT");
                        }
                    }));
                }
            }));
        } else if (ReqCode.NOTIFY_GROUP_CHAT_SESSION_POST.equals(reqCode)) {
            // Group chat creation and linkman deletion use the same contacts-then-sessions chain
            // without a final dispatch.
            Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
                @Override
                public void execute() {
                    Scheduler.schedule(new FscSessionListCmd());
                }
            }));
        } else if (ReqCode.NOTIFY_GROUP_CHAT_SESSION_DEL.equals(reqCode)) {
            Scheduler.schedule(new FscSessionListCmd());
        } else if (ReqCode.NOTIFY_PULL_FSC_LINKMAN_DELETE.equals(reqCode)) {
            Scheduler.schedule(new FscLinkmanListCmd().setRespAfterDo(new IRespAfterDo() {
                @Override
                public void execute() {
                    Scheduler.schedule(new FscSessionListCmd());
                }
            }));
        } else if (ReqCode.NOTIFY_PULL_FSC_SNS.equals(reqCode)) {
            Scheduler.schedule(new FscSnsMsgListCmd());
        } else if (ReqCode.NOTIFY_KICK_OUT.equals(reqCode)) {
            // The message text of the notification is forwarded as the user id.
            String userId = sign.getMsg();
            super.dispatchMsg("NOTIFY_KICK_OUT", userId);
        }
    }

    @Override
    public void resp(CmdSign sign) {

    }

    @Override
    public String getCmdCode() {
        return "FSC_SESSION_LIST";
    }
}
