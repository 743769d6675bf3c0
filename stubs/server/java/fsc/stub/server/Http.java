// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import com.dalbevik.elos.fsc.protobuf.FscBbiProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.protobuf.FscTimetableProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (test and local use only): its HTTP side.
 * <ul>
 * <li>服务器列表 FSC_SD_URL：GET /server.json 返回 "主机:端口"（FscServerGetCmd 按 "A:端口-B:端口" 解析）；</li>
 * <li>资源服务器 FSC_RES_URL：GET /file/check?md5=名称（或路径）、POST /file/upload?name=名称（请求体为文件内容），
 * 都返回 {"fileId","filePath","fileSize"}；GET /路径 取上传的文件，或种子目录 res/ 下的图片；</li>
 * <li>网页服务器 FSC_WEB_SERVER：POST /login.json（表单 username、password、deviceId、token，
 * 成功时设置 JSESSIONID）、GET /open/session.json、POST /logout.json、
 * POST /open/exams|works/{planNodeId}/{resId}.json（表单 studentId、quesAnswers）；
 * GET /open/exams|works/{planNodeId}/{resId}：试卷页（标题和题目，种子 paperQuestions）；
 * 以及网页（src/main/www）读的 GET /open/{notice|time_table|activity|vote|public_msg_rt}[/{编号}].json；
 * GET /open/redirect/{页面}/{编号}（网页分享的链接）转到它所指的网页，如 /notice.html#/os/notice/3，
 * 网页即随应用打包的 src/main/www 下的文件（GET /notice.html 等）。</li>
 * </ul>
 */
final class Http {

    private static final Pattern PAPER = Pattern.compile("/open/(exams|works)/(\\d+)/(\\d+)(\\.json)?");
    private static final Pattern PAGE = Pattern.compile("/open/(notice|time_table|activity|vote|public_msg_rt)(?:/(\\d+))?\\.json");
    /** 网页名 → seed.json 中它的列表 */
    private static final Map<String, String> SEED_LISTS = Map.of("notice", "notices", "public_msg_rt", "publicMsgs");
    /** 网页分享的链接：/open/redirect/页面/编号，页面如 notice、activity、vote、public_msg_rt */
    private static final Pattern REDIRECT = Pattern.compile("/open/redirect/(\\w+)/(\\d+)");

    private final StubServer server;
    private HttpServer sd, res, web;

    Http(StubServer server) throws IOException {
        this.server = server;
        try {
            sd = start(StubServer.SD_PORT);
            sd.createContext("/server.json", ex -> reply(ex, 200, "text/plain",
                    (StubServer.HOST + ":" + StubServer.TCP_PORT).getBytes(StandardCharsets.UTF_8)));
            res = start(StubServer.RES_PORT);
            res.createContext("/", this::resource);
            web = start(StubServer.WEB_PORT);
            web.createContext("/", this::web);
        } catch (IOException e) {
            stop();
            throw e;
        }
    }

