/*
 * Logs in and builds the session from the reply. req() sends name, password, token and phone info,
 * then arms a 10-second timeout. On a successful reply, resp() stores the credentials, opens the
 * user's database, converts the reply into an FscUserVO with its school, config, functions and one
 * role part, and sets the web server address. It then saves the user to user.ser and into the app,
 * makes the user's QR code, schedules FscBbiListCmd and logs in the web connector. Every reply
 * ends in a LOGIN_CODE message.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.WebServerConnector;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.utils.ConfigUtil;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.StringUtils;
import com.dalbevik.eduos.fsc.zxing.encoding.GrCodeEncoding;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassProtos;
import com.dalbevik.elos.fsc.protobuf.LoginProtos;
import com.dalbevik.elos.fsc.protobuf.UserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscFuncCtrlVO;
import com.dalbevik.elos.persist.fsc.FscParentsVO;
import com.dalbevik.elos.persist.fsc.FscSchoolVO;
import com.dalbevik.elos.persist.fsc.FscStudentVO;
import com.dalbevik.elos.persist.fsc.FscSystemConfigVO;
import com.dalbevik.elos.persist.fsc.FscTeacherVO;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 用户登录请求命令
 */
public class SessionPostCmd extends ARsCmd {

    /**
     * Set false when the request goes out and true on entry to resp. The timer task reads it 10
     * seconds later.
     */
    private boolean hasResp;

    /**
     * 密码
     */
    private String password;

    /**
     * 用户名
     */
    private String username;

    private String token;


    /**
     * Used for automatic login. The name comes from lastUsername, which is the name typed at the
     * last login, not the username the server returned.
     */
    public SessionPostCmd() {
        super();
        SharedPreferences pref = super.getSharedPreferences();
        this.password = pref.getString("password", null);
        this.username = pref.getString("lastUsername", null);
        this.token = pref.getString("token", null);
    }

