/*
 * Converts value objects to protobuf messages through PbTransfer's field-name arrays, serializes
 * them to bytes, parses them back and converts them to value objects again. Both tests build a
 * request the way a command does, attach nested messages and lists, and check field values,
 * empty-string and null defaults, and nested text output on the parsed reply.
 */
package com.dalbevik.elos.fsc.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.protobuf.UserProtos;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscTeacherVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * VO to Pb and back through the name arrays the commands use, over the wire bytes in between.
 */
public class PbTransferTest {

    /** The login reply as SessionPostCmd reads it: the user, and a teacher with its class list. */
    @Test
    public void userBothWays() throws Exception {
        // Only some fields are set, so unset ones can be checked for their default after the round
        // trip.
        FscUserVO user = new FscUserVO();
        user.setId(7L);
        user.setSchoolId(3L);
        user.setUuid("u-7");
        user.setUsername("li");
        user.setName("李老师");
        user.setUserType(1);
        user.setPhaseId(2L);
        user.setHasInitPwd(1);
        user.setDiskCap(1024L);
        user.setFile(new byte[]{1, 2, 3});
        FscClassVO class1 = new FscClassVO();
        class1.setId(11L);
        class1.setClassName("一班");
        class1.setYear(2016L);
        class1.setSemester(1);

        // voToPb returns an immutable message; toBuilder allows the nested teacher to be attached.
        UserProtos.UserPb.Builder builder = PbTransfer.<UserProtos.UserPb>voToPb(PbTransfer.USER_FIELDS, user, UserProtos.UserPb.class).toBuilder();
        // Each class VO becomes one FscClassPb, in list order.
        List<FscClassProtos.FscClassPb> classPbs = PbTransfer.listVoToPb(PbTransfer.CLASS_FIELDS, Arrays.asList(class1), FscClassProtos.FscClassPb.class);
        builder.setTeacherPb(UserProtos.TeacherPb.newBuilder().setTitle("一级").addSubject(5L).addAllClassPb(classPbs));
        // Serializing and parsing means the conversion back works on a message decoded from the
        // wire, not on the built instance.
        UserProtos.UserPb reply = UserProtos.UserPb.parseFrom(builder.build().toByteString());

        FscUserVO back = PbTransfer.pbToVo(PbTransfer.USER_FIELDS, reply, FscUserVO.class);
        assertEquals(Long.valueOf(7L), back.getId());
        assertEquals("u-7", back.getUuid());
        assertEquals("李老师", back.getName());
        assertEquals(Integer.valueOf(1), back.getUserType());
        assertEquals(Long.valueOf(2L), back.getPhaseId());
        assertEquals(Integer.valueOf(1), back.getHasInitPwd());
        assertEquals(Long.valueOf(1024L), back.getDiskCap());
        // The byte array survives the round trip with its content intact.
        assertArrayEquals(new byte[]{1, 2, 3}, back.getFile());
        // Unset strings come back empty, not null.
        assertEquals("", back.getMobile());

        // The teacher is converted from the nested message with its own field array.
        FscTeacherVO teacher = PbTransfer.pbToVo(PbTransfer.TEACHER_FIELDS, reply.getTeacherPb(), FscTeacherVO.class);
        assertEquals("一级", teacher.getTitle());
        // The subject list is read straight from the message rather than through the VO.
        assertEquals(Arrays.asList(5L), reply.getTeacherPb().getSubjectList());
        List<FscClassVO> classes = PbTransfer.listPbToVo(PbTransfer.CLASS_FIELDS, reply.getTeacherPb().getClassPbList(), FscClassVO.class);
        assertEquals(1, classes.size());
        assertEquals("一班", classes.get(0).getClassName());
        assertEquals(Long.valueOf(2016L), classes.get(0).getYear());
        assertEquals(Integer.valueOf(1), classes.get(0).getSemester());
    }

    /** A group chat as FscGroupSessionPostCmd sends it and reads the reply: members and session. */
    @Test
    public void groupSessionBothWays() throws Exception {
        // No id is set here; the id comes only from the server's reply below.
        FscChatGroupSessionVO groupVO = new FscChatGroupSessionVO();
        groupVO.setLeaderId(7L);
        groupVO.setName("家长群");
        groupVO.setGroupStatus(1);
        groupVO.setCreatedDate(new Date(1500000000000L));
        FscChatGroupProtos.GSessionPb.Builder builder = PbTransfer.<FscChatGroupProtos.GSessionPb>voToPb(
                PbTransfer.CHAT_GROUP_SESSION_FIELDS, groupVO, FscChatGroupProtos.GSessionPb.class).toBuilder();
        for (long userId : new long[]{8L, 7L}) {
            FscChatGroupUserVO userVO = new FscChatGroupUserVO();
            userVO.setUserId(userId);
            userVO.setInviterId(7L);
            userVO.setStatus(1);
            // voToPb is called without a type witness here, so its result is cast to GUserPb.
            builder.addUser((FscChatGroupProtos.GUserPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_USER_FIELDS, userVO, FscChatGroupProtos.GUserPb.class));
        }
        // The server answers with the ids it gave and the chat's session row.
        builder.setId(21L).setTimestamp(99L).setFscSession(FscSessionProtos.FscSessionPb.newBuilder()
                .setId(31L).setType(2).setMsId(21L).setMsName("家长群").setModifiedDate(1500000001000L));
        FscChatGroupProtos.GSessionPb reply = FscChatGroupProtos.GSessionPb.parseFrom(builder.build().toByteString());

        FscChatGroupSessionVO back = PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_SESSION_FIELDS, reply, FscChatGroupSessionVO.class);
        assertEquals(Long.valueOf(21L), back.getId());
        assertEquals("家长群", back.getName());
        assertEquals(Long.valueOf(7L), back.getLeaderId());
        assertEquals(Integer.valueOf(1), back.getGroupStatus());
        // The date travels as milliseconds and comes back equal.
        assertEquals(new Date(1500000000000L), back.getCreatedDate());
        assertEquals(Long.valueOf(99L), back.getTimestamp());

        // Members come back in the order they were added: 8 first, then 7.
        List<FscChatGroupUserVO> users = PbTransfer.listPbToVo(PbTransfer.CHAT_GROUP_USER_FIELDS, reply.getUserList(), FscChatGroupUserVO.class);
        assertEquals(2, users.size());
        assertEquals(Long.valueOf(8L), users.get(0).getUserId());
        assertEquals(Long.valueOf(7L), users.get(1).getInviterId());
        // An unset date (0) stays null.
        assertNull(users.get(0).getModifiedDate());

        FscSessionVO session = PbTransfer.pbToVo(PbTransfer.FSC_SESSION_FIELDS, reply.getFscSession(), FscSessionVO.class);
        assertEquals(Long.valueOf(31L), session.getId());
        assertEquals(Integer.valueOf(2), session.getType());
        assertEquals(Long.valueOf(21L), session.getMsId());
        assertEquals(new Date(1500000001000L), session.getModifiedDate());
        // The text form goes through the descriptors of both files.
        assertTrue(reply.toString().contains("fscSession {\n  id: 31\n  type: 2\n  msId: 21"));
    }
}