    private static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(StubServer.HOST, port), 0);
        s.start();
        return s;
    }

    void stop() {
        for (HttpServer s : new HttpServer[]{sd, res, web}) {
            if (s != null) {
                s.stop(0);
            }
        }
    }

    // ---- 资源服务器 ----

    private void resource(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        State st = server.state;
        if (path.equals("/file/check")) {
            State.Res file = st.file("name:" + query.get("md5"));
            if (file == null) {
                // 已在服务器上的文件（如转发的图片）以其路径查询
                file = st.file("path:" + query.get("md5"));
            }
            if (file == null) {
                reply(ex, 404, "text/plain", new byte[0]);
            } else {
                json(ex, fileJson(file));
            }
        } else if (path.equals("/file/upload") && "POST".equals(ex.getRequestMethod()) && query.get("name") != null) {
            json(ex, fileJson(st.store(query.get("name"), body(ex))));
        } else {
            String name = path.substring(1);
            State.Res file = st.file("path:" + name);
            byte[] data = file != null ? file.data : seedFile(name);
            if (data == null) {
                reply(ex, 404, "text/plain", new byte[0]);
            } else {
                reply(ex, 200, type(name), data);
            }
        }
    }

    private static JSONObject fileJson(State.Res file) throws IOException {
        try {
            return new JSONObject().put("fileId", file.fileId).put("filePath", file.path).put("fileSize", file.data.length);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** 种子目录 res/ 下的文件（公告、广告等的占位图） */
    private static byte[] seedFile(String name) throws IOException {
        if (name.isEmpty() || name.contains("..")) {
            return null;
        }
        InputStream in = Http.class.getResourceAsStream("res/" + name);
        return in == null ? null : read(in);
    }

    private static String type(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".html") || name.endsWith(".js") || name.endsWith(".json")) {
            return (name.endsWith(".html") ? "text/html" : name.endsWith(".js") ? "text/javascript" : "application/json")
                    + ";charset=UTF-8";
        }
        return "application/octet-stream";
    }

    // ---- 网页服务器 ----

    private void web(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equals(ex.getRequestMethod());
        try {
            Matcher paper = PAPER.matcher(path);
            Matcher page = PAGE.matcher(path);
            Matcher redirect = REDIRECT.matcher(path);
            java.net.URL file = path.contains("..") || path.lastIndexOf('.') < path.lastIndexOf('/') ? null
                    : Http.class.getResource("www" + path);
            if (post && path.equals("/login.json")) {
                login(ex);
            } else if (path.equals("/open/session.json")) {
                Long userId;
                synchronized (server) {
                    userId = server.state.webSessions.get(cookie(ex));
                }
                json(ex, new JSONObject().put("stat", "OK").put("data",
                        new JSONObject().put("isLogin", userId != null ? "true" : "false")));
            } else if (post && path.equals("/logout.json")) {
                synchronized (server) {
                    server.state.webSessions.remove(cookie(ex));
                }
                json(ex, new JSONObject().put("stat", "OK"));
            } else if (post && paper.matches() && paper.group(4) != null) {
                answer(ex, paper);
            } else if (!post && paper.matches() && paper.group(4) == null) {
                paperPage(ex, paper);
            } else if (!post && page.matches()) {
                page(ex, page.group(1), page.group(2));
            } else if (redirect.matches() && Http.class.getResource("www/" + redirect.group(1) + ".html") != null) {
                // 页面打开时的地址同应用内：notice.html#/os/notice/3、vote.html#/vote/3 ……
                String name = redirect.group(1);
                ex.getResponseHeaders().set("Location", "/" + name + ".html#/" + ("notice".equals(name) ? "os/" : "")
                        + name + "/" + redirect.group(2));
                reply(ex, 302, "text/plain", new byte[0]);
            } else if (!post && file != null) {
                reply(ex, 200, type(path), read(file.openStream()));
            } else {
                reply(ex, 404, "text/plain", new byte[0]);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void login(HttpExchange ex) throws Exception {
        Map<String, String> form = form(new String(body(ex), StandardCharsets.UTF_8));
        String username = form.get("username"), password = form.get("password");
        synchronized (server) {
            for (State.Acct a : server.state.users.values()) {
                if (a.pb.getUsername().equals(username) && a.pb.getPassword().equals(password)) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    server.state.webSessions.put(id, a.id());
                    ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
                    json(ex, new JSONObject().put("stat", "OK"));
                    return;
                }
            }
        }
        json(ex, error("用户名或密码错误"));
    }

    /** 网页上提交的答案：须已登录，学生为本人或自己的孩子；答卷记为已交 */
    private void answer(HttpExchange ex, Matcher paper) throws Exception {
        Map<String, String> form = form(new String(body(ex), StandardCharsets.UTF_8));
        boolean exam = paper.group(1).equals("exams");
        synchronized (server) {
            State st = server.state;
            State.Acct me = st.users.get(st.webSessions.get(cookie(ex)));
            String studentId = form.get("studentId");
            String answers = form.get("quesAnswers");
            if (me == null) {
                json(ex, error("请先登录"));
            } else if (studentId == null || answers == null || !(studentId.equals(String.valueOf(me.id()))
                    || me.children.contains(Long.valueOf(studentId)))) {
                json(ex, error("只能提交自己的答卷"));
            } else if ((exam ? st.exams : st.works).get(paper.group(2) + ":" + studentId) == null) {
                json(ex, error(exam ? "试卷不存在" : "作业不存在"));
            } else {
                st.webAnswers.add(new String[]{paper.group(1), paper.group(2), paper.group(3), studentId, answers});
                State.Paper p = st.papers.computeIfAbsent((exam ? "exam:" : "work:") + paper.group(2) + ":" + studentId,
                        k -> new State.Paper());
                if (p.paperId == 0) {
                    p.paperId = st.nextId();
                }
                p.workStatus = 3;
                json(ex, new JSONObject().put("stat", "OK"));
            }
        }
    }

    /** 试卷页，最简的 HTML：试卷或作业的标题（任一学生的一份）和种子里的题目 */
    private void paperPage(HttpExchange ex, Matcher paper) throws Exception {
        boolean exam = paper.group(1).equals("exams");
        String title = null;
        JSONArray questions;
        synchronized (server) {
            State st = server.state;
            for (String key : (exam ? st.exams : st.works).keySet()) {
                if (key.startsWith(paper.group(2) + ":")) {
                    title = exam ? st.exams.get(key).getTitle() : st.works.get(key).getTitle();
                }
            }
            questions = st.seed.getJSONObject("paperQuestions").optJSONArray(paper.group(1) + "/" + paper.group(2));
        }
        if (title == null) {
            reply(ex, 404, "text/plain", new byte[0]);
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1><ol>");
        for (int i = 0; questions != null && i < questions.length(); i++) {
            html.append("<li>").append(questions.getString(i)).append("</li>");
        }
        reply(ex, 200, "text/html;charset=UTF-8", html.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 网页读的数据，须已登录：课表为自己（家长为孩子）所在班级的，取班级当前学年学期的各节；
     * 其余为种子列表中该编号的一条，不带编号时为整个列表
     */
    private void page(HttpExchange ex, String name, String id) throws Exception {
        synchronized (server) {
            State st = server.state;
            State.Acct me = st.users.get(st.webSessions.get(cookie(ex)));
            if (me == null) {
                json(ex, error("请先登录"));
                return;
            }
            Object data = null;
            if (name.equals("activity") || name.equals("vote")) {
                for (Message m : name.equals("activity") ? st.activities : st.votes) {
                    if (String.valueOf(State.getLong(m, "id")).equals(id)) {
                        data = fields(m);
                    }
                }
                for (FscPlanProtos.FscVoteQuesPb q : st.voteQues) {
                    if (data != null && name.equals("vote") && String.valueOf(q.getVoteId()).equals(id)) {
                        JSONObject ques = fields(q);
                        for (FscPlanProtos.FscVoteQuesItemPb item : st.voteItems) {
                            if (item.getVoteQuesId() == q.getId()) {
                                ques.append("items", fields(item));
                            }
                        }
                        ((JSONObject) data).append("ques", ques);
                    }
                }
            } else if (!name.equals("time_table")) {
                JSONArray list = st.seed.optJSONArray(SEED_LISTS.get(name));
                data = id == null ? list : null;
                for (int i = 0; id != null && list != null && i < list.length(); i++) {
                    if (id.equals(String.valueOf(list.getJSONObject(i).optLong("id")))) {
                        data = list.getJSONObject(i);
                    }
                }
            } else if (id != null && me.classIds.contains(Long.valueOf(id))) {
                FscClassProtos.FscClassPb c = st.classes.get(Long.valueOf(id));
                JSONArray rows = new JSONArray();
                for (FscTimetableProtos.FscTimetablePb t : st.timetables) {
                    if (t.getClassId() == c.getId() && t.getYear() == c.getYear() && t.getSemester() == c.getSemester()) {
                        JSONArray days = new JSONArray();
                        for (long subject : new long[]{t.getMonSubject(), t.getTueSubject(), t.getWedSubject(),
                                t.getThuSubject(), t.getFriSubject(), t.getSatSubject(), t.getSunSubject()}) {
                            String subjectName = "";
                            for (FscBbiProtos.FscSubjectPb s : st.subjects) {
                                subjectName = s.getId() == subject ? s.getName() : subjectName;
                            }
                            days.put(subjectName);
                        }
                        rows.put(new JSONObject().put("time", t.getTime()).put("period", t.getPeriod()).put("subjects", days));
                    }
                }
                data = new JSONObject().put("className", c.getClassName()).put("year", c.getYear())
                        .put("semester", c.getSemester()).put("rows", rows);
            }
            json(ex, data == null ? error("没有找到") : new JSONObject().put("stat", "OK").put("data", data));
        }
    }

    /** protobuf 消息的各字段，名 → 值（日期为毫秒） */
    private static JSONObject fields(Message m) throws Exception {
        JSONObject o = new JSONObject();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> f : m.getAllFields().entrySet()) {
            o.put(f.getKey().getName(), f.getValue());
        }
        return o;
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("stat", "ERROR").put("errors", new JSONArray().put(new JSONObject().put("msg", msg)));
    }

    private static String cookie(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("JSESSIONID")) {
                    return kv[1];
                }
            }
        }
        return "";
    }

    // ---- 公用 ----

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
        }
        return map;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        return read(ex.getRequestBody());
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JSONObject json) throws IOException {
        reply(ex, 200, "application/json;charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
