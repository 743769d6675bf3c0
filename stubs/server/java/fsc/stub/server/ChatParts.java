// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import fsc.stub.server.State.Acct;
import fsc.stub.server.State.Chat;
import fsc.stub.server.State.Member;
import fsc.stub.server.State.Rec;

/**
 * Stand-in for the app's server (test and local use only): the chat parts of a session list.
 * <p>
 * FscSessionPbList 除会话列表项（messagePb）外，还带各类聊天会话、成员和消息。
 * 这里按消息类型找到对应的 repeated 字段放入：会话信息（USessionPb、GSessionPb、PSessionPb、
 * CSessionPb、TSessionPb）、群成员（GUserPb）、教研组成员（TUserPb）和 since 之后的消息。
 */
final class ChatParts {

    private ChatParts() {
    }

    static void add(Message.Builder list, Chat chat, long since, State st) {
        Message.Builder part = chat.part.clone();
        if (chat.kind == State.GROUP) {
            FscChatGroupProtos.GSessionPb.Builder g = (FscChatGroupProtos.GSessionPb.Builder) part;
            g.clearUser();
            for (Member m : chat.members.values()) {
                FscChatGroupProtos.GUserPb u = FscChatGroupProtos.GUserPb.newBuilder().setSessionId(chat.id)
                        .setUserId(m.userId).setInviterId(m.inviterId).setStatus(m.status)
                        .setCreatedDate(m.created).setModifiedDate(m.modified).setTimestamp(m.ts).build();
                if (!addTo(list, u)) {
                    g.addUser(u);
                }
            }
        } else if (chat.kind == State.TRG) {
            for (Member m : chat.members.values()) {
                Acct a = st.users.get(m.userId);
                Message u = FscChatTrgProtos.TUserPb.newBuilder().setSessionId(chat.id).setUserId(m.userId)
                        .setStatus(m.status).setName(a.pb.getName()).setUserType(a.type()).setGender(a.pb.getGender())
                        .setSchoolName(a.pb.getSchoolName()).setPortrait(a.pb.getPortrait()).setCreatedDate(m.created)
                        .setModifiedDate(m.modified).setTimestamp(Math.max(m.ts, a.ts)).build();
                if (!addTo(list, u)) {
                    addTo(part, u);
                }
            }
        }
        addTo(list, part.build());
        for (Rec r : chat.recs) {
            if (r.ts > since) {
                addTo(list, r.pb);
            }
        }
    }

    /** 放进类型相符的 repeated 字段；没有这样的字段时返回 false */
    private static boolean addTo(Message.Builder b, Message value) {
        Descriptor type = value.getDescriptorForType();
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            if (f.isRepeated() && f.getJavaType() == FieldDescriptor.JavaType.MESSAGE
                    && f.getMessageType().getFullName().equals(type.getFullName())) {
                b.addRepeatedField(f, value);
                return true;
            }
        }
        return false;
    }
}
