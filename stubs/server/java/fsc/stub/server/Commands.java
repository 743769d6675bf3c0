// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscADProtos;
import com.dalbevik.elos.fsc.protobuf.FscAnswerProtos;
import com.dalbevik.elos.fsc.protobuf.FscBbiProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassUserProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.fsc.protobuf.FscErrorProtos;
import com.dalbevik.elos.fsc.protobuf.FscExamProtos;
import com.dalbevik.elos.fsc.protobuf.FscFuncStatProtos;
import com.dalbevik.elos.fsc.protobuf.FscKnowlProtos;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos;
import com.dalbevik.elos.fsc.protobuf.FscNoticeProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.protobuf.FscQuesProtos;
import com.dalbevik.elos.fsc.protobuf.FscScClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscScoreProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;
import com.dalbevik.elos.fsc.protobuf.FscTeacherProtos;
import com.dalbevik.elos.fsc.protobuf.FscTimetableProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserLogProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;
import com.dalbevik.elos.fsc.protobuf.FscWorkProtos;
import com.dalbevik.elos.fsc.protobuf.LoginProtos;
import com.dalbevik.elos.fsc.protobuf.UserProtos;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import fsc.stub.server.State.Acct;
import fsc.stub.server.State.Chat;
import fsc.stub.server.State.Link;
import fsc.stub.server.State.Member;
import fsc.stub.server.State.Rec;
import fsc.stub.server.State.Sess;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static fsc.stub.server.State.CLASS;
import static fsc.stub.server.State.GROUP;
import static fsc.stub.server.State.PUBLIC;
import static fsc.stub.server.State.TRG;
import static fsc.stub.server.State.USER;
import static fsc.stub.server.State.get;
import static fsc.stub.server.State.getLong;
import static fsc.stub.server.State.has;
import static fsc.stub.server.State.set;

/**
 * Stand-in for the app's server (test and local use only): one TCP command.
 * <p>
 * 按 cmdCode 处理一条请求，读写 State，给出回复（respCode、msg、source），
 * 并记下要推送给其他在线用户的 FSC_NOTIFY_POST。调用方持有 State 的锁。
 */
final class Commands {

    /** 一条回复 */
    static final class Reply {
        String respCode = ResqCode.SUCCESS;
        String msg;
        ByteString source;
    }

    /** 一条推送：给 userId 的 FSC_NOTIFY_POST */
    static final class Push {
        final long userId;
        final String kind;
        final String msg;

        Push(long userId, String kind, String msg) {
            this.userId = userId;
            this.kind = kind;
            this.msg = msg;
        }
    }

    private static final int PAGE = 10;

    private final State st;
    private final CmdSignPb req;
    private final Acct me;
    private final Reply reply = new Reply();
    final List<Push> pushes = new ArrayList<>();
    /** 登录成功时的用户（由调用方绑定到连接） */
    Acct loggedIn;

    Commands(State st, CmdSignPb req, Acct me) {
        this.st = st;
        this.req = req;
        this.me = me;
    }

    Reply run() throws Exception {
        String code = req.getCmdCode();
        switch (code) {
            case "SESSION_POST":
                return sessionPost();
            case "CODE_GET":
                return codeGet();
            case "PASSWORD_PATCH":
                return passwordPatch();
        }
        if (me == null) {
            return fail(ResqCode.SESSION_TIMEOUT, "请先登录");
        }
        switch (code) {
            case "SESSION_DEL":
                // 注销：调用方（StubServer）解除这个连接上的登录，此后不再推送给它
                return ok();
            case "PERSONAL_INFO_PATCH":
                return personalInfoPatch();
            case "FSC_USER_GET":
                return userGet();
            case "SEARCH_USER_LIST":
                return userSearch();
            case "FSC_TEACHER_LIST":
                return teacherList();
            case "FSC_CLASS_USER_LIST":
                return classUserList();
            case "FSC_BBI_LIST":
                return bbiList();
            case "FSC_USER_STAT_GET":
                return userStatGet();
            case "FSC_USER_STAT_PATCH":
                me.noticeReadAt = st.now();
                return ok();
            case "FSC_AD_LIST":
                return adList();
            case "FSC_NOTICE_LIST":
                return noticeList();
            case "FSC_TIMETABLE_LIST":
                return timetableList();
            case "FSC_SCORE_LIST":
                return scoreList();
            case "FSC_TEACH_NODE_LIST":
                return teachNodeList();
            case "FSC_ACTIVITY_LIST":
                return activityList();
            case "FSC_VOTE_LIST":
                return voteList();
            case "FSC_KNOWL_LIST":
                return knowlList();
            case "FSC_SC_CLASS_LIST":
                return ok(FscScClassProtos.ScClassListPb.newBuilder().addAllScClass(st.lessons).build());
            case "FSC_SC_ClASS_PATCH":
                return lessonBeat();
            case "FSC_SC_IMG_MSG_POST":
                return whiteboardPost();
            case "FSC_VERSION_GET":
                return ok(st.version);
            case "FSC_CORDOVA_GET":
                return ok(st.cordova);
            case "FSC_PUBLIC_USER_LIST":
                return publicUserList();
            case "FSC_LINKMAN_LIST":
                return linkmanList();
            case "ADD_LINKMAN_LIST":
                return addLinkmanList();
            case "ADD_LINKMAN_POST":
            case "FSC_LINKMAN_DELETE":
                return linkmanPost();
            case "FSC_SESSION_LIST":
                return sessionList();
            case "FSC_SESSION_PATCH":
                return sessionPatch();
            case "FSC_CHAT_USER_RECORDER_POST":
                return recorderPost(USER, FscChatUserProtos.URecorderPb.PARSER.parseFrom(req.getSource()));
            case "FSC_CHAT_GROUP_RECORDER_POST":
                return recorderPost(GROUP, FscChatGroupProtos.GRecorderPb.PARSER.parseFrom(req.getSource()));
            case "FSC_CHAT_CLASS_RECORDER_POST":
                return recorderPost(CLASS, FscChatClassProtos.CRecorderPb.PARSER.parseFrom(req.getSource()));
            case "FSC_CHAT_TRG_RECORDER_POST":
                return recorderPost(TRG, FscChatTrgProtos.TRecorderPb.PARSER.parseFrom(req.getSource()));
            case "FSC_PUBLIC_RECORDER_POST":
                return recorderPost(PUBLIC, FscChatPublicProtos.PRecorderPb.PARSER.parseFrom(req.getSource()));
            case "FSC_CHAT_USER_RECORDER_PATCH":
            case "FSC_CHAT_GROUP_RECORDER_PATCH":
            case "FSC_CHAT_CLASS_RECORDER_PATCH":
            case "FSC_CHAT_TRG_RECORDER_PATCH":
            case "FSC_PUBLIC_RECORDER_PATCH":
                return recorderRecall();
            case "FSC_CHAT_USER_RECORDER_RESEND": {
                FscChatUserProtos.URecorderListPb.Builder out = FscChatUserProtos.URecorderListPb.newBuilder();
                for (Message m : FscChatUserProtos.URecorderListPb.parseFrom(req.getSource()).getRecorderPbList()) {
                    out.addRecorderPb((FscChatUserProtos.URecorderPb) resend(USER, m));
                }
                return ok(out.build());
            }
            case "FSC_CHAT_GROUP_RECORDER_RESEND": {
                FscChatGroupProtos.GRecorderListPb.Builder out = FscChatGroupProtos.GRecorderListPb.newBuilder();
                for (Message m : FscChatGroupProtos.GRecorderListPb.parseFrom(req.getSource()).getRecorderPbList()) {
                    out.addRecorderPb((FscChatGroupProtos.GRecorderPb) resend(GROUP, m));
                }
                return ok(out.build());
            }
            case "FSC_CHAT_CLASS_RECORDER_RESEND": {
                FscChatClassProtos.CRecorderListPb.Builder out = FscChatClassProtos.CRecorderListPb.newBuilder();
                for (Message m : FscChatClassProtos.CRecorderListPb.parseFrom(req.getSource()).getRecorderPbList()) {
                    out.addRecorderPb((FscChatClassProtos.CRecorderPb) resend(CLASS, m));
                }
                return ok(out.build());
            }
            case "FSC_CHAT_TRG_RECORDER_RESEND": {
                FscChatTrgProtos.TRecorderListPb.Builder out = FscChatTrgProtos.TRecorderListPb.newBuilder();
                for (Message m : FscChatTrgProtos.TRecorderListPb.parseFrom(req.getSource()).getRecorderPbList()) {
                    out.addRecorderPb((FscChatTrgProtos.TRecorderPb) resend(TRG, m));
                }
                return ok(out.build());
            }
            case "FSC_GROUP_SESSION_POST":
                return groupPost();
            case "FSC_GROUP_SESSION_PATCH":
                return groupPatch();
            case "FSC_GROUP_SESSION_DEL":
                return groupLeave();
            case "FSC_SNS_MSG_LIST":
                return snsList();
            case "FSC_SNS_MSG_POST":
                return snsPost();
            case "FSC_SNS_MSG_DEL":
                return snsDel();
            case "FSC_SNS_MSG_PATCH":
                return snsPatch();
            case "FSC_SNS_PRAISE_POST":
            case "FSC_SNS_PRAISE_DEL":
                return snsPraise(code.endsWith("POST"));
            case "FSC_SNS_CMT_POST":
                return snsCommentPost();
            case "FSC_SNS_CMT_DEL":
                return snsCommentDel();
            case "FSC_QUES_LIST":
                return quesList();
            case "FSC_QUES_POST":
                return quesPost();
            case "FSC_ANSWER_LIST":
                return answerList();
            case "FSC_ANSWER_POST":
                return answerPost();
            case "FSC_ANSWER_DEL":
                return answerDel();
            case "FSC_DISK_FILE_LIST":
                return diskList();
            case "FSC_DISK_FILE_GET":
                return diskGet();
            case "FSC_DISK_FILE_POST":
                return diskPost();
            case "FSC_DISK_FILE_PATCH":
                return diskPatch();
            case "FSC_DISK_FILE_DEL":
                return diskDel();
            case "FSC_EXAM_GET":
            case "FSC_WORK_GET":
                return paperInfo(code.startsWith("FSC_EXAM"));
            case "FSC_EXAM_PAPER_GET":
            case "FSC_WORK_PAPER_GET":
                return paperGet(code.startsWith("FSC_EXAM"));
            case "FSC_EXAM_PAPER_POST":
            case "FSC_WORK_PAPER_POST":
                return paperPost(code.startsWith("FSC_EXAM"));
            case "ERROR_POST":
                st.errors.addAll(FscErrorProtos.FscErrorPbList.parseFrom(req.getSource()).getFscErrorPbList());
                return ok();
            case "FUNC_STAT_POST":
                st.funcStats.addAll(FscFuncStatProtos.FscFuncStatPbList.parseFrom(req.getSource()).getFscFuncStatPbList());
                return ok();
            case "FSC_USER_LOG_POST":
                st.userLogs.add(FscUserLogProtos.FscUserLogPb.parseFrom(req.getSource()));
                return ok();
            default:
                return fail(ResqCode.CMD_UN_REGIST, "未知命令 " + code);
        }
    }

