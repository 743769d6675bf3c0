// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import com.dalbevik.elos.fsc.protobuf.FscADProtos;
import com.dalbevik.elos.fsc.protobuf.FscBbiProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscCordovaProtos;
import com.dalbevik.elos.fsc.protobuf.FscExamProtos;
import com.dalbevik.elos.fsc.protobuf.FscKnowlProtos;
import com.dalbevik.elos.fsc.protobuf.FscNoticeProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.protobuf.FscScClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscScoreProtos;
import com.dalbevik.elos.fsc.protobuf.FscTimetableProtos;
import com.dalbevik.elos.fsc.protobuf.FscVersionProtos;
import com.dalbevik.elos.fsc.protobuf.FscWorkProtos;
import com.dalbevik.elos.fsc.protobuf.UserProtos;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server (test and local use only): everything it keeps.
 * <p>
 * 用户、学校、班级、教研组、公众号、成绩、知识点、通知、课表、广告、课程、班级大屏上登录的教师、试卷、计划节点、活动、投票、图文消息来自种子文件
 * seed.json；联系人与好友申请、会话与消息、群、动态、问答、云盘、日志与统计来自客户端的提交。
 * 种子里的 protobuf 消息按字段名（忽略大小写和下划线）从 JSON 填入，日期可写成 "yyyy-MM-dd"，
 * 或相对今天零点写成 "today"、"today-1"、"today+2"（天）。
 */
final class State {

    /** 会话类型，同 FscSessionPb.type */
    static final int USER = 1, GROUP = 2, PUBLIC = 3, CLASS = 4, TRG = 5;

    /** 账号：UserPb 的基本字段加上角色关系 */
    static final class Acct {
        final UserProtos.UserPb.Builder pb;
        final List<Long> classIds = new ArrayList<>();
        final List<Long> children = new ArrayList<>();
        final List<Long> subjects = new ArrayList<>();
        String title = "", subjectName = "";
        long subjectId, ts, noticeReadAt;

        Acct(UserProtos.UserPb.Builder pb) {
            this.pb = pb;
        }

        long id() {
            return pb.getId();
        }

        int type() {
            return pb.getUserType();
        }
    }

    /** 联系人关系：1 好友，2 待我通过的申请，3 删除/拒绝 */
    static final class Link {
        int status;
        long ts;
    }

    /** 聊天会话（各类型共用）：part 为该类型的会话消息（USessionPb、GSessionPb …） */
    static final class Chat {
        final int kind;
        final long id;
        final Message.Builder part;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final List<Rec> recs = new ArrayList<>();

        Chat(int kind, long id, Message.Builder part) {
            this.kind = kind;
            this.id = id;
            this.part = part;
        }

        boolean isMember(long userId) {
            Member m = members.get(userId);
            return m != null && m.status == 1;
        }
    }

    static final class Member {
        long userId, inviterId, created, modified, ts;
        int status = 1;
    }

    /** 一条聊天记录，pb 为该类型的记录消息（URecorderPb、GRecorderPb …） */
    static final class Rec {
        final Chat chat;
        Message pb;
        long ts;

        Rec(Chat chat, Message pb, long ts) {
            this.chat = chat;
            this.pb = pb;
            this.ts = ts;
        }
    }

    /** 某用户的会话列表项，即 FscSessionPb */
    static final class Sess {
        long id, userId, msId, sessionId, modifiedDate, ts, readId, lastId;
        int type, dataStatus = 1;
        String msName = "";
        Chat chat;
    }

    /** 资源服务器上的文件 */
    static final class Res {
        long fileId;
        String name, path;
        byte[] data;
    }

    /** 试卷/作业的答卷 */
    static final class Paper {
        long paperId;
        int studentScore, workStatus;
        String sheetPath = "";
    }

