/*
 * Creates a new group chat session on the server and stores the server's copy locally. req adds
 * the current user as leader to the supplied member list. It builds a GSessionPb with the name,
 * the leader and group status 1, plus one GUserPb per member, and sends it under
 * FSC_GROUP_SESSION_POST. resp works inside one SQLite transaction: it writes a tip record, the
 * group session and its members from the reply, then passes the nested FscSession to
 * LcFscSessionPutCmd. Finally it dispatches the new session's id and the session itself. resp also
 * builds the tip text from the group name, so the name's format matters.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPutCmd;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;
import java.util.UUID;

public class FscGroupSessionPostCmd extends ARsCmd {

    public FscGroupSessionPostCmd(String groupName, List<FscChatGroupUserVO> groupUserList) {
        this.groupName = groupName;
        this.groupUserList = groupUserList;
    }

    private String groupName;

    /**
     * This is the caller's list, and req adds the leader to that same object. It must therefore
     * accept add, and a second call to req adds the leader again.
     */
    private List<FscChatGroupUserVO> groupUserList;

    @Override
    public void req() {

        FscChatGroupUserVO leader = new FscChatGroupUserVO();
        leader.setUserId(super.getFscUserVO().getId());
        // Added before the loop below, so the leader is converted and sent as a member too.
        this.groupUserList.add(leader);

        FscChatGroupSessionVO chatGroupSessionVO = new FscChatGroupSessionVO();
        chatGroupSessionVO.setLeaderId(leader.getUserId());
        chatGroupSessionVO.setName(this.groupName);
        chatGroupSessionVO.setGroupStatus(1);


        try {
            // 主表数据转换
            FscChatGroupProtos.GSessionPb sessionPb =
                    (FscChatGroupProtos.GSessionPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_SESSION_FIELDS, // 确保顺序对应
                            chatGroupSessionVO, FscChatGroupProtos.GSessionPb.class);
            FscChatGroupProtos.GSessionPb.Builder builder = sessionPb.toBuilder();

            // 添加成员列表
            for (FscChatGroupUserVO maChatGroupUserVO : this.groupUserList) {
                FscChatGroupProtos.GUserPb userPb =
                        (FscChatGroupProtos.GUserPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_USER_FIELDS, // 确保顺序对应
                                maChatGroupUserVO, FscChatGroupProtos.GUserPb.class);
                builder.addUser(userPb);
            }

            // 只构建一次，提交服务端
            CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(
                    "FSC_GROUP_SESSION_POST", builder.build().toByteString());


            super.send(cmdSignPb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resp(CmdSign sign) {
        SQLiteDatabase db = super.getDb();
        try {
            // Begun before parsing, so every write below falls inside the transaction.
            // endTransaction in finally closes it whether or not setTransactionSuccessful was
            // reached.
            db.beginTransaction();
            FscUserVO maUserVO = super.getFscUserVO();
            FscChatGroupProtos.GSessionPb sessionPb = FscChatGroupProtos.GSessionPb.parseFrom(sign.getSource());
            FscChatGroupSessionVO chatSessionVO = (FscChatGroupSessionVO) PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_SESSION_FIELDS,
                    sessionPb, FscChatGroupSessionVO.class);

            FscChatGroupUserVODao maChatGroupUserVODao = super.getDaoSession().getFscChatGroupUserVODao();
            List<FscChatGroupProtos.GUserPb> userPbList = sessionPb.getUserList();




            // A locally built tip row of type 5, created by the current user and carrying the
            // session's creation date and timestamp from the reply.
            FscChatGroupRecorderVO tipRecorder = new FscChatGroupRecorderVO();
            tipRecorder.setId(0L);
            tipRecorder.setStatus(1);
            tipRecorder.setUuid(UUID.randomUUID().toString());
            tipRecorder.setSessionId(chatSessionVO.getId());
            tipRecorder.setType(5);
            tipRecorder.setCreatedBy(maUserVO.getId());
            tipRecorder.setCreatedDate(chatSessionVO.getCreatedDate());
            tipRecorder.setTimestamp(chatSessionVO.getTimestamp());
            StringBuffer sb = new StringBuffer();
            sb.append("我邀请了");
            // The name is split on 、 and its first part skipped. For "A、B、C" the loop appends
            // "B、C、", the substring drops the trailing 、, and the message becomes 我邀请了B、C参加群聊.
            String[] groupNameList = groupName.split("、");
            int length = groupNameList.length;
            for (int i = 1; i < length; i++) {
                sb.append(groupNameList[i]).append("、");
            }
            String msg = sb.substring(0, sb.length() - 1) + "参加群聊";
            tipRecorder.setMessage(msg);
            FscChatGroupRecorderVODao maChatGroupRecorderVODao = super.getDaoSession().getFscChatGroupRecorderVODao();
            maChatGroupRecorderVODao.insertOrReplace(tipRecorder);

            FscChatGroupSessionVODao maChatGroupSessionVODao = super.getDaoSession().getFscChatGroupSessionVODao();
            maChatGroupSessionVODao.insert(chatSessionVO);

            for (FscChatGroupProtos.GUserPb userPb : userPbList) {
                FscChatGroupUserVO userVO =
                        (FscChatGroupUserVO) PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_USER_FIELDS, userPb, FscChatGroupUserVO.class);
                maChatGroupUserVODao.insert(userVO);
            }

            FscSessionProtos.FscSessionPb maSession = sessionPb.getFscSession();
            FscSessionVO maSessionVO = (FscSessionVO) PbTransfer.pbToVo(
                    PbTransfer.FSC_SESSION_FIELDS, maSession, FscSessionVO.class);
            // The unread count starts at 0, and the last message is the tip text just built.
            maSessionVO.setUnreadCount(0);
            maSessionVO.setLastMsg(tipRecorder.getMessage());
            Scheduler.syncSchedule(new LcFscSessionPutCmd(maSessionVO));

            // This only marks success. The commit happens at endTransaction in finally, after both
            // messages below have been dispatched.
            db.setTransactionSuccessful();

            // CHAT_GROUP_SESSION_POST_CODE receives just the session id; FSC_SESSION_POST_CODE
            // receives the whole session object.
            super.dispatchMsg("CHAT_GROUP_SESSION_POST_CODE", maSessionVO.getId());
            super.dispatchMsg("FSC_SESSION_POST_CODE", maSessionVO);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    @Override
    public String getCmdCode() {
        return "FSC_GROUP_SESSION_POST";
    }
}
