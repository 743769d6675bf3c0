/*
 * Retransmits class-chat records still in status 2. req gathers every such local row into one list
 * packet and sends it. resp matches each returned record to its local row by uuid and gives it the
 * server id, status 1 and the server timestamp. For each session touched, the class session row
 * (type 4) is pointed at that session's record and saved. Finally one session-list event and one
 * record-list event are dispatched.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FscChatClassRecorderResendCmd extends ARsCmd {

    @Override
    public void req() {
        FscChatClassRecorderVODao recorderDao = super.getDaoSession().getFscChatClassRecorderVODao();
        // A matched reply sets these rows to status 1, so they drop out of the next run of this
        // query.
        List<FscChatClassRecorderVO> sendingRecorderList = recorderDao
                .queryBuilder()
                .where(FscChatClassRecorderVODao.Properties.Status.eq(2))
                .list();
        // With no pending rows no packet is sent.
        if(sendingRecorderList != null && !sendingRecorderList.isEmpty()){
            FscChatClassProtos.CRecorderListPb.Builder originalBuilder = FscChatClassProtos.CRecorderListPb.newBuilder();
            for (FscChatClassRecorderVO original : sendingRecorderList){
                try{
                    // A record that fails to convert is printed and left out, while the rest of
                    // the batch is still sent.
                    FscChatClassProtos.CRecorderPb pb =(FscChatClassProtos.CRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_CLASS_RECORDER_FIELDS, original, FscChatClassProtos.CRecorderPb.class);
                    originalBuilder.addRecorderPb(pb);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb("FSC_CHAT_CLASS_RECORDER_RESEND", originalBuilder.build().toByteString());
            super.send(cmdSignPb);
        }
    }

    @Override
    public void resp(CmdSign cmdSign) {
        // A reply without payload is ignored.
        if(cmdSign.getSource() != null){
            try {
                FscChatClassProtos.CRecorderListPb data = FscChatClassProtos.CRecorderListPb.parseFrom(cmdSign.getSource());
                List<FscChatClassRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_CLASS_RECORDER_FIELDS, data.getRecorderPbList(), FscChatClassRecorderVO.class);
                FscChatClassRecorderVODao recorderDao = super.getDaoSession().getFscChatClassRecorderVODao();
                // Keyed by session id, so the last matched record of a session in reply order
                // wins. For example, records 7 then 9 in session 5 leave record 9 as the entry for
                // session 5.
                Map<Long, FscChatClassRecorderVO> sessionRecordMap = new HashMap<Long, FscChatClassRecorderVO>();
                if(!recorderVOList.isEmpty()){
                    for (FscChatClassRecorderVO recorderVO : recorderVOList){
                        FscChatClassRecorderVO original = recorderDao
                                .queryBuilder()
                                .where(FscChatClassRecorderVODao.Properties.Uuid.eq(recorderVO.getUuid()))
                                .unique();
                        // A returned record with no local row of the same uuid updates no session,
                        // but it still goes out unchanged in the record-list event.
                        if(original != null){
                            original.setId(recorderVO.getId());
                            original.setStatus(1);
                            original.setTimestamp(recorderVO.getTimestamp());
                            recorderDao.update(original);

                            // Copies local fields into the returned record, so listeners get the
                            // local message, type and creator together with the server id and
                            // timestamp.
                            recorderVO.setStatus(original.getStatus());
                            recorderVO.setType(original.getType());
                            recorderVO.setSessionId(original.getSessionId());
                            recorderVO.setMessage(original.getMessage());
                            recorderVO.setCreatedBy(original.getCreatedBy());
                            recorderVO.setCreatedDate(original.getCreatedDate());
                            sessionRecordMap.put(recorderVO.getSessionId(), recorderVO);
                        }
                    }
                    Iterator iterator = sessionRecordMap.entrySet().iterator();
                    List<FscSessionVO> sessionVOList = new ArrayList<FscSessionVO>();
                    while (iterator.hasNext()){
                        Map.Entry<Long, FscChatClassRecorderVO> entry = (Map.Entry<Long, FscChatClassRecorderVO>) iterator.next();
                        FscChatClassRecorderVO recordChatClassVO = entry.getValue();
                        // Loads the class session synchronously. Its last id and read id both
                        // become the chosen record's id, and its modified date becomes that
                        // record's creation date.
                        FscSessionVO maSessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(4, recordChatClassVO.getSessionId()));
                        maSessionVO.setLastId(recordChatClassVO.getId());
                        maSessionVO.setReadId(recordChatClassVO.getId());
                        maSessionVO.setModifiedDate(recordChatClassVO.getCreatedDate());
                        FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
                        maSessionVODao.update(maSessionVO);
                        sessionVOList.add(maSessionVO);
                    }
                    // The session event holds only sessions of matched records, while the record
                    // event holds the whole converted reply list, matched or not.
                    super.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVOList);
                    super.dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVOList);
                }
            }catch (Exception e){
                // A parse error or failed update stops processing; rows already updated stay
                // updated and nothing is dispatched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_CHAT_CLASS_RECORDER_RESEND";
    }
}