    // ---- 种子数据 ----
    final Map<Long, Acct> users = new LinkedHashMap<>();
    final Map<Long, UserProtos.SchoolPb> schools = new LinkedHashMap<>();
    final Map<Long, FscClassProtos.FscClassPb> classes = new LinkedHashMap<>();
    final Map<Long, FscChatPublicProtos.PUserPb.Builder> publics = new LinkedHashMap<>();
    final List<UserProtos.FuncCtrlPb> funcCtrls = new ArrayList<>();
    final List<FscBbiProtos.FscSubjectPb> subjects = new ArrayList<>();
    final List<FscScoreProtos.ScorePb> scores = new ArrayList<>();
    final List<FscScoreProtos.ScoreStuPb> scoreStus = new ArrayList<>();
    final List<FscKnowlProtos.KnowlPb> knowls = new ArrayList<>();
    final List<FscNoticeProtos.FscNoticePb> notices = new ArrayList<>();
    final List<FscTimetableProtos.FscTimetablePb> timetables = new ArrayList<>();
    final List<FscADProtos.FscADPb> ads = new ArrayList<>();
    final List<FscScClassProtos.ScClassPb> lessons = new ArrayList<>();
    /** nodeId:studentId → 试卷、作业 */
    final Map<String, FscExamProtos.FscExamPb> exams = new HashMap<>();
    final Map<String, FscWorkProtos.FscWorkPb> works = new HashMap<>();
    /** 种子文件本身（网页读的通知、图文消息，试卷页的题目 paperQuestions） */
    final JSONObject seed;
    /** 计划节点，及各学生的完成情况 */
    final Map<Long, FscPlanProtos.FscTeachNodePb> planNodes = new LinkedHashMap<>();
    final List<FscPlanProtos.FscTeachNodeDetailPb> planNodeDetails = new ArrayList<>();
    /** 活动、投票及其题目和选项；"act:id" / "vote:id" → 参与的用户 */
    final List<FscPlanProtos.FscActivityPb> activities = new ArrayList<>();
    final List<FscPlanProtos.FscVotePb> votes = new ArrayList<>();
    final List<FscPlanProtos.FscVoteQuesPb> voteQues = new ArrayList<>();
    final List<FscPlanProtos.FscVoteQuesItemPb> voteItems = new ArrayList<>();
    final Map<String, List<Long>> joined = new HashMap<>();
    /** nodeId → 试卷、作业的种子（其科目 subjectId、时间 startTime） */
    final Map<Long, JSONObject> nodes = new HashMap<>();
    UserProtos.SystemConfigPb systemConfig;
    FscVersionProtos.VersionPb version;
    FscCordovaProtos.CordovaPb cordova;
    final long subjectDate;

    // ---- 客户端提交的数据 ----
    final Map<Long, Map<Long, Link>> links = new HashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final Map<Long, List<Sess>> sessions = new HashMap<>();
    final Map<Long, Rec> recs = new HashMap<>();
    final Map<String, Rec> recsByUuid = new HashMap<>();
    final Map<Long, Sns> sns = new LinkedHashMap<>();
    final Map<Long, com.dalbevik.elos.fsc.protobuf.FscQuesProtos.QuesPb.Builder> ques = new LinkedHashMap<>();
    final Map<Long, com.dalbevik.elos.fsc.protobuf.FscAnswerProtos.AnswerPb.Builder> answers = new LinkedHashMap<>();
    final Map<Long, com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos.DiskFilePb.Builder> disk = new LinkedHashMap<>();
    final Map<String, Res> files = new HashMap<>();
    final Map<String, Paper> papers = new HashMap<>();
    final List<Message> errors = new ArrayList<>();
    final List<Message> funcStats = new ArrayList<>();
    final List<Message> userLogs = new ArrayList<>();
    /** 网页答题：{类型, planNodeId, resId, studentId, 答案} */
    final List<String[]> webAnswers = new ArrayList<>();
    /** 发到白板的图片：{用户, 班级, 路径} */
    final List<String[]> whiteboard = new ArrayList<>();
    /** 登录在班级大屏（白板）上的教师 → 班级；来自种子 classScreens，测试可登录、退出 */
    final Map<Long, Long> screenLogins = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** 网页服务器的会话：JSESSIONID → 用户 */
    final Map<String, Long> webSessions = new HashMap<>();
    /** 用户 → {课程, 最近心跳时间} */
    final Map<Long, long[]> lessonBeats = new HashMap<>();

