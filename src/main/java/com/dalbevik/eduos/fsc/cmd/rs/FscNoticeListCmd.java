/*
 * Pulls system notices newer than the newest stored one and saves each one. For a non-empty batch
 * it writes one entry into the chat session tied to the "SYS_NOTICE" public session. That entry's
 * JSON message holds up to four notice ids. The session gains one unread count and a new last
 * message, and listeners receive CHAT_PUBLIC_RECORDER_POST_CODE and then FSC_NOTICE_LIST.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicRecorderPostCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPutCmd;
import com.dalbevik.eduos.fsc.vo.FscNoticeVO;
import com.dalbevik.eduos.fsc.vo.FscNoticeVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscNoticeProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class FscNoticeListCmd extends ARsCmd {
    @Override
    public void req() {
        // Newest stored notice by ModifiedDate. When none is stored, the request leaves
        // modifiedDate unset.
        FscNoticeVO noticeVO = super.getDaoSession().getFscNoticeVODao().queryBuilder().orderDesc(FscNoticeVODao.Properties.ModifiedDate)
                .limit(1).unique();
        FscNoticeProtos.FscNoticePb.Builder builder = FscNoticeProtos.FscNoticePb.newBuilder();
        if (noticeVO != null) {
            builder.setModifiedDate(noticeVO.getModifiedDate().getTime());
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_NOTICE_LIST", builder.build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // A null payload skips everything, including the FSC_NOTICE_LIST dispatch.
            if (sign.getSource() != null) {
                FscNoticeProtos.FscNoticeListPb fscNoticeListPb = FscNoticeProtos.FscNoticeListPb.parseFrom(sign.getSource());
                List<FscNoticeProtos.FscNoticePb> noticePbList = fscNoticeListPb.getNoticePbList();
                FscNoticeVODao fscNoticeVODao = super.getDaoSession().getFscNoticeVODao();
                List<FscNoticeVO> noticeVOList = new ArrayList<>();
                for (FscNoticeProtos.FscNoticePb noticePb : noticePbList) {
                    FscNoticeVO noticeVO = (FscNoticeVO)PbTransfer.pbToVo(PbTransfer.FSC_NOTICE_FIELD, noticePb, FscNoticeVO.class);
                    // insertOrReplace overwrites a notice already stored under the same key
                    // instead of adding a second row.
                    fscNoticeVODao.insertOrReplace(noticeVO);
                    noticeVOList.add(noticeVO);
                }
                // Reverses server order, which also affects the dispatched list. Example: server
                // order [A,B,C,D,E] becomes [E,D,C,B,A], so idArray gets E,D,C,B and lastMsg is
                // E's title.
                Collections.reverse(noticeVOList);
                if (!noticeVOList.isEmpty()) {
                    FscPublicSessionVO pubSession = (FscPublicSessionVO) Scheduler.syncSchedule(new LcFscPublicSessionGetCmd("SYS_NOTICE"));
                    // The chat session row is found by type 3 and the public session's id. Its
                    // sessionId links the new entry to it.
                    FscSessionVO fscSessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(3, pubSession.getId()));
                    FscPublicRecorderVO recorderVO = new FscPublicRecorderVO();
                    recorderVO.setUuid(UUID.randomUUID().toString());
                    recorderVO.setSessionId(fscSessionVO.getSessionId());
                    recorderVO.setFromType(2);
                    recorderVO.setType(7);
                    recorderVO.setCreatedDate(new Date());
                    recorderVO.setFromUserId(super.getFscUserVO().getId());
                    // The timestamp is the created date in milliseconds, so both fields describe
                    // the same instant.
                    recorderVO.setTimestamp(recorderVO.getCreatedDate().getTime());
                    recorderVO.setStatus(1);
                    JSONObject data = new JSONObject();
                    data.put("source", "PUBLIC_SYS_MSG_NOTICE");
                    JSONArray actArray = new JSONArray();
                    String lastMsg = "";
                    // Index 0 supplies lastMsg. Index 3 still adds its id before breaking, so at
                    // most four ids are collected.
                    for (int i = 0; i < noticeVOList.size(); i++) {
                        FscNoticeVO noticeVO = noticeVOList.get(i);
                        actArray.put(noticeVO.getId());
                        if (i == 0) {
                            lastMsg = noticeVO.getTitle();
                        } else if (i == 3) {
                            break;
                        }
                    }
                    data.put("idArray", actArray);
                    recorderVO.setMessage(data.toString());
                    Scheduler.syncSchedule(new LcFscPublicRecorderPostCmd(recorderVO));
                    // One unread increment per batch, however many notices arrived.
                    fscSessionVO.setUnreadCount(fscSessionVO.getUnreadCount() + 1);
                    fscSessionVO.setLastMsg(lastMsg);
                    fscSessionVO.setModifiedDate(recorderVO.getCreatedDate());
                    //更新会话
                    Scheduler.syncSchedule(new LcFscSessionPutCmd(fscSessionVO));
                    List<FscPublicRecorderVO> recorderVOList = new ArrayList<>();
                    recorderVOList.add(recorderVO);
                    // Listeners receive a single-element list holding the new entry.
                    super.dispatchMsg("CHAT_PUBLIC_RECORDER_POST_CODE", recorderVOList);
                    // Goes through schedule rather than syncSchedule and runs on the session
                    // already saved by the put above.
                    Scheduler.schedule(new LcFscPublicSessionPatchCmd(fscSessionVO));
                }
                super.dispatchMsg("FSC_NOTICE_LIST", noticeVOList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_NOTICE_LIST";
    }
}
