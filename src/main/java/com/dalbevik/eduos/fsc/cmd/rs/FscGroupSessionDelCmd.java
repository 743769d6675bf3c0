/*
 * Asks the server to remove the current user from one group chat session, then mirrors the
 * server's reply in the local database. req builds a GSessionPb holding only the session id and
 * one GUserPb for the current user, and sends it under the same code that getCmdCode returns. resp
 * parses the returned GSessionPb and updates three local tables in order: the member row, the
 * group session row and the matching general session row. It then dispatches
 * FSC_SESSION_UPDATE_CODE with that session. Any exception is printed and swallowed, so the
 * remaining steps of that method are skipped.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

public class FscGroupSessionDelCmd extends ARsCmd {

    public FscGroupSessionDelCmd(Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Id of the group session to leave; apart from the current user's id, it is the only input the
     * request carries.
     */
    private Long sessionId;

    @Override
    public void req() {
        // The member entry names only the current user; the session id travels on the session
        // message instead.
        FscChatGroupUserVO chatGroupUserVO = new FscChatGroupUserVO();
        chatGroupUserVO.setUserId(super.getFscUserVO().getId());

        FscChatGroupSessionVO chatGroupSessionVO = new FscChatGroupSessionVO();
        chatGroupSessionVO.setId(this.sessionId);

        try {
            // 主表数据转换
            FscChatGroupProtos.GSessionPb sessionPb =
                    (FscChatGroupProtos.GSessionPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_SESSION_FIELDS, // 确保顺序对应
                            chatGroupSessionVO, FscChatGroupProtos.GSessionPb.class);
            // voToPb returns a built message, so it is turned back into a builder before the user
            // entry can be appended.
            FscChatGroupProtos.GSessionPb.Builder builder = sessionPb.toBuilder();

            // 添加当前用户
            FscChatGroupProtos.GUserPb userPb =
                    (FscChatGroupProtos.GUserPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_USER_FIELDS, // 确保顺序对应
                            chatGroupUserVO, FscChatGroupProtos.GUserPb.class);
            builder.addUser(userPb);

            // 只构建一次，提交服务端
            CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(
                    "FSC_GROUP_SESSION_DEL", builder.build().toByteString());


            super.send(cmdSignPb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            FscChatGroupProtos.GSessionPb sessionPb = FscChatGroupProtos.GSessionPb.parseFrom(sign.getSource());
            // Only the first user in the reply is read. An empty list makes get(0) throw, and the
            // catch below prints it before any table is touched.
            FscChatGroupProtos.GUserPb userPb = sessionPb.getUserList().get(0);
            FscChatGroupUserVO userVO = (FscChatGroupUserVO) PbTransfer.pbToVo(
                    PbTransfer.CHAT_GROUP_USER_FIELDS, userPb, FscChatGroupUserVO.class);
            FscChatGroupUserVODao fscChatGroupUserVODao = super.getDaoSession().getFscChatGroupUserVODao();
            // unique() expects at most one row for this session id and user id pair. On null the
            // member is not stored locally, and its update is skipped.
            FscChatGroupUserVO chatGroupUser = fscChatGroupUserVODao.queryBuilder()
                    .where(FscChatGroupUserVODao.Properties.SessionId.eq(userVO.getSessionId()))
                    .where(FscChatGroupUserVODao.Properties.UserId.eq(userVO.getUserId()))
                    .unique();
            if(chatGroupUser != null) {
                // The row is kept and given status 2, along with the server's modification date
                // and timestamp.
                chatGroupUser.setStatus(2);
                chatGroupUser.setModifiedDate(userVO.getModifiedDate());
                chatGroupUser.setTimestamp(userVO.getTimestamp());
                fscChatGroupUserVODao.update(chatGroupUser);
            }

            FscChatGroupSessionVO fscChatGroupSessionVO = (FscChatGroupSessionVO) PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_SESSION_FIELDS,
                    sessionPb, FscChatGroupSessionVO.class);
            FscChatGroupSessionVODao fscChatGroupSessionVODao = super.getDaoSession().getFscChatGroupSessionVODao();
            FscChatGroupSessionVO chatGroupSession = fscChatGroupSessionVODao.queryBuilder().where(FscChatGroupSessionVODao.Properties.Id
                    .eq(fscChatGroupSessionVO.getId())).unique();
            if(chatGroupSession != null) {
                // Only the name and timestamp come from the reply; other stored columns of the
                // group session stay as they were.
                chatGroupSession.setName(fscChatGroupSessionVO.getName());
                chatGroupSession.setTimestamp(fscChatGroupSessionVO.getTimestamp());
                fscChatGroupSessionVODao.update(chatGroupSession);
            }

            FscSessionProtos.FscSessionPb fscSession = sessionPb.getFscSession();
            FscSessionVO fscSessionVO = (FscSessionVO) PbTransfer.pbToVo(PbTransfer.FSC_SESSION_FIELDS,
                    fscSession, FscSessionVO.class);
            FscSessionVODao fscSessionVODao = super.getDaoSession().getFscSessionVODao();
            // The general session is found by type 2 together with the msId of the FscSession
            // nested in the reply.
            FscSessionVO session = fscSessionVODao.queryBuilder()
                    .where(FscSessionVODao.Properties.Type.eq(2))
                    .where(FscSessionVODao.Properties.MsId.eq(fscSessionVO.getMsId())).unique();
            if(session != null) {
                session.setMsName(fscSessionVO.getMsName());
                session.setModifiedDate(fscSessionVO.getModifiedDate());
                session.setTimestamp(fscSessionVO.getTimestamp());
                session.setDataStatus(0);
                fscSessionVODao.update(session);
            }


            // Listeners of FSC_SESSION_UPDATE_CODE receive a list, so the single session is
            // wrapped in one.
            List<FscSessionVO> sessionList = new ArrayList<>();
            sessionList.add(session);
            super.dispatchMsg("FSC_SESSION_UPDATE_CODE", sessionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_GROUP_SESSION_DEL";
    }
}
