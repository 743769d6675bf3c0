/*
 * Sends one kind of change to an existing group chat session: portrait, name, member list or group
 * status, chosen by reqCode. Each constructor fills only the fields its kind needs. req copies the
 * field matching reqCode into a GSessionPb, sets the session id and makes the current user the
 * leader. It then appends any members and sends the message under FSC_GROUP_SESSION_PATCH with
 * reqCode as well. resp acts only on a GROUP_USER_PATCH reply, dispatching the id of the session
 * nested in it; it ignores every other reply.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

public class FscGroupSessionPatchCmd extends ARsCmd {

    /**
     * Defaults to 1. Any constructor other than the name one therefore sends nameStatus 1 when
     * reqCode is GROUP_NAME_PATCH or GROUP_USER_PATCH.
     */
    private Integer nameStatus = 1;

    public FscGroupSessionPatchCmd(Long sessionId, Integer groupStatus, String reqCode) {
        this.sessionId = sessionId;
        this.groupStatus = groupStatus;
        this.reqCode = reqCode;
    }

    public FscGroupSessionPatchCmd(Long sessionId, String groupName, Integer nameStatus, String reqCode) {
        this.sessionId = sessionId;
        this.groupName = groupName;
        this.nameStatus = nameStatus;
        this.reqCode = reqCode;
    }

    public FscGroupSessionPatchCmd(Long sessionId, String portrait, String reqCode) {
        this.sessionId = sessionId;
        this.portrait = portrait;
        this.reqCode = reqCode;
    }

    /**
     * Member-list form. With GROUP_USER_PATCH, req also sends the name, together with the default
     * nameStatus.
     */
    public FscGroupSessionPatchCmd(Long sessionId, String groupName, List<FscChatGroupUserVO> groupUserList, String reqCode) {
        this.sessionId = sessionId;
        this.groupName = groupName;
        this.groupUserList = groupUserList;
        this.reqCode = reqCode;
    }

    private Long sessionId;

    private String groupName;

    /**
     * Starts empty, so req's member loop adds nothing unless the member-list constructor replaced
     * the list.
     */
    private List<FscChatGroupUserVO> groupUserList = new ArrayList<>();

    private Integer groupStatus;

    private String reqCode;

    private String portrait;


    @Override
    public void req() {

        FscChatGroupSessionVO chatGroupSessionVO = new FscChatGroupSessionVO();
        chatGroupSessionVO.setId(this.sessionId);
        // At most one branch applies; a reqCode that matches none leaves only the id and leader id
        // set.
        if(this.reqCode.equals("GROUP_PORTRAIT_PATCH")) {
            chatGroupSessionVO.setPortrait(portrait);
        } else if(this.reqCode.equals("GROUP_NAME_PATCH") || this.reqCode.equals("GROUP_USER_PATCH")) {
            chatGroupSessionVO.setName(groupName);
            chatGroupSessionVO.setNameStatus(nameStatus);
        } else if(this.reqCode.equals("GROUP_STATUS_PATCH")) {
            chatGroupSessionVO.setGroupStatus(groupStatus);
        }




        // The leader id is the current user for every reqCode.
        chatGroupSessionVO.setLeaderId(super.getFscUserVO().getId());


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
                    "FSC_GROUP_SESSION_PATCH", this.reqCode, builder.build().toByteString());

            super.send(cmdSignPb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            if(this.reqCode.equals("GROUP_USER_PATCH") ) {
                FscChatGroupProtos.GSessionPb gSessionPb = FscChatGroupProtos.GSessionPb.parseFrom(sign.getSource());
                // The id dispatched is that of the FscSession inside the reply, not the group
                // session id this command was built with.
                super.dispatchMsg("CHAT_GROUP_SESSION_PATCH_CODE", Long.valueOf(gSessionPb.getFscSession().getId()));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getCmdCode() {
        return "FSC_GROUP_SESSION_PATCH";
    }
}