    // ---- 回复 ----

    private Reply ok() {
        return reply;
    }

    private Reply ok(Message message) {
        reply.source = message.toByteString();
        return reply;
    }

    private Reply fail(String msg) {
        return fail(ResqCode.FAIL, msg);
    }

    private Reply fail(String respCode, String msg) {
        reply.respCode = respCode;
        reply.msg = msg;
        return reply;
    }

    private void push(long userId, String kind) {
        if (userId != me.id()) {
            pushes.add(new Push(userId, kind, null));
        }
    }

    // ---- 登录与账号 ----

    private Reply sessionPost() throws Exception {
        LoginProtos.LoginPb login = LoginProtos.LoginPb.parseFrom(req.getSource());
        Acct a = byLoginName(login.getLoginName());
        if (a == null || !a.pb.getPassword().equals(login.getPassword())) {
            return fail("用户名或密码错误");
        }
        a.pb.setToken(UUID.randomUUID().toString());
        st.publicSessions(a.id());
        loggedIn = a;
        return ok(userPb(a));
    }

    private Acct byLoginName(String name) {
        for (Acct a : st.users.values()) {
            if (name.equals(a.pb.getUsername()) || name.equals(a.pb.getMobile())) {
                return a;
            }
        }
        return null;
    }

    /** 登录回复：用户、学校、系统配置、功能开关和角色（教师/家长/学生） */
    private UserProtos.UserPb userPb(Acct a) {
        UserProtos.UserPb.Builder b = a.pb.clone().setDiskCap(diskLeft(a.id()))
                .setSystemConfigPb(st.systemConfig);
        UserProtos.SchoolPb school = st.schools.get(a.pb.getSchoolId());
        if (school != null) {
            b.setSchoolPb(school);
        }
        for (UserProtos.FuncCtrlPb f : st.funcCtrls) {
            if (f.getSchoolId() == a.pb.getSchoolId()) {
                b.addFuncCtrlPb(f);
            }
        }
        if (a.type() == 1) {
            UserProtos.TeacherPb.Builder t = UserProtos.TeacherPb.newBuilder().setTitle(a.title)
                    .setSubjectId(a.subjectId).setSubjectName(a.subjectName).addAllSubject(a.subjects);
            for (Long c : a.classIds) {
                t.addClassPb(st.classes.get(c));
            }
            b.setTeacherPb(t);
        } else if (a.type() == 3) {
            UserProtos.ParentsPb.Builder p = UserProtos.ParentsPb.newBuilder();
            for (Long child : a.children) {
                p.addStudentPb(studentPb(st.users.get(child)));
            }
            for (Long c : a.classIds) {
                p.addClassPb(st.classes.get(c));
            }
            b.setParentsPb(p);
        } else if (a.type() == 2) {
            b.setStudentPb(studentPb(a));
        }
        return b.build();
    }

    private UserProtos.StudentPb studentPb(Acct s) {
        UserProtos.StudentPb.Builder b = UserProtos.StudentPb.newBuilder().setId(s.id())
                .setUuid(s.pb.getUuid()).setName(s.pb.getName());
        if (!s.classIds.isEmpty()) {
            FscClassProtos.FscClassPb c = st.classes.get(s.classIds.get(0));
            b.setClassId(c.getId()).setGradeId(c.getGradeId()).setClassPb(c);
        }
        return b.build();
    }

    private Reply codeGet() throws Exception {
        String mobile = LoginProtos.LoginPb.parseFrom(req.getSource()).getLoginName();
        if (mobile.isEmpty()) {
            return fail("请输入手机号");
        }
        String code = String.format("%06d", new Random().nextInt(1000000));
        st.smsCodes.put(mobile, code);
        System.out.println("stub server: SMS code for " + mobile + ": " + code);
        return ok();
    }

    /** 登录状态下用用户名改密码（新密码为明文），未登录时用手机号和验证码 */
    private Reply passwordPatch() throws Exception {
        LoginProtos.LoginPb login = LoginProtos.LoginPb.parseFrom(req.getSource());
        Acct a = byLoginName(login.getLoginName());
        if (login.hasCode()) {
            if (a == null || !login.getCode().equals(st.smsCodes.get(login.getLoginName()))) {
                return fail("验证码错误");
            }
            st.smsCodes.remove(login.getLoginName());
        } else if (me == null || a != me) {
            return fail(ResqCode.SESSION_TIMEOUT, "请先登录");
        }
        if (login.getPassword().isEmpty()) {
            return fail("密码不能为空");
        }
        a.pb.setPassword(State.md5(login.getPassword())).setHasInitPwd(1).setToken(UUID.randomUUID().toString());
        return ok(LoginProtos.LoginPb.newBuilder().setLoginName(a.pb.getUsername())
                .setPassword(a.pb.getPassword()).setToken(a.pb.getToken()).build());
    }

    private Reply personalInfoPatch() throws Exception {
        FscUserProtos.FscUserPb u = FscUserProtos.FscUserPb.parseFrom(req.getSource());
        String kind = req.getReqCode();
        if (ReqCode.REQ_PERSONAL_PATCH_PORTRAIT.equals(kind)) {
            me.pb.setPortrait(u.getPortrait());
        } else if (ReqCode.REQ_PERSONAL_PATCH_NAME.equals(kind)) {
            if (u.getName().trim().isEmpty()) {
                return fail("姓名不能为空");
            }
            me.pb.setName(u.getName());
        } else if (ReqCode.REQ_PERSONAL_PATCH_GENDER.equals(kind)) {
            me.pb.setGender(u.getGender());
        } else {
            return fail("不支持的修改");
        }
        me.ts = st.now();
        // 名称出现在别人的单聊会话里
        for (Chat c : st.chats.values()) {
            if (c.kind == USER && c.members.containsKey(me.id())) {
                st.touch(c);
            }
        }
        return ok();
    }

    private FscUserProtos.FscUserPb fscUserPb(Acct a) {
        FscUserProtos.FscUserPb.Builder b = FscUserProtos.FscUserPb.newBuilder().setId(a.id())
                .setName(a.pb.getName()).setGender(a.pb.getGender()).setUserType(a.pb.getUserType())
                .setPortrait(a.pb.getPortrait()).setSchoolName(a.pb.getSchoolName())
                .setUsername(a.pb.getUsername()).setMobile(a.pb.getMobile());
        if (!a.classIds.isEmpty()) {
            b.setClassId(a.classIds.get(0));
        }
        return b.build();
    }

    private Reply userGet() throws Exception {
        Acct a = st.users.get(FscUserProtos.FscUserPb.parseFrom(req.getSource()).getId());
        return a == null ? fail("用户不存在") : ok(fscUserPb(a));
    }