    /** 动态：消息及其赞和评论 */
    static final class Sns {
        com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgPb.Builder msg;
        final List<com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsPraisePb.Builder> praises = new ArrayList<>();
        final List<com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsCommentPb.Builder> comments = new ArrayList<>();
    }

    private long lastId = 100000, lastTs;

    State(JSONObject seed) throws Exception {
        this.seed = seed;
        subjectDate = now();
        for (JSONObject o : objects(seed, "schools")) {
            UserProtos.SchoolPb school = fill(UserProtos.SchoolPb.newBuilder(), o).build();
            schools.put(school.getId(), school);
        }
        systemConfig = fill(UserProtos.SystemConfigPb.newBuilder(), seed.getJSONObject("systemConfig")).build();
        for (JSONObject o : objects(seed, "funcCtrls")) {
            funcCtrls.add(fill(UserProtos.FuncCtrlPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "subjects")) {
            subjects.add(fill(FscBbiProtos.FscSubjectPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "classes")) {
            FscClassProtos.FscClassPb c = fill(FscClassProtos.FscClassPb.newBuilder(), o).build();
            classes.put(c.getId(), c);
        }
        for (JSONObject o : objects(seed, "users")) {
            Acct a = new Acct(fill(UserProtos.UserPb.newBuilder(), o));
            a.pb.setPassword(md5(o.getString("password")));
            UserProtos.SchoolPb school = schools.get(a.pb.getSchoolId());
            if (school != null) {
                a.pb.setSchoolName(school.getName());
            }
            longs(o, "classIds", a.classIds);
            longs(o, "children", a.children);
            longs(o, "subjects", a.subjects);
            a.title = o.optString("title");
            a.subjectId = o.optLong("subjectId");
            a.subjectName = o.optString("subjectName");
            a.ts = now();
            users.put(a.id(), a);
        }
        for (Acct a : users.values()) {
            // 家长的班级为孩子所在的班级
            for (Long child : a.children) {
                for (Long c : users.get(child).classIds) {
                    if (!a.classIds.contains(c)) {
                        a.classIds.add(c);
                    }
                }
            }
        }
        for (JSONObject o : objects(seed, "publicUsers")) {
            FscChatPublicProtos.PUserPb.Builder p = fill(FscChatPublicProtos.PUserPb.newBuilder(), o);
            p.setTimestamp(now());
            publics.put(p.getId(), p);
        }
        for (JSONObject o : objects(seed, "scores")) {
            scores.add(fill(FscScoreProtos.ScorePb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "scoreStus")) {
            scoreStus.add(fill(FscScoreProtos.ScoreStuPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "knowls")) {
            knowls.add(fill(FscKnowlProtos.KnowlPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "notices")) {
            notices.add(fill(FscNoticeProtos.FscNoticePb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "timetables")) {
            timetables.add(fill(FscTimetableProtos.FscTimetablePb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "ads")) {
            ads.add(fill(FscADProtos.FscADPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "lessons")) {
            lessons.add(fill(FscScClassProtos.ScClassPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "exams")) {
            exams.put(o.getLong("nodeId") + ":" + o.getLong("studentId"), fill(FscExamProtos.FscExamPb.newBuilder(), o).build());
            nodes.put(o.getLong("nodeId"), o);
        }
        for (JSONObject o : objects(seed, "works")) {
            works.put(o.getLong("nodeId") + ":" + o.getLong("studentId"), fill(FscWorkProtos.FscWorkPb.newBuilder(), o).build());
            nodes.put(o.getLong("nodeId"), o);
        }
        for (JSONObject o : objects(seed, "classScreens")) {
            List<Long> teachers = new ArrayList<>();
            longs(o, "users", teachers);
            for (Long t : teachers) {
                screenLogins.put(t, o.getLong("classId"));
            }
        }
        for (JSONObject o : objects(seed, "planNodes")) {
            FscPlanProtos.FscTeachNodePb n = fill(FscPlanProtos.FscTeachNodePb.newBuilder(), o).build();
            planNodes.put(n.getId(), n);
        }
        for (JSONObject o : objects(seed, "planNodeDetails")) {
            planNodeDetails.add(fill(FscPlanProtos.FscTeachNodeDetailPb.newBuilder(), o).build());
        }
        for (JSONObject o : objects(seed, "activities")) {
            activities.add(fill(FscPlanProtos.FscActivityPb.newBuilder(), o).build());
            longs(o, "users", joined.computeIfAbsent("act:" + o.getLong("id"), k -> new ArrayList<>()));
        }
        for (JSONObject o : objects(seed, "votes")) {
            votes.add(fill(FscPlanProtos.FscVotePb.newBuilder(), o).build());
            longs(o, "users", joined.computeIfAbsent("vote:" + o.getLong("id"), k -> new ArrayList<>()));
            for (JSONObject q : objects(o, "ques")) {
                voteQues.add(fill(FscPlanProtos.FscVoteQuesPb.newBuilder(), q).setVoteId(o.getLong("id")).build());
                for (JSONObject item : objects(q, "items")) {
                    voteItems.add(fill(FscPlanProtos.FscVoteQuesItemPb.newBuilder(), item).setVoteQuesId(q.getLong("id")).build());
                }
            }
        }
        version = fill(FscVersionProtos.VersionPb.newBuilder(), seed.getJSONObject("version")).build();
        cordova = fill(FscCordovaProtos.CordovaPb.newBuilder(), seed.getJSONObject("cordova")).build();

        // 班级群：每个班一个，名称为年级名加班级名，成员为该班学生、任课教师和学生家长
        for (FscClassProtos.FscClassPb c : classes.values()) {
            Chat chat = newChat(CLASS, com.dalbevik.elos.fsc.protobuf.FscChatClassProtos.CSessionPb.newBuilder()
                    .setName(c.getGradeName() + c.getClassName()).setClassId(c.getId()));
            for (Acct a : users.values()) {
                if (a.classIds.contains(c.getId())) {
                    join(chat, a.id(), 0);
                }
            }
        }
        // 教研组
        for (JSONObject o : objects(seed, "trgs")) {
            FscChatTrgProtos.TSessionPb.Builder part = fill(FscChatTrgProtos.TSessionPb.newBuilder(), o);
            Chat chat = new Chat(TRG, part.getId(), part);
            part.setUuid(UUID.randomUUID().toString()).setCreatedDate(now()).setTimestamp(now());
            chats.put(chat.id, chat);
            List<Long> members = new ArrayList<>();
            longs(o, "users", members);
            for (Long m : members) {
                join(chat, m, 0);
            }
        }
        for (Acct a : users.values()) {
            publicSessions(a.id());
        }
    }

    static State load() throws Exception {
        InputStream in = State.class.getResourceAsStream("seed.json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return new State(new JSONObject(out.toString("UTF-8")));
    }

    // ---- 编号与时间 ----

    synchronized long nextId() {
        return ++lastId;
    }

    /** 严格递增的毫秒时间，作各类 timestamp */
    synchronized long now() {
        lastTs = Math.max(clock(), lastTs + 1);
        return lastTs;
    }

    static long clock() {
        return Instant.now().toEpochMilli();
    }

    // ---- 会话 ----

    Chat newChat(int kind, Message.Builder part) {
        long id = nextId();
        long ts = now();
        set(part, "id", id);
        set(part, "uuid", UUID.randomUUID().toString());
        set(part, "createdDate", ts);
        set(part, "timestamp", ts);
        Chat chat = new Chat(kind, id, part);
        chats.put(id, chat);
        return chat;
    }

    /** 加入（或重新加入）会话，并给该用户建好会话列表项 */
    Member join(Chat chat, long userId, long inviterId) {
        Member m = chat.members.get(userId);
        long ts = now();
        if (m == null) {
            m = new Member();
            m.userId = userId;
            m.created = ts;
            chat.members.put(userId, m);
        }
        m.inviterId = inviterId;
        m.status = 1;
        m.modified = ts;
        m.ts = ts;
        Sess s = sess(userId, chat);
        s.dataStatus = 1;
        s.ts = ts;
        return m;
    }

    /** 用户在某会话上的列表项，没有就建 */
    Sess sess(long userId, Chat chat) {
        List<Sess> list = sessions.computeIfAbsent(userId, k -> new ArrayList<>());
        for (Sess s : list) {
            if (s.chat == chat) {
                return s;
            }
        }
        Sess s = new Sess();
        s.id = nextId();
        s.userId = userId;
        s.type = chat.kind;
        s.chat = chat;
        s.sessionId = chat.id;
        s.msId = msId(chat, userId);
        s.msName = msName(chat, userId);
        s.modifiedDate = getLong(chat.part, "createdDate");
        s.ts = now();
        list.add(s);
        return s;
    }

    /** 会话对象的编号：对方用户、群、公众号、班级、教研组 */
    long msId(Chat chat, long userId) {
        switch (chat.kind) {
            case USER:
                long from = getLong(chat.part, "fromUserId");
                return from == userId ? getLong(chat.part, "toUserId") : from;
            case PUBLIC:
                return getLong(chat.part, "publicId");
            case CLASS:
                return getLong(chat.part, "classId");
            default:
                return chat.id;
        }
    }

    String msName(Chat chat, long userId) {
        switch (chat.kind) {
            case USER:
                Acct other = users.get(msId(chat, userId));
                return other == null ? "" : other.pb.getName();
            case PUBLIC:
                return publics.get(getLong(chat.part, "publicId")).getName();
            default:
                return String.valueOf(get(chat.part, "name"));
        }
    }

    /** 会话变化后，更新成员的列表项（名称、时间戳），使其在下次拉取会话时返回 */
    void touch(Chat chat) {
        long ts = now();
        set(chat.part, "timestamp", ts);
        for (Member m : chat.members.values()) {
            Sess s = sess(m.userId, chat);
            s.msName = msName(chat, m.userId);
            s.ts = ts;
        }
    }

    /** 两个用户之间的单聊会话，没有时为 null */
    Chat findUserChat(long a, long b) {
        for (Chat c : chats.values()) {
            if (c.kind == USER && c.members.containsKey(a) && c.members.containsKey(b)) {
                return c;
            }
        }
        return null;
    }

    /** 两个用户之间的单聊会话，没有就建 */
    Chat userChat(long a, long b) {
        Chat chat = findUserChat(a, b);
        if (chat != null) {
            return chat;
        }
        chat = newChat(USER, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.newBuilder()
                .setFromUserId(a).setToUserId(b));
        join(chat, a, 0);
        join(chat, b, 0);
        return chat;
    }

    /** 用户与每个公众号的会话 */
    void publicSessions(long userId) {
        for (FscChatPublicProtos.PUserPb.Builder p : publics.values()) {
            boolean found = false;
            for (Sess s : sessions.getOrDefault(userId, new ArrayList<>())) {
                found |= s.type == PUBLIC && s.msId == p.getId();
            }
            if (!found) {
                Chat chat = newChat(PUBLIC, FscChatPublicProtos.PSessionPb.newBuilder()
                        .setPublicId(p.getId()).setPublicCode(p.getCode()).setUserId(userId));
                join(chat, userId, 0);
            }
        }
    }

    Link link(long owner, long other) {
        return links.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(other, k -> new Link());
    }

    boolean isFriend(long a, long b) {
        Link l = links.getOrDefault(a, new HashMap<>()).get(b);
        return l != null && l.status == 1;
    }

    // ---- 资源文件 ----

    /** 保存上传的文件，同名文件只存一份；路径形如 group1/M00/名称 */
    synchronized Res store(String name, byte[] data) {
        Res res = files.get("name:" + name);
        if (res == null) {
            res = new Res();
            res.fileId = nextId();
            res.name = name;
            res.path = "group1/M00/" + name;
            res.data = data;
            files.put("name:" + name, res);
            files.put("path:" + res.path, res);
            files.put("id:" + res.fileId, res);
        }
        return res;
    }

    synchronized Res file(String key) {
        return files.get(key);
    }

    // ---- protobuf / JSON ----

    static String md5(String text) {
        return md5bytes(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String md5bytes(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String norm(String name) {
        return name.replace("_", "").toLowerCase();
    }

    static FieldDescriptor field(Descriptor type, String name) {
        for (FieldDescriptor f : type.getFields()) {
            if (norm(f.getName()).equals(norm(name))) {
                return f;
            }
        }
        return null;
    }

    static Object get(MessageOrBuilder m, String name) {
        FieldDescriptor f = field(m.getDescriptorForType(), name);
        return f == null ? null : m.getField(f);
    }

    static long getLong(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    static boolean has(MessageOrBuilder m, String name) {
        FieldDescriptor f = field(m.getDescriptorForType(), name);
        return f != null && m.hasField(f);
    }

    /** 按字段名赋值，值按字段类型转换；没有该字段或值为 null 时不变 */
    static <B extends Message.Builder> B set(B b, String name, Object value) {
        FieldDescriptor f = field(b.getDescriptorForType(), name);
        if (f != null && value != null) {
            b.setField(f, convert(b, f, value));
        }
        return b;
    }

    /** 用 JSON 对象填 protobuf：键按字段名匹配，未知的键忽略 */
    static <B extends Message.Builder> B fill(B b, JSONObject o) throws Exception {
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!norm(key).equals(norm(f.getName()))) {
                    continue;
                }
                Object v = o.get(key);
                if (f.isRepeated()) {
                    JSONArray array = (JSONArray) v;
                    for (int i = 0; i < array.length(); i++) {
                        b.addRepeatedField(f, convert(b, f, array.get(i)));
                    }
                } else {
                    b.setField(f, convert(b, f, v));
                }
            }
        }
        return b;
    }

    private static Object convert(Message.Builder b, FieldDescriptor f, Object v) {
        try {
            switch (f.getJavaType()) {
                case INT:
                    return ((Number) v).intValue();
                case LONG:
                    if (v instanceof String && ((String) v).startsWith("today")) {
                        String s = (String) v;
                        Calendar day = Calendar.getInstance();
                        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        day.set(Calendar.MILLISECOND, 0);
                        day.add(Calendar.DAY_OF_MONTH, s.length() > 5 ? Integer.parseInt(s.substring(5)) : 0);
                        return day.getTimeInMillis();
                    }
                    if (v instanceof String) {
                        String s = (String) v;
                        return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(s).getTime();
                    }
                    return ((Number) v).longValue();
                case DOUBLE:
                    return ((Number) v).doubleValue();
                case FLOAT:
                    return ((Number) v).floatValue();
                case BOOLEAN:
                    return v instanceof Number ? ((Number) v).intValue() != 0 : (Boolean) v;
                case STRING:
                    return v.toString();
                case BYTE_STRING:
                    return v instanceof ByteString ? v : ByteString.copyFromUtf8(v.toString());
                case MESSAGE:
                    if (v instanceof JSONObject) {
                        return fill(b.newBuilderForField(f), (JSONObject) v).build();
                    }
                    return v instanceof Message.Builder ? ((Message.Builder) v).build() : v;
                default:
                    return v;
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(f.getFullName() + ": " + v, e);
        }
    }

    private static List<JSONObject> objects(JSONObject seed, String key) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = seed.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static void longs(JSONObject o, String key, List<Long> into) throws Exception {
        JSONArray array = o.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            into.add(array.getLong(i));
        }
    }
}
