/*
 * Recalls a class-chat record. The constructor loads the local record by id through a synchronous
 * local get command, req sends that record to the server under the patch command code, and resp
 * applies the server's reply to the same loaded record. On reply, the type and timestamp take the
 * server's values and the message becomes a fixed recall text. The row is then updated and a
 * recall event carrying the record id is dispatched.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscChatClassRecorderPatchCmd extends ARsCmd {

    private FscSessionVO sessionVO;

    private FscChatClassRecorderVO recorderVO;

    public FscChatClassRecorderPatchCmd(long id, FscSessionVO sessionVO){
        this.sessionVO = sessionVO;
        // The lookup is synchronous, so construction waits for the local get command; a null
        // result makes req send nothing.
        this.recorderVO = (FscChatClassRecorderVO) Scheduler.syncSchedule(new LcFscChatClassRecorderGetCmd(id));
    }

    @Override
    public void req() {
        if(recorderVO != null){
            try {
                // The whole local record is converted field by field into a class recorder packet
                // and wrapped with the command code; conversion or send failures are only printed.
                CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb("FSC_CHAT_CLASS_RECORDER_PATCH", ((FscChatClassProtos.CRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_CLASS_RECORDER_FIELDS, recorderVO, FscChatClassProtos.CRecorderPb.class)).toByteString());
                super.send(cmdSignPb);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void resp(CmdSign cmdSign) {
        try{
            FscChatClassProtos.CRecorderPb recorderPb = FscChatClassProtos.CRecorderPb.parseFrom(cmdSign.getSource());
            FscChatClassRecorderVO vo = (FscChatClassRecorderVO) PbTransfer.pbToVo(PbTransfer.CHAT_CLASS_RECORDER_FIELDS, recorderPb, FscChatClassRecorderVO.class);
            // Only type, message and timestamp change while the local id stays, so the update
            // below rewrites the existing row.
            this.recorderVO.setType(vo.getType());
            // The stored content is replaced locally whatever message the reply carries, so the
            // recalled text is no longer kept in the local row.
            this.recorderVO.setMessage("我撤回了一条消息");
            this.recorderVO.setTimestamp(vo.getTimestamp());

            FscChatClassRecorderVODao recorderDao = super.getDaoSession().getFscChatClassRecorderVODao();
            recorderDao.update(this.recorderVO);
            MsgDispater.dispatchMsg("CHAT_RECORDER_RECALL", this.recorderVO.getId());
        }catch (InvalidProtocolBufferException e){
            // Parse errors and any other failure are only printed, and in that case no recall
            // event is dispatched.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_CHAT_CLASS_RECORDER_PATCH";
    }
}