    private Reply userSearch() throws Exception {
        String keyword = FscUserProtos.FscUserPb.parseFrom(req.getSource()).getKeyword().trim();
        FscUserProtos.FscUserPbList.Builder b = FscUserProtos.FscUserPbList.newBuilder();
        for (Acct a : st.users.values()) {
            if (!keyword.isEmpty() && a != me && (a.pb.getName().contains(keyword)
                    || a.pb.getUsername().contains(keyword) || a.pb.getMobile().contains(keyword))) {
                b.addFscUserPb(fscUserPb(a));
            }
        }
        return ok(b.build());
    }

    private Reply teacherList() throws Exception {
        long since = FscTeacherProtos.FscTeacherPb.parseFrom(req.getSource()).getTimestamp();
        FscTeacherProtos.FscTeacherListPb.Builder b = FscTeacherProtos.FscTeacherListPb.newBuilder();
        for (Acct a : st.users.values()) {
            if (a.type() == 1 && a.pb.getSchoolId() == me.pb.getSchoolId() && a.ts > since) {
                b.addTeacherPb(FscTeacherProtos.FscTeacherPb.newBuilder().setId(a.id()).setName(a.pb.getName())
                        .setPortrait(a.pb.getPortrait()).setGender(a.pb.getGender()).setSubjectId(a.subjectId)
                        .setMobile(a.pb.getMobile()).setDataStatus(1).setTimestamp(a.ts));
            }
        }
        return ok(b.build());
    }

    /** 班级成员：学生、任课教师、家长（带孩子姓名） */
    private Reply classUserList() throws Exception {
        FscClassUserProtos.ClassUserListPb in = FscClassUserProtos.ClassUserListPb.parseFrom(req.getSource());
        FscClassUserProtos.ClassUserListPb.Builder b = FscClassUserProtos.ClassUserListPb.newBuilder()
                .setClassIds(in.getClassIds());
        long newest = in.getTimestamp();
        for (String part : in.getClassIds().split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            long classId = Long.parseLong(part.trim());
            for (Acct a : st.users.values()) {
                if (!a.classIds.contains(classId) || a.ts <= in.getTimestamp()) {
                    continue;
                }
                FscClassUserProtos.ClassUserPb.Builder u = FscClassUserProtos.ClassUserPb.newBuilder()
                        .setId(a.id()).setClassId(classId).setName(a.pb.getName()).setUserType(a.type())
                        .setGender(a.pb.getGender()).setSchoolName(a.pb.getSchoolName())
                        .setPortrait(a.pb.getPortrait()).setStatus(1).setTimestamp(a.ts);
                if (a.type() == 1) {
                    u.setSubjectName(a.subjectName);
                }
                for (Long child : a.children) {
                    if (st.users.get(child).classIds.contains(classId)) {
                        u.setStudentName(st.users.get(child).pb.getName());
                    }
                }
                b.addClassUser(u);
                newest = Math.max(newest, a.ts);
            }
        }
        return ok(b.setTimestamp(newest).build());
    }

    // ---- 学校数据（种子） ----

    private Reply bbiList() throws Exception {
        FscBbiProtos.FscUpdateTagPb tag = FscBbiProtos.FscUpdateTagPb.parseFrom(req.getSource());
        FscBbiProtos.FscBbiRespPb.Builder b = FscBbiProtos.FscBbiRespPb.newBuilder().setFscUpdateTagPb(
                FscBbiProtos.FscUpdateTagPb.newBuilder().setSchoolId(me.pb.getSchoolId()).setSubjectDate(st.subjectDate));
        if (tag.getSubjectDate() < st.subjectDate) {
            b.addAllFscSubjectPb(st.subjects);
        }
        return ok(b.build());
    }

    private Reply userStatGet() {
        int unread = 0;
        for (FscNoticeProtos.FscNoticePb n : st.notices) {
            if (n.getModifiedDate() > me.noticeReadAt) {
                unread++;
            }
        }
        // 待办：自己（或孩子）尚未交卷的试卷和作业
        int undo = 0;
        List<Long> students = new ArrayList<>(me.children);
        students.add(me.id());
        for (Map<String, ? extends Message> map : List.of(st.exams, st.works)) {
            for (String key : map.keySet()) {
                boolean exam = map == st.exams;
                if (students.contains(Long.parseLong(key.split(":")[1])) && !st.papers.containsKey((exam ? "exam:" : "work:") + key)) {
                    undo++;
                }
            }
        }
        return ok(UserProtos.UserStatData.newBuilder().setNoticeUnread(unread).setPlanUndo(undo).build());
    }

    private Reply adList() throws Exception {
        long since = FscADProtos.FscADPb.parseFrom(req.getSource()).getModifiedDate();
        FscADProtos.FscADListPb.Builder b = FscADProtos.FscADListPb.newBuilder();
        for (FscADProtos.FscADPb ad : st.ads) {
            if (ad.getModifiedDate() > since) {
                b.addFscADPb(ad);
            }
        }
        return ok(b.build());
    }

    private Reply noticeList() throws Exception {
        long since = FscNoticeProtos.FscNoticePb.parseFrom(req.getSource()).getModifiedDate();
        FscNoticeProtos.FscNoticeListPb.Builder b = FscNoticeProtos.FscNoticeListPb.newBuilder();
        for (FscNoticeProtos.FscNoticePb n : st.notices) {
            if (n.getModifiedDate() > since) {
                b.addNoticePb(n);
            }
        }
        return ok(b.build());
    }

    private Reply timetableList() throws Exception {
        FscTimetableProtos.FscTimetablePb q = FscTimetableProtos.FscTimetablePb.parseFrom(req.getSource());
        FscTimetableProtos.FscTimetableListPb.Builder b = FscTimetableProtos.FscTimetableListPb.newBuilder();
        for (FscTimetableProtos.FscTimetablePb t : st.timetables) {
            if (t.getClassId() == q.getClassId() && t.getYear() == q.getYear() && t.getSemester() == q.getSemester()) {
                b.addTimetablePb(t);
            }
        }
        return ok(b.build());
    }

    /** 学生/家长看某个学生的成绩；教师看全班的（成绩项和各学生分数） */
    private Reply scoreList() throws Exception {
        FscScoreProtos.ScorePb q = FscScoreProtos.ScorePb.parseFrom(req.getSource());
        List<Long> students = new ArrayList<>();
        if (q.getStudentId() != 0) {
            students.add(q.getStudentId());
        } else if (me.type() == 2) {
            students.add(me.id());
        } else if (me.type() == 3) {
            students.addAll(me.children);
        }
        FscScoreProtos.ScoreListPb.Builder b = FscScoreProtos.ScoreListPb.newBuilder();
        for (FscScoreProtos.ScorePb s : st.scores) {
            boolean mine = students.isEmpty() ? s.getStudentId() == 0 && (me.type() != 1 || s.getSubjectId() == me.subjectId)
                    : students.contains(s.getStudentId());
            if (mine && s.getModifiedDate() > q.getModifiedDate()) {
                b.addScore(s);
                if (students.isEmpty()) {
                    for (FscScoreProtos.ScoreStuPb stu : st.scoreStus) {
                        if (stu.getScoreId() == s.getId() && me.classIds.contains(stu.getClassId())) {
                            b.addScoreStu(stu);
                        }
                    }
                }
            }
        }
        return ok(b.build());
    }

    private Reply knowlList() throws Exception {
        FscKnowlProtos.KnowlPb q = FscKnowlProtos.KnowlPb.parseFrom(req.getSource());
        FscKnowlProtos.KnowlListPb.Builder b = FscKnowlProtos.KnowlListPb.newBuilder();
        for (FscKnowlProtos.KnowlPb k : st.knowls) {
            boolean match = q.getStudentId() != 0 ? k.getStudentId() == q.getStudentId()
                    : k.getStudentId() == 0 && k.getClassId() == q.getClassId() && k.getSubjectId() == q.getSubjectId();
            if (match && k.getModifiedDate() > q.getModifiedDate()) {
                b.addKnowl(k);
            }
        }
        return ok(b.build());
    }

    /**
     * 计划节点（id 给出时只取该节点）：学生（家长为孩子）的，带自己的完成情况；教师的为所教班级的，
     * 带各学生的完成情况和提交数。
     */
    private Reply teachNodeList() throws Exception {
        FscPlanProtos.FscTeachNodePb q = FscPlanProtos.FscTeachNodePb.parseFrom(req.getSource());
        List<Long> students = new ArrayList<>();
        if (q.getStudentId() != 0) {
            students.add(q.getStudentId());
        } else if (me.type() == 2) {
            students.add(me.id());
        } else if (me.type() == 3) {
            students.addAll(me.children);
        }
        FscPlanProtos.FscTeachNodeListPb.Builder b = FscPlanProtos.FscTeachNodeListPb.newBuilder();
        for (FscPlanProtos.FscTeachNodePb n : st.planNodes.values()) {
            if (q.hasId() && n.getId() != q.getId()) {
                continue;
            }
            int total = 0, submit = 0, correct = 0;
            for (FscPlanProtos.FscTeachNodeDetailPb d : st.planNodeDetails) {
                if (d.getPlanNodeId() != n.getId()) {
                    continue;
                }
                // 网页或答题卡交了卷的算已提交
                boolean submitted = d.getIsSubmit() == 1 || st.papers.containsKey(paperKey(n.getType() == 3, n.getId(), d.getStudentId()));
                if (students.contains(d.getStudentId())) {
                    boolean done = submitted || d.getIsFinish() == 1;
                    b.addNode(n.toBuilder().setStudentId(d.getStudentId()).setIsRead(d.getIsRead()).setIsFinish(done ? 1 : 0)
                            .setNodeStatus(d.getIsCorrect() == 1 ? "已批改" : done ? "已完成" : "未完成").setScore((int) d.getTotalScore()));
                } else if (students.isEmpty() && me.classIds.contains(d.getClassId())) {
                    b.addDetail(d.toBuilder().setIsSubmit(submitted ? 1 : 0));
                    total++;
                    submit += submitted ? 1 : 0;
                    correct += d.getIsCorrect();
                }
            }
            if (total > 0) {
                b.addNode(n.toBuilder().setTotal(total).setSubmitCount(submit).setCorrectCount(correct));
            }
        }
        return ok(b.build());
    }