    /**
     * The token stays null here and is sent as an empty string.
     */
    public SessionPostCmd(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    public SessionPostCmd(String username, String password, String token) {
        super();
        this.username = username;
        this.password = password;
        this.token = token;
    }


    @Override
    public void req() {
        // With no password nothing is sent and no timer is armed, so no LOGIN_CODE or
        // NETWORK_DISABLE follows, as on a first launch with empty preferences.
        if (this.password != null) {
            Scheduler.clearStack();
            CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode(), LoginProtos.LoginPb.newBuilder().setLoginName(username).setPassword(password).setToken(this.token == null ? "" : this.token).setPhoneInfo(super.buildPhoneInfo()).build().toByteString());

            send(sign);

            // 设置定时器，10秒后服务端没有返回提示请求超时
            this.hasResp = false;
            // A new Timer is made for each request, and its task runs once after 10000 ms.
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // A reply within 10 seconds silences this. A later reply still runs resp, so
                    // listeners can get NETWORK_DISABLE and then LOGIN_CODE.
                    if (!hasResp) {
                        dispatchMsg("NETWORK_DISABLE");
                        showShortMsg("登录失败,请稍候再试");
                    }
                }
            };
            timer.schedule(timerTask, 10000L);
        }
    }

    @Override
    public void resp(CmdSign sign) {
        // This is set before the code check, so a failed reply also suppresses the timeout
        // message.
        this.hasResp = true;
        if (ResqCode.SUCCESS.equals(sign.getRespCode())) {
            try {
                UserProtos.UserPb userPb = UserProtos.UserPb.parseFrom(sign.getSource());
                SharedPreferences pref = super.getSharedPreferences();
                // The reply's password and token replace the stored ones, and the no-argument
                // constructor reads them on the next login.
                pref.edit()
                        .putString("username", userPb.getUsername())
                        .putString("lastUsername", this.username)
                        .putString("password", userPb.getPassword())
                        .putString("token", userPb.getToken())
                        .apply();
                //初始化用户数据库
                super.getApp().initMaDataBase(userPb.getUuid());
                //是否需要修改密码
                int hasInitPwd = userPb.getHasInitPwd();
                // hasInitPwd was read above and becomes the LOGIN_CODE payload at the end.
                FscUserVO user = (FscUserVO) PbTransfer.pbToVo(PbTransfer.USER_FIELDS, userPb, FscUserVO.class);
                FscSchoolVO schoolVO = (FscSchoolVO) PbTransfer.pbToVo(PbTransfer.SCHOOL_FIELDS, userPb.getSchoolPb(), FscSchoolVO.class);
                user.setSchoolVO(schoolVO);

                if (StringUtils.isBlank(ConfigUtil.WEB_SERVER)) {
                    Constants.WEB_SERVER = "http://" + schoolVO.getDomain();
                } else {
                    Constants.WEB_SERVER = ConfigUtil.WEB_SERVER;
                }

                FscSystemConfigVO maSystemConfigVO = (FscSystemConfigVO) PbTransfer.pbToVo(PbTransfer.SYSTEM_CONFIG_FIELDS, userPb.getSystemConfigPb(), FscSystemConfigVO.class);
                user.setSystemConfigVO(maSystemConfigVO);

                List<FscFuncCtrlVO> roleFuncList = PbTransfer.listPbToVo(PbTransfer.FUNC_CTRL_FIELDS, userPb.getFuncCtrlPbList(), FscFuncCtrlVO.class);
                user.setFuncCtrlVOList(roleFuncList);

                // Only the first matching role is filled, checked as teacher, then parents, then
                // student. A user with none of these roles gets no role part.
                if (user.isTeacher()) {
                    UserProtos.TeacherPb teacherPb = userPb.getTeacherPb();
                    FscTeacherVO teacherVO = (FscTeacherVO) PbTransfer.pbToVo(PbTransfer.TEACHER_FIELDS, teacherPb, FscTeacherVO.class);
                    // The subject list is set twice with the same list.
                    teacherVO.setSubjectList(teacherPb.getSubjectList());
                    List<Long> subjectList = teacherPb.getSubjectList();
                    teacherVO.setSubjectList(subjectList);
                    List<FscClassProtos.FscClassPb> classPbList = teacherPb.getClassPbList();
                    List<FscClassVO> classVOList = PbTransfer.listPbToVo(PbTransfer.CLASS_FIELDS, classPbList, FscClassVO.class);
                    teacherVO.setClassList(classVOList);
                    user.setTeacherVO(teacherVO);


                } else if (user.isParents()) {
                    UserProtos.ParentsPb parentsPb = userPb.getParentsPb();
                    // The parents VO is built directly, and only its students and classes are
                    // filled.
                    FscParentsVO parentsVO = new FscParentsVO();
                    List<UserProtos.StudentPb> studentPbList = parentsPb.getStudentPbList();
                    List<FscStudentVO> studentList = PbTransfer.listPbToVo(PbTransfer.STUDENT_FIELDS, studentPbList,FscStudentVO.class);
                    parentsVO.setStudentList(studentList);
                    List<FscClassProtos.FscClassPb> classPbList = parentsPb.getClassPbList();
                    List<FscClassVO> classVOList = PbTransfer.listPbToVo(PbTransfer.CLASS_FIELDS, classPbList, FscClassVO.class);
                    parentsVO.setClassList(classVOList);
                    user.setParentsVO(parentsVO);

                } else if (user.isStudent()) {
                    UserProtos.StudentPb studentPb = userPb.getStudentPb();
                    FscStudentVO fscStudentVO = (FscStudentVO) PbTransfer.pbToVo(PbTransfer.STUDENT_FIELDS, studentPb,FscStudentVO.class);
                    FscClassProtos.FscClassPb classPb = studentPb.getClassPb();
                    FscClassVO classVO = (FscClassVO) PbTransfer.pbToVo(PbTransfer.CLASS_FIELDS, classPb, FscClassVO.class);
                    fscStudentVO.setFscClassVO(classVO);
                    user.setFscStudentVO(fscStudentVO);
                }
                //统计数据
                FscUserStatVO maUserStatVO = new FscUserStatVO();
                user.setFscUserStatVO(maUserStatVO);

                String publicPath = FileUtils.getDataPath("public", "");
                FileUtils.saveObject(user, publicPath + "user.ser");
                super.getApp().setMaUser(user);

                // The QR code goes in the user's data directory and encodes JSON of type user with
                // the user id as value.
                String dataPath = FileUtils.getDataPath(user.getUuid(), "data");
                String qrPath = dataPath + "/" + "qrcode.jpg";
                File qrCode = new File(qrPath);
                if (qrCode.exists()) {
                    //todo: 覆盖前删除旧图片
                }
                //生成用户二维码
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "user");
                jsonObject.put("value", user.getId());
                // encodeToImg writes the image to qrPath and returns the bytes kept on the user.
                byte[] qrByte = GrCodeEncoding.encodeToImg(jsonObject.toString(), qrPath);
                user.setQrCode(qrByte);

                // Scheduled only after the user is set in the app.
                Scheduler.schedule(new FscBbiListCmd());

                WebServerConnector.getInstance().login();

                // Success sends hasInitPwd. Failure sends (byte) 0 with the server message. An
                // exception while building the user sends (byte) 0 with a local message.
                super.dispatchMsg("LOGIN_CODE", hasInitPwd);
            } catch (Exception e) {
                // By the time an exception is caught here, the preferences may already be written
                // and the database opened.
                e.printStackTrace();
                super.dispatchMsg("LOGIN_CODE", (byte) 0, "登录失败,请稍候再试");
            }
        } else {
            // On a failed reply, preferences and app state are left untouched.
            super.dispatchMsg("LOGIN_CODE", (byte) 0, sign.getMsg());
        }
    }


    @Override
    public String getCmdCode() {
        // req uses this code when building the sign.
        return "SESSION_POST";
    }
}