    /** 活动：修改日期晚于请求的；applyStatus 为自己（或孩子）是否已参与 */
    private Reply activityList() throws Exception {
        long since = FscPlanProtos.FscActivityPb.parseFrom(req.getSource()).getModifiedDate();
        FscPlanProtos.FscActivityListPb.Builder b = FscPlanProtos.FscActivityListPb.newBuilder();
        for (FscPlanProtos.FscActivityPb a : st.activities) {
            if (a.getModifiedDate() > since) {
                b.addActivity(a.toBuilder().setApplyStatus(joined("act:" + a.getId())));
            }
        }
        return ok(b.build());
    }

    /** 投票：修改日期晚于请求的，连同题目和选项 */
    private Reply voteList() throws Exception {
        long since = FscPlanProtos.FscVotePb.parseFrom(req.getSource()).getModifiedDate();
        FscPlanProtos.FscVoteListPb.Builder b = FscPlanProtos.FscVoteListPb.newBuilder();
        for (FscPlanProtos.FscVotePb v : st.votes) {
            if (v.getModifiedDate() > since) {
                b.addVote(v.toBuilder().setApplyStatus(joined("vote:" + v.getId())));
                for (FscPlanProtos.FscVoteQuesPb ques : st.voteQues) {
                    if (ques.getVoteId() == v.getId()) {
                        b.addQues(ques);
                        for (FscPlanProtos.FscVoteQuesItemPb item : st.voteItems) {
                            if (item.getVoteQuesId() == ques.getId()) {
                                b.addItem(item);
                            }
                        }
                    }
                }
            }
        }
        return ok(b.build());
    }

    private int joined(String key) {
        for (Long user : st.joined.getOrDefault(key, List.of())) {
            if (user == me.id() || me.children.contains(user)) {
                return 1;
            }
        }
        return 0;
    }

    /** 看课心跳，msg 为课程编号 */
    private Reply lessonBeat() {
        FscScClassProtos.ScClassPb lesson = lesson(req.getMsg());
        if (lesson == null) {
            return fail("课程不存在");
        }
        st.lessonBeats.put(me.id(), new long[]{lesson.getId(), State.clock()});
        return ok();
    }

    private FscScClassProtos.ScClassPb lesson(String id) {
        for (FscScClassProtos.ScClassPb l : st.lessons) {
            if (String.valueOf(l.getId()).equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** 把图片发到白板：发给我登录着的班级大屏，msg 为图片路径 */
    private Reply whiteboardPost() {
        Long screen = st.screenLogins.get(me.id());
        if (screen == null || req.getMsg().isEmpty()) {
            return fail("您没有登陆白板");
        }
        st.whiteboard.add(new String[]{String.valueOf(me.id()), String.valueOf(screen), req.getMsg()});
        return ok();
    }

    private Reply publicUserList() throws Exception {
        long since = FscChatPublicProtos.PUserPb.parseFrom(req.getSource()).getTimestamp();
        FscChatPublicProtos.PUserListPb.Builder b = FscChatPublicProtos.PUserListPb.newBuilder();
        for (FscChatPublicProtos.PUserPb.Builder p : st.publics.values()) {
            if (p.getTimestamp() > since) {
                b.addUserPb(p);
            }
        }
        return ok(b.build());
    }

    // ---- 联系人 ----

    private FscLinkmanProtos.LinkmanPb linkmanPb(Acct a, Link l) {
        return FscLinkmanProtos.LinkmanPb.newBuilder().setId(a.id()).setSchoolId(a.pb.getSchoolId())
                .setName(a.pb.getName()).setUserType(a.type()).setPortrait(a.pb.getPortrait())
                .setGender(a.pb.getGender()).setEmail(a.pb.getEmail()).setSchoolName(a.pb.getSchoolName())
                .setMobile(a.pb.getMobile()).setTitle(a.title).setSubjectName(a.subjectName)
                .setStatus(l.status).setTimestamp(Math.max(l.ts, a.ts)).build();
    }

    /** 自某时间以来变化的联系关系（含申请和删除），时间戳为关系和对方资料中较新的 */
    private Reply linkmanList() throws Exception {
        long since = FscLinkmanProtos.LinkmanListPb.parseFrom(req.getSource()).getTimestamp();
        FscLinkmanProtos.LinkmanListPb.Builder b = FscLinkmanProtos.LinkmanListPb.newBuilder();
        long newest = since;
        for (Map.Entry<Long, Link> e : st.links.getOrDefault(me.id(), Map.of()).entrySet()) {
            FscLinkmanProtos.LinkmanPb pb = linkmanPb(st.users.get(e.getKey()), e.getValue());
            if (pb.getTimestamp() > since) {
                b.addLinkman(pb);
                newest = Math.max(newest, pb.getTimestamp());
            }
        }
        return ok(b.setTimestamp(newest).build());
    }

    /** 待我通过的好友申请 */
    private Reply addLinkmanList() {
        FscLinkmanProtos.LinkmanListPb.Builder b = FscLinkmanProtos.LinkmanListPb.newBuilder();
        for (Map.Entry<Long, Link> e : st.links.getOrDefault(me.id(), Map.of()).entrySet()) {
            if (e.getValue().status == 2) {
                b.addLinkman(linkmanPb(st.users.get(e.getKey()), e.getValue()));
            }
        }
        return ok(b.setTimestamp(st.now()).build());
    }

    /** addStatus：1 申请，2 通过，3 拒绝（FSC_LINKMAN_DELETE 为删除），4 直接加为联系人 */
    private Reply linkmanPost() throws Exception {
        FscUserProtos.FscUserPb in = FscUserProtos.FscUserPb.parseFrom(req.getSource());
        Acct other = st.users.get(in.getLinkmanId());
        if (other == null || other == me) {
            return fail("用户不存在");
        }
        long o = other.id(), ts = st.now();
        boolean delete = "FSC_LINKMAN_DELETE".equals(req.getCmdCode());
        switch (delete ? 0 : in.getAddStatus()) {
            case 0:
                setLink(me.id(), o, 3, ts);
                setLink(o, me.id(), 3, ts);
                Chat chat = st.findUserChat(me.id(), o);
                if (chat != null) {
                    st.sess(me.id(), chat).dataStatus = 0;
                    st.sess(o, chat).dataStatus = 0;
                    st.touch(chat);
                }
                push(o, ReqCode.NOTIFY_PULL_FSC_LINKMAN_DELETE);
                return ok();
            case 1:
                if (st.isFriend(me.id(), o)) {
                    return fail("已是联系人");
                }
                setLink(o, me.id(), 2, ts);
                push(o, ReqCode.NOTIFY_PULL_FSC_LINKMAN_APPLY);
                return ok(FscLinkmanProtos.LinkmanPb.newBuilder().setId(o).setStatus(3).setTimestamp(ts).build());
            case 2:
                Link apply = st.links.getOrDefault(me.id(), Map.of()).get(o);
                if (apply == null || apply.status != 2) {
                    return fail("没有该申请");
                }
                befriend(o, ts);
                return ok();
            case 3:
                setLink(me.id(), o, 3, ts);
                return ok();
            case 4:
                befriend(o, ts);
                return ok();
            default:
                return fail("不支持的操作");
        }
    }

    private void setLink(long owner, long other, int status, long ts) {
        Link l = st.link(owner, other);
        l.status = status;
        l.ts = ts;
    }

    /** 互为联系人，并建好两人的单聊会话 */
    private void befriend(long o, long ts) {
        setLink(me.id(), o, 1, ts);
        setLink(o, me.id(), 1, ts);
        Chat chat = st.userChat(me.id(), o);
        st.join(chat, me.id(), 0);
        st.join(chat, o, 0);
        push(o, ReqCode.NOTIFY_PULL_FSC_LINKMAN_ACCEPT);
    }

    // ---- 会话与消息 ----

    /**
     * 会话列表：自 timestamp 以来变化的会话（按时间先后，一次全部给出，isBatchLoad 为 0），
     * 连同其聊天会话信息和这段时间的消息；带 type/msId 时只要这一个会话（单聊没有就建）。
     */
    private Reply sessionList() throws Exception {
        FscSessionProtos.FscSessionPb q = FscSessionProtos.FscSessionPb.parseFrom(req.getSource());
        List<Sess> list = new ArrayList<>();
        long since = q.getTimestamp();
        if (!q.hasTimestamp() && q.hasType()) {
            if (q.getType() == USER && st.users.containsKey(q.getMsId()) && q.getMsId() != me.id()) {
                st.userChat(me.id(), q.getMsId());
            }
            for (Sess s : st.sessions.getOrDefault(me.id(), List.of())) {
                if (s.type == q.getType() && s.msId == q.getMsId()) {
                    list.add(s);
                }
            }
        } else {
            for (Sess s : st.sessions.getOrDefault(me.id(), List.of())) {
                if (s.ts > since) {
                    list.add(s);
                }
            }
        }
        list.sort(Comparator.comparingLong(s -> s.ts));
        FscSessionListProtos.FscSessionPbList.Builder b = FscSessionListProtos.FscSessionPbList.newBuilder()
                .setIsBatchLoad(0);
        for (Sess s : list) {
            b.addMessagePb(sessionPb(s));
            ChatParts.add(b, s.chat, since, st);
        }
        return ok(b.build());
    }

    private FscSessionProtos.FscSessionPb sessionPb(Sess s) {
        FscSessionProtos.FscSessionPb.Builder b = FscSessionProtos.FscSessionPb.newBuilder().setId(s.id)
                .setUserId(s.userId).setType(s.type).setMsId(s.msId).setMsName(s.msName)
                .setSessionId(s.sessionId).setModifiedDate(s.modifiedDate).setDataStatus(s.dataStatus)
                .setTimestamp(s.ts).setReadId(s.readId).setLastId(s.lastId);
        if (s.type == USER) {
            b.setUserSessionPb((FscChatUserProtos.USessionPb.Builder) s.chat.part);
        }
        return b.build();
    }

    private Reply sessionPatch() throws Exception {
        FscSessionProtos.FscSessionPb q = FscSessionProtos.FscSessionPb.parseFrom(req.getSource());
        Sess s = null;
        for (Sess each : st.sessions.getOrDefault(me.id(), List.of())) {
            if (each.id == q.getId()) {
                s = each;
            }
        }
        if (s == null) {
            return fail("会话不存在");
        }
        if (ReqCode.SESSION_PATCH_READ.equals(req.getReqCode())) {
            s.readId = Math.max(s.readId, q.getReadId());
        } else if (ReqCode.SESSION_PATCH_TIMESTAMP.equals(req.getReqCode())) {
            s.ts = st.now();
        } else {
            return fail("不支持的操作");
        }
        return ok();
    }

    /** 找到记录所在的会话并确认我在其中 */
    private Chat chatOf(int kind, Message rec) {
        Chat chat = st.chats.get(getLong(rec, "sessionId"));
        if (chat == null && kind == PUBLIC) {
            // 公众号消息也可以只带公众号编号
            for (Sess s : st.sessions.getOrDefault(me.id(), List.of())) {
                if (s.type == PUBLIC && s.msId == getLong(rec, "publicId")) {
                    chat = s.chat;
                }
            }
        }
        return chat != null && chat.kind == kind && chat.isMember(me.id()) ? chat : null;
    }

    private Reply recorderPost(int kind, Message rec) throws Exception {
        Chat chat = chatOf(kind, rec);
        if (chat == null) {
            return fail("不在该会话中");
        }
        if (kind == PUBLIC && "SYS_TEACH".equals(get(chat.part, "publicCode")) && "SCORE".equals(get(rec, "message"))) {
            return scoreReply(chat, (FscChatPublicProtos.PRecorderPb) rec);
        }
        return ok(store(chat, rec).pb);
    }

    /**
     * 教学助手的“成绩查询”：回复一条成绩消息（类型 6，内容为 {"students":[{studentId, name, nodes}]}），
     * 列出学生本人、家长的孩子或教师所教班级的学生已批改的试卷、作业和成绩；都没有时回复不带 source。
     */
    private Reply scoreReply(Chat chat, FscChatPublicProtos.PRecorderPb rec) throws Exception {
        JSONArray students = new JSONArray();
        for (Acct s : st.users.values()) {
            boolean mine = s == me || me.children.contains(s.id())
                    || me.type() == 1 && !Collections.disjoint(me.classIds, s.classIds);
            if (s.type() != 2 || !mine) {
                continue;
            }
            JSONArray nodes = new JSONArray();
            for (Map<String, ? extends Message> map : List.of(st.exams, st.works)) {
                boolean exam = map == st.exams;
                for (Map.Entry<String, ? extends Message> e : map.entrySet()) {
                    long nodeId = Long.parseLong(e.getKey().split(":")[0]);
                    State.Paper p = st.papers.get((exam ? "exam:" : "work:") + e.getKey());
                    Message m = e.getValue();
                    if (e.getKey().endsWith(":" + s.id()) && (p == null ? getLong(m, "workStatus") : p.workStatus) == 1) {
                        JSONObject seed = st.nodes.get(nodeId);
                        nodes.put(scoreNode(s, nodeId, get(m, "title"), seed.optLong("subjectId"), exam ? 3 : 2,
                                p == null ? getLong(m, "paperId") : p.paperId, seed.optString("startTime"),
                                p == null ? getLong(m, "studentScore") : p.studentScore));
                    }
                }
            }
            for (FscScoreProtos.ScorePb sc : st.scores) {
                if (sc.getStudentId() == s.id()) {
                    nodes.put(scoreNode(s, sc.getId(), sc.getExamName(), sc.getSubjectId(), 3, sc.getId(),
                            new SimpleDateFormat("yyyy-MM-dd").format(new Date(sc.getModifiedDate())), sc.getScore()));
                }
            }
            if (nodes.length() > 0) {
                students.put(new JSONObject().put("studentId", s.id()).put("name", s.pb.getName()).put("nodes", nodes));
            }
        }
        if (students.length() == 0) {
            return ok();
        }
        return ok(store(chat, rec.toBuilder().setFromType(2).setType(6)
                .setMessage(new JSONObject().put("students", students).toString()).build()).pb);
    }

    /** 成绩消息的一项：type 为计划节点类型（2 题目作业，3 试卷），teacherName 为该科在学生班级的任课教师 */
    private JSONObject scoreNode(Acct student, long nodeId, Object name, long subjectId, int type, long resId,
                                 String startTime, long score) throws Exception {
        String teacher = "";
        for (Acct t : st.users.values()) {
            if (t.type() == 1 && t.subjectId == subjectId && !Collections.disjoint(t.classIds, student.classIds)) {
                teacher = t.pb.getName();
            }
        }
        return new JSONObject().put("nodeId", nodeId).put("name", name).put("subjectId", subjectId).put("type", type)
                .put("resId", resId).put("startTime", startTime).put("teacherName", teacher).put("score", score);
    }

    /** 保存一条新消息：编号、时间戳，更新各成员的会话并通知其他在线成员 */
    private Rec store(Chat chat, Message rec) {
        long id = st.nextId(), ts = st.now();
        Message.Builder b = rec.toBuilder();
        set(b, "id", id);
        set(b, "timestamp", ts);
        set(b, "sessionId", chat.id);
        if (!has(b, "createdDate") || getLong(b, "createdDate") == 0) {
            set(b, "createdDate", ts);
        }
        if (chat.kind == USER) {
            set(b, "fromUserId", me.id());
            set(b, "toUserId", st.msId(chat, me.id()));
        } else if (chat.kind == PUBLIC) {
            set(b, "fromUserId", me.id());
        } else {
            set(b, "createdBy", me.id());
        }
        if (chat.kind == PUBLIC) {
            set(b, "publicId", getLong(chat.part, "publicId"));
        }
        Rec r = new Rec(chat, b.build(), ts);
        chat.recs.add(r);
        st.recs.put(id, r);
        st.recsByUuid.put(chat.kind + ":" + get(b, "uuid"), r);
        for (Member m : chat.members.values()) {
            if (m.status != 1) {
                continue;
            }
            Sess s = st.sess(m.userId, chat);
            s.lastId = id;
            s.modifiedDate = getLong(b, "createdDate");
            s.dataStatus = 1;
            s.ts = ts;
            if (m.userId == me.id()) {
                s.readId = id;
            }
            push(m.userId, ReqCode.NOTIFY_PULL_FSC_SESSION);
        }
        return r;
    }

    /** 补发：同一 uuid 已保存的直接返回 */
    private Message resend(int kind, Message rec) {
        Rec done = st.recsByUuid.get(kind + ":" + get(rec, "uuid"));
        if (done != null) {
            return done.pb;
        }
        Chat chat = chatOf(kind, rec);
        return chat == null ? rec : store(chat, rec).pb;
    }

    /** 撤回自己的消息：类型改为提示（5），内容为“某某撤回了一条消息” */
    private Reply recorderRecall() {
        Rec r = st.recs.get(getLong(parseRecorder(), "id"));
        if (r == null || !r.chat.isMember(me.id())) {
            return fail("消息不存在");
        }
        long sender = r.chat.kind == USER || r.chat.kind == PUBLIC ? getLong(r.pb, "fromUserId") : getLong(r.pb, "createdBy");
        if (sender != me.id()) {
            return fail("不能撤回他人的消息");
        }
        r.ts = st.now();
        Message.Builder b = r.pb.toBuilder();
        set(b, "type", 5);
        set(b, "message", me.pb.getName() + "撤回了一条消息");
        set(b, "timestamp", r.ts);
        r.pb = b.build();
        for (Member m : r.chat.members.values()) {
            if (m.status == 1) {
                st.sess(m.userId, r.chat).ts = r.ts;
                push(m.userId, ReqCode.NOTIFY_PULL_FSC_SESSION);
            }
        }
        return ok(r.pb);
    }

    private Message parseRecorder() {
        try {
            switch (req.getCmdCode()) {
                case "FSC_CHAT_USER_RECORDER_PATCH":
                    return FscChatUserProtos.URecorderPb.parseFrom(req.getSource());
                case "FSC_CHAT_GROUP_RECORDER_PATCH":
                    return FscChatGroupProtos.GRecorderPb.parseFrom(req.getSource());
                case "FSC_CHAT_CLASS_RECORDER_PATCH":
                    return FscChatClassProtos.CRecorderPb.parseFrom(req.getSource());
                case "FSC_CHAT_TRG_RECORDER_PATCH":
                    return FscChatTrgProtos.TRecorderPb.parseFrom(req.getSource());
                default:
                    return FscChatPublicProtos.PRecorderPb.parseFrom(req.getSource());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- 群聊 ----

    private FscChatGroupProtos.GUserPb gUserPb(Chat chat, Member m) {
        return FscChatGroupProtos.GUserPb.newBuilder().setSessionId(chat.id).setUserId(m.userId)
                .setInviterId(m.inviterId).setStatus(m.status).setCreatedDate(m.created)
                .setModifiedDate(m.modified).setTimestamp(m.ts).build();
    }

    /** 群及全部成员，外加我的会话列表项 */
    private FscChatGroupProtos.GSessionPb groupPb(Chat chat) {
        FscChatGroupProtos.GSessionPb.Builder b = ((FscChatGroupProtos.GSessionPb.Builder) chat.part).clone().clearUser();
        for (Member m : chat.members.values()) {
            b.addUser(gUserPb(chat, m));
        }
        return b.setFscSession(sessionPb(st.sess(me.id(), chat))).build();
    }

    private Reply groupPost() throws Exception {
        FscChatGroupProtos.GSessionPb in = FscChatGroupProtos.GSessionPb.parseFrom(req.getSource());
        if (in.getName().trim().isEmpty()) {
            return fail("群名称不能为空");
        }
        Chat chat = st.newChat(GROUP, FscChatGroupProtos.GSessionPb.newBuilder().setName(in.getName())
                .setLeaderId(me.id()).setGroupStatus(in.hasGroupStatus() ? in.getGroupStatus() : 1)
                .setNameStatus(in.getNameStatus()).setPortrait(in.getPortrait()));
        st.join(chat, me.id(), 0);
        for (FscChatGroupProtos.GUserPb u : in.getUserList()) {
            if (st.users.containsKey(u.getUserId()) && u.getUserId() != me.id()) {
                st.join(chat, u.getUserId(), me.id());
                push(u.getUserId(), ReqCode.NOTIFY_GROUP_CHAT_SESSION_POST);
            }
        }
        return ok(groupPb(chat));
    }

    private Reply groupPatch() throws Exception {
        FscChatGroupProtos.GSessionPb in = FscChatGroupProtos.GSessionPb.parseFrom(req.getSource());
        Chat chat = st.chats.get(in.getId());
        if (chat == null || chat.kind != GROUP || !chat.isMember(me.id())) {
            return fail("群不存在");
        }
        FscChatGroupProtos.GSessionPb.Builder g = (FscChatGroupProtos.GSessionPb.Builder) chat.part;
        String kind = req.getReqCode();
        if (ReqCode.GROUP_PORTRAIT_PATCH.equals(kind)) {
            g.setPortrait(in.getPortrait());
        } else if (ReqCode.GROUP_NAME_PATCH.equals(kind) || ReqCode.GROUP_USER_PATCH.equals(kind)) {
            if (in.hasName()) {
                g.setName(in.getName()).setNameStatus(in.getNameStatus());
            }
            for (FscChatGroupProtos.GUserPb u : in.getUserList()) {
                if (st.users.containsKey(u.getUserId()) && !chat.isMember(u.getUserId())) {
                    st.join(chat, u.getUserId(), me.id());
                    push(u.getUserId(), ReqCode.NOTIFY_GROUP_CHAT_SESSION_POST);
                }
            }
        } else if (ReqCode.GROUP_STATUS_PATCH.equals(kind)) {
            if (g.getLeaderId() != me.id()) {
                return fail("只有群主可以修改");
            }
            g.setGroupStatus(in.getGroupStatus());
        } else {
            return fail("不支持的修改");
        }
        st.touch(chat);
        // 每个成员，连同修改者本人（其会话列表也要取到新的名称等）
        for (Member m : chat.members.values()) {
            if (m.status == 1) {
                pushes.add(new Push(m.userId, ReqCode.NOTIFY_PULL_FSC_SESSION, null));
            }
        }
        return ok(groupPb(chat));
    }

    /** 退出群：我的成员状态为 2，我的会话列表项 dataStatus 为 0 */
    private Reply groupLeave() throws Exception {
        FscChatGroupProtos.GSessionPb in = FscChatGroupProtos.GSessionPb.parseFrom(req.getSource());
        Chat chat = st.chats.get(in.getId());
        if (chat == null || chat.kind != GROUP || !chat.isMember(me.id())) {
            return fail("群不存在");
        }
        Member m = chat.members.get(me.id());
        m.status = 2;
        m.modified = m.ts = st.now();
        st.touch(chat);
        Sess s = st.sess(me.id(), chat);
        s.dataStatus = 0;
        s.modifiedDate = m.modified;
        for (Member other : chat.members.values()) {
            if (other.status == 1) {
                push(other.userId, ReqCode.NOTIFY_GROUP_CHAT_SESSION_DEL);
            }
        }
        FscChatGroupProtos.GSessionPb.Builder b = ((FscChatGroupProtos.GSessionPb.Builder) chat.part).clone().clearUser()
                .addUser(gUserPb(chat, m)).setFscSession(sessionPb(s));
        return ok(b.build());
    }

    // ---- 动态 ----

    /** 我和我的联系人的动态 */
    private boolean canSee(State.Sns s) {
        long owner = s.msg.getCreatedBy();
        return owner == me.id() || st.isFriend(me.id(), owner);
    }

    private FscSnsProtos.FscSnsMsgPb snsPb(State.Sns s) {
        FscSnsProtos.FscSnsMsgPb.Builder b = s.msg.clone();
        for (FscSnsProtos.FscSnsPraisePb.Builder p : s.praises) {
            b.addFscSnsPraisePb(p);
        }
        for (FscSnsProtos.FscSnsCommentPb.Builder c : s.comments) {
            b.addFscSnsCommentPb(c);
        }
        return b.build();
    }

    /** 动态有变化：新的时间戳，并通知能看到它的在线用户 */
    private void touch(State.Sns s) {
        s.msg.setTimestamp(st.now());
        long owner = s.msg.getCreatedBy();
        push(owner, ReqCode.NOTIFY_PULL_FSC_SNS);
        for (Map.Entry<Long, Link> e : st.links.getOrDefault(owner, Map.of()).entrySet()) {
            if (e.getValue().status == 1) {
                push(e.getKey(), ReqCode.NOTIFY_PULL_FSC_SNS);
            }
        }
    }

    private State.Sns visibleSns(long id) {
        State.Sns s = st.sns.get(id);
        return s != null && canSee(s) ? s : null;
    }

    private Reply snsList() throws Exception {
        long since = FscSnsProtos.FscSnsMsgReqPb.parseFrom(req.getSource()).getTimestamp();
        List<State.Sns> list = new ArrayList<>();
        for (State.Sns s : st.sns.values()) {
            if (canSee(s) && s.msg.getTimestamp() > since) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong(s -> s.msg.getTimestamp()));
        FscSnsProtos.FscSnsMsgRespPb.Builder b = FscSnsProtos.FscSnsMsgRespPb.newBuilder();
        for (State.Sns s : list) {
            b.addFscSnsMsgPb(snsPb(s));
        }
        return ok(b.build());
    }

    /** 新动态：图片存到资源服务器，resPath 为各图片路径，逗号分隔 */
    private Reply snsPost() throws Exception {
        FscSnsProtos.FscSnsMsgPb in = FscSnsProtos.FscSnsMsgPb.parseFrom(req.getSource());
        if (in.getMsg().trim().isEmpty() && in.getFscSnsMsgImgPbCount() == 0) {
            return fail("内容不能为空");
        }
        StringBuilder paths = new StringBuilder();
        for (FscSnsProtos.FscSnsMsgImgPb img : in.getFscSnsMsgImgPbList()) {
            byte[] data = img.getImgByte().toByteArray();
            paths.append(paths.length() == 0 ? "" : ",").append(st.store(State.md5bytes(data) + ".jpg", data).path);
        }
        long ts = st.now();
        State.Sns s = new State.Sns();
        s.msg = FscSnsProtos.FscSnsMsgPb.newBuilder().setId(st.nextId()).setSource(Constants.SNS_SOURCE_RRT)
                .setMsgType(in.getMsgType()).setMsg(in.getMsg()).setResPath(paths.toString())
                .setPraiseCount(0).setPraiseRead(0).setCommentCount(0).setCommentRead(0).setDataStatus(1)
                .setCreatedDate(ts).setCreatedBy(me.id()).setTimestamp(ts);
        st.sns.put(s.msg.getId(), s);
        touch(s);
        return ok(s.msg.build());
    }

    private Reply snsDel() throws Exception {
        State.Sns s = st.sns.get(FscSnsProtos.FscSnsMsgPb.parseFrom(req.getSource()).getId());
        if (s == null || s.msg.getCreatedBy() != me.id()) {
            return fail("不能删除他人的消息！");
        }
        touch(s);
        s.msg.setDataStatus(0);
        for (FscSnsProtos.FscSnsPraisePb.Builder p : s.praises) {
            p.setDataStatus(0).setTimestamp(s.msg.getTimestamp());
        }
        for (FscSnsProtos.FscSnsCommentPb.Builder c : s.comments) {
            c.setDataStatus(0).setTimestamp(s.msg.getTimestamp());
        }
        return ok(FscSnsProtos.FscSnsMsgPb.newBuilder().setId(s.msg.getId()).setTimestamp(s.msg.getTimestamp()).build());
    }

    /** 作者记下已读到的赞和评论 */
    private Reply snsPatch() throws Exception {
        FscSnsProtos.FscSnsMsgPb in = FscSnsProtos.FscSnsMsgPb.parseFrom(req.getSource());
        State.Sns s = st.sns.get(in.getId());
        if (s == null || s.msg.getCreatedBy() != me.id()) {
            return fail("消息不存在");
        }
        s.msg.setPraiseRead(in.getPraiseRead()).setCommentRead(in.getCommentRead());
        return ok(FscSnsProtos.FscSnsMsgPb.newBuilder().setId(s.msg.getId())
                .setPraiseRead(s.msg.getPraiseRead()).setCommentRead(s.msg.getCommentRead()).build());
    }

    private Reply snsPraise(boolean add) throws Exception {
        State.Sns s = visibleSns(FscSnsProtos.FscSnsPraisePb.parseFrom(req.getSource()).getMsgId());
        if (s == null || s.msg.getDataStatus() == 0) {
            return fail("消息不存在");
        }
        FscSnsProtos.FscSnsPraisePb.Builder mine = null;
        for (FscSnsProtos.FscSnsPraisePb.Builder p : s.praises) {
            if (p.getUserId() == me.id()) {
                mine = p;
            }
        }
        if (add == (mine != null && mine.getDataStatus() == 1)) {
            return ok();
        }
        touch(s);
        long ts = s.msg.getTimestamp();
        if (mine == null) {
            mine = FscSnsProtos.FscSnsPraisePb.newBuilder().setId(st.nextId()).setMsgId(s.msg.getId())
                    .setUserId(me.id()).setCreatedDate(ts);
            s.praises.add(mine);
        }
        mine.setDataStatus(add ? 1 : 0).setTimestamp(ts);
        s.msg.setPraiseCount(s.msg.getPraiseCount() + (add ? 1 : -1));
        return ok(mine.build());
    }

    private Reply snsCommentPost() throws Exception {
        FscSnsProtos.FscSnsCommentPb in = FscSnsProtos.FscSnsCommentPb.parseFrom(req.getSource());
        State.Sns s = visibleSns(in.getMsgId());
        if (s == null || s.msg.getDataStatus() == 0) {
            return fail("消息不存在");
        }
        if (in.getComment().trim().isEmpty()) {
            return fail("评论不能为空");
        }
        touch(s);
        long ts = s.msg.getTimestamp();
        FscSnsProtos.FscSnsCommentPb.Builder c = FscSnsProtos.FscSnsCommentPb.newBuilder().setId(st.nextId())
                .setMsgId(s.msg.getId()).setFromUser(me.id()).setToUser(in.getToUser()).setComment(in.getComment())
                .setDataStatus(1).setTimestamp(ts).setCreatedDate(ts);
        s.comments.add(c);
        s.msg.setCommentCount(s.msg.getCommentCount() + 1);
        push(in.getToUser(), ReqCode.NOTIFY_PULL_FSC_SNS);
        return ok(c.build());
    }

    /** 删除评论：评论者本人或动态作者 */
    private Reply snsCommentDel() throws Exception {
        FscSnsProtos.FscSnsCommentPb in = FscSnsProtos.FscSnsCommentPb.parseFrom(req.getSource());
        State.Sns s = visibleSns(in.getMsgId());
        FscSnsProtos.FscSnsCommentPb.Builder found = null;
        for (FscSnsProtos.FscSnsCommentPb.Builder c : s == null ? List.<FscSnsProtos.FscSnsCommentPb.Builder>of() : s.comments) {
            if (c.getId() == in.getId() && c.getDataStatus() == 1
                    && (c.getFromUser() == me.id() || s.msg.getCreatedBy() == me.id())) {
                found = c;
            }
        }
        if (found == null) {
            return fail("评论不存在");
        }
        touch(s);
        found.setDataStatus(0).setTimestamp(s.msg.getTimestamp());
        s.msg.setCommentCount(s.msg.getCommentCount() - 1);
        return ok();
    }

    // ---- 问答 ----

    /** 按编号倒序分页：id 为上一页最后一个问题（0 为第一页），createdBy 为 0 时不限提问人 */
    private Reply quesList() throws Exception {
        FscQuesProtos.QuesPb q = FscQuesProtos.QuesPb.parseFrom(req.getSource());
        List<FscQuesProtos.QuesPb.Builder> list = new ArrayList<>(st.ques.values());
        list.sort(Comparator.comparingLong(b -> -b.getId()));
        FscQuesProtos.QuesListPb.Builder b = FscQuesProtos.QuesListPb.newBuilder();
        for (FscQuesProtos.QuesPb.Builder ques : list) {
            if (b.getQuesCount() < PAGE && ques.getDataStatus() == 1 && ques.getSchoolId() == me.pb.getSchoolId()
                    && (q.getId() == 0 || ques.getId() < q.getId())
                    && (q.getCreatedBy() == 0 || ques.getCreatedBy() == q.getCreatedBy())) {
                b.addQues(ques);
            }
        }
        return ok(b.build());
    }

    private Reply quesPost() throws Exception {
        FscQuesProtos.QuesPb in = FscQuesProtos.QuesPb.parseFrom(req.getSource());
        if (in.getTitle().trim().isEmpty()) {
            return fail("标题不能为空");
        }
        long ts = st.now();
        FscQuesProtos.QuesPb.Builder b = FscQuesProtos.QuesPb.newBuilder().setId(st.nextId())
                .setSchoolId(me.pb.getSchoolId()).setTitle(in.getTitle()).setContent(in.getContent())
                .setDataStatus(1).setTimestamp(ts).setModifiedDate(ts).setCreatedBy(me.id());
        st.ques.put(b.getId(), b);
        return ok(b.build());
    }

    private Reply answerList() throws Exception {
        long quesId = FscAnswerProtos.AnswerPb.parseFrom(req.getSource()).getQuesId();
        FscAnswerProtos.AnswerListPb.Builder b = FscAnswerProtos.AnswerListPb.newBuilder();
        for (FscAnswerProtos.AnswerPb.Builder a : st.answers.values()) {
            if (a.getQuesId() == quesId && a.getDataStatus() == 1) {
                b.addAnswer(a);
            }
        }
        return ok(b.build());
    }

    private Reply answerPost() throws Exception {
        FscAnswerProtos.AnswerPb in = FscAnswerProtos.AnswerPb.parseFrom(req.getSource());
        FscQuesProtos.QuesPb.Builder ques = st.ques.get(in.getQuesId());
        if (ques == null || ques.getDataStatus() != 1) {
            return fail("问题不存在");
        }
        if (in.getAnswer().trim().isEmpty()) {
            return fail("回答不能为空");
        }
        long ts = st.now();
        FscAnswerProtos.AnswerPb.Builder b = FscAnswerProtos.AnswerPb.newBuilder().setId(st.nextId())
                .setQuesId(in.getQuesId()).setAnswer(in.getAnswer()).setDataStatus(1).setTimestamp(ts)
                .setModifiedDate(ts).setCreatedBy(me.id()).setName(me.pb.getName()).setPortrait(me.pb.getPortrait());
        st.answers.put(b.getId(), b);
        return ok(b.build());
    }

    private Reply answerDel() throws Exception {
        FscAnswerProtos.AnswerPb.Builder a = st.answers.get(FscAnswerProtos.AnswerPb.parseFrom(req.getSource()).getId());
        if (a == null || a.getCreatedBy() != me.id()) {
            return fail("不能删除他人的消息！");
        }
        long ts = st.now();
        a.setDataStatus(0).setTimestamp(ts).setModifiedDate(ts);
        return ok();
    }

    // ---- 云盘 ----

    /** 剩余空间：系统配置的容量减去未删除文件的大小 */
    private long diskLeft(long userId) {
        long used = 0;
        for (FscDiskFileProtos.DiskFilePb.Builder f : st.disk.values()) {
            if (f.getUserId() == userId && f.getDataStatus() == 1) {
                used += f.getFileSize();
            }
        }
        return Long.parseLong(st.systemConfig.getDiskCap()) - used;
    }

    private Reply diskList() throws Exception {
        FscDiskFileProtos.DiskFilePb q = FscDiskFileProtos.DiskFilePb.parseFrom(req.getSource());
        FscDiskFileProtos.DiskFileListPb.Builder b = FscDiskFileProtos.DiskFileListPb.newBuilder();
        for (FscDiskFileProtos.DiskFilePb.Builder f : st.disk.values()) {
            if (f.getUserId() == me.id() && f.getParentId() == q.getParentId() && f.getModifiedDate() > q.getModifiedDate()) {
                b.addDiskFile(f);
            }
        }
        return ok(b.build());
    }

    /** 按资源文件编号取云盘文件：先找自己的，再找别人分享过来的 */
    private Reply diskGet() throws Exception {
        long fileId = FscDiskFileProtos.DiskFilePb.parseFrom(req.getSource()).getFileId();
        FscDiskFileProtos.DiskFilePb.Builder found = null;
        for (FscDiskFileProtos.DiskFilePb.Builder f : st.disk.values()) {
            if (f.getFileId() == fileId && f.getDataStatus() == 1 && (found == null || f.getUserId() == me.id())) {
                found = f;
            }
        }
        return found == null ? fail("文件不存在") : ok(found.build());
    }

    /** 把已上传到资源服务器的文件加入云盘根目录（或新建文件夹：fileId 为 0，没有资源文件），回复剩余空间 */
    private Reply diskPost() throws Exception {
        FscDiskFileProtos.DiskFilePb in = FscDiskFileProtos.DiskFilePb.parseFrom(req.getSource());
        boolean folder = ReqCode.DISK_FILE_FOLDER_UPLOAD.equals(req.getReqCode());
        State.Res res = folder ? null : st.file("id:" + in.getFileId());
        if (!folder && res == null) {
            return fail("文件不存在");
        }
        long size = folder ? 0 : in.hasFileSize() ? in.getFileSize() : res.data.length;
        if (size > diskLeft(me.id())) {
            return fail("云盘空间不足");
        }
        String name = in.getFileName();
        FscDiskFileProtos.DiskFilePb.Builder f = FscDiskFileProtos.DiskFilePb.newBuilder().setId(st.nextId())
                .setUserId(me.id()).setIsParent(folder ? 1 : 0)
                .setParentId(in.getParentId()).setFileId(folder ? 0 : res.fileId).setFileName(name)
                .setFileType(!folder && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "")
                .setFileSize(size).setFilePath(folder ? "" : in.hasFilePath() ? in.getFilePath() : res.path)
                .setDataStatus(1).setModifiedDate(st.now());
        st.disk.put(f.getId(), f);
        return ok(FscDiskFileProtos.DiskFilePb.newBuilder().setFileSize(diskLeft(me.id())).build());
    }

    /** 一个 DiskFilePb 或一个 DiskFileListPb：改名、移动、删除 */
    private Reply diskPatch() throws Exception {
        List<FscDiskFileProtos.DiskFilePb> list = FscDiskFileProtos.DiskFileListPb.parseFrom(req.getSource()).getDiskFileList();
        if (list.isEmpty()) {
            list = List.of(FscDiskFileProtos.DiskFilePb.parseFrom(req.getSource()));
        }
        for (FscDiskFileProtos.DiskFilePb in : list) {
            FscDiskFileProtos.DiskFilePb.Builder f = st.disk.get(in.getId());
            if (f == null || f.getUserId() != me.id()) {
                return fail("文件不存在");
            }
            if (in.hasFileName()) {
                f.setFileName(in.getFileName());
            }
            if (in.hasParentId()) {
                f.setParentId(in.getParentId());
            }
            if (in.hasDataStatus()) {
                f.setDataStatus(in.getDataStatus());
            }
            f.setModifiedDate(st.now());
        }
        return ok();
    }

    private Reply diskDel() throws Exception {
        for (FscDiskFileProtos.DiskFilePb in : FscDiskFileProtos.DiskFileListPb.parseFrom(req.getSource()).getDiskFileList()) {
            FscDiskFileProtos.DiskFilePb.Builder f = st.disk.get(in.getId());
            if (f != null && f.getUserId() == me.id()) {
                f.setDataStatus(0).setModifiedDate(st.now());
            }
        }
        return ok(FscDiskFileProtos.DiskFilePb.newBuilder().setFileSize(diskLeft(me.id())).build());
    }

    // ---- 试卷与作业 ----

    private String paperKey(boolean exam, long nodeId, long studentId) {
        return (exam ? "exam:" : "work:") + nodeId + ":" + studentId;
    }

    private Reply paperInfo(boolean exam) throws Exception {
        long nodeId, studentId;
        if (exam) {
            FscExamProtos.FscExamReqPb q = FscExamProtos.FscExamReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
        } else {
            FscWorkProtos.FscWorkReqPb q = FscWorkProtos.FscWorkReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
        }
        Message seed = exam ? st.exams.get(nodeId + ":" + studentId) : st.works.get(nodeId + ":" + studentId);
        if (seed == null) {
            return fail(exam ? "试卷不存在" : "作业不存在");
        }
        State.Paper p = st.papers.get(paperKey(exam, nodeId, studentId));
        Message.Builder b = seed.toBuilder();
        set(b, "paperId", p == null ? 0L : p.paperId);
        if (p != null) {
            set(b, "studentScore", p.studentScore);
            set(b, "workStatus", p.workStatus);
            set(b, "sheetPath", p.sheetPath);
        }
        return ok(b.build());
    }

    private Reply paperGet(boolean exam) throws Exception {
        long nodeId, studentId;
        if (exam) {
            FscExamProtos.FscExamReqPb q = FscExamProtos.FscExamReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
        } else {
            FscWorkProtos.FscWorkReqPb q = FscWorkProtos.FscWorkReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
        }
        return ok(paperPb(exam, st.papers.get(paperKey(exam, nodeId, studentId))));
    }

    private Message paperPb(boolean exam, State.Paper p) {
        Message.Builder b = exam ? FscExamProtos.FscExamPaperPb.newBuilder() : FscWorkProtos.FscWorkPaperPb.newBuilder();
        set(b, "paperId", p == null ? 0L : p.paperId);
        if (p != null) {
            set(b, "studentScore", p.studentScore);
            set(b, "workStatus", p.workStatus);
            set(b, "sheetPath", p.sheetPath);
        }
        return b.build();
    }

    /** 交卷：答题照片存到资源服务器，sheetPath 为各照片路径，状态为已交（3），待批改 */
    private Reply paperPost(boolean exam) throws Exception {
        long nodeId, studentId;
        List<ByteString> images = new ArrayList<>();
        if (exam) {
            FscExamProtos.FscExamReqPb q = FscExamProtos.FscExamReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
            for (FscExamProtos.FscExamReqImgPb img : q.getFscExamReqImgPbList()) {
                images.add(img.getImgByte());
            }
        } else {
            FscWorkProtos.FscWorkReqPb q = FscWorkProtos.FscWorkReqPb.parseFrom(req.getSource());
            nodeId = q.getNodeId();
            studentId = q.getStudentId();
            for (FscWorkProtos.FscWorkReqImgPb img : q.getFscWorkReqImgPbList()) {
                images.add(img.getImgByte());
            }
        }
        if ((exam ? st.exams : st.works).get(nodeId + ":" + studentId) == null) {
            return fail(exam ? "试卷不存在" : "作业不存在");
        }
        if (studentId != me.id() && !me.children.contains(studentId)) {
            return fail("只能提交自己的答卷");
        }
        State.Paper p = st.papers.computeIfAbsent(paperKey(exam, nodeId, studentId), k -> new State.Paper());
        if (p.paperId == 0) {
            p.paperId = st.nextId();
        }
        StringBuilder paths = new StringBuilder();
        for (ByteString img : images) {
            byte[] data = img.toByteArray();
            paths.append(paths.length() == 0 ? "" : ",").append(st.store(State.md5bytes(data) + ".jpg", data).path);
        }
        p.sheetPath = paths.toString();
        p.workStatus = 3;
        return ok(paperPb(exam, p));
    }
}
