/*
 * Changes the password in one of two modes, chosen by whether a verification code was given. The
 * logged-in mode sends the stored username, the new password and phone info. The logged-out mode
 * sends the mobile number as login name together with the code. On a successful logged-in reply,
 * the returned password and token go to preferences and to the in-memory user, which is marked as
 * initialised and saved to public user.ser. Every reply that is handled ends in a PASSWORD_PATCH
 * message with a success flag.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.content.SharedPreferences;

import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.LoginProtos;
import com.dalbevik.elos.persist.fsc.FscUserVO;

/**
 * 密码修改请求命令
 */
public class PasswordPatchCmd extends ARsCmd {

    /**
     * Field initialisers run after super() and before the constructor body, so the one-argument
     * constructor can already read the username from this.
     */
    private SharedPreferences pref = super.getSharedPreferences();

    /**
     * 新密码
     */
    private String newPassword;
    /**
     * 用户名
     */
    private String username;

    private String mobile;

    private String code;

    /**
     * 在登录状态下修改密码
     *
     * @param newPassword 新密码
     */
    public PasswordPatchCmd(String newPassword) {
        super();
        this.username = pref.getString("username", null);
        this.newPassword = newPassword;
    }

    /**
     * 在未登录状态下修改密码
     *
     * @param mobile      请求者手机号码
     * @param code        发送到手机号码的验证码
     * @param newPassword 新密码
     */
    public PasswordPatchCmd(String mobile, String code, String newPassword) {
        super();
        this.mobile = mobile;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public void req() {
        LoginProtos.LoginPb.Builder builder = LoginProtos.LoginPb.newBuilder();
        // The mode depends only on code: when it is null, the logged-in form is used and phone
        // info is added.
        if (this.code == null) {
            builder.setLoginName(this.username).setPassword(this.newPassword).setPhoneInfo(super.buildPhoneInfo()).build();
        } else {
            builder.setLoginName(this.mobile).setPassword(this.newPassword).setCode(this.code).build();
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("PASSWORD_PATCH", builder.build().toByteString());
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            boolean isSuccess;
            // On failure the server message is shown and false is dispatched.
            if (ResqCode.SUCCESS.equals(sign.getRespCode())) {
                if (code == null) {
                    LoginProtos.LoginPb loginPb = LoginProtos.LoginPb.parseFrom(sign.getSource());
                    // apply() writes asynchronously, so the in-memory user is updated right after
                    // to make the new values visible at once.
                    pref.edit().putString("password", loginPb.getPassword()).putString("token", loginPb.getToken()).apply();
                    //修改内存中的用户实例
                    FscUserVO fscUserVO = super.getFscUserVO();
                    fscUserVO.setPassword(loginPb.getPassword());
                    fscUserVO.setToken(loginPb.getToken());
                    fscUserVO.setHasInitPwd(1);
                    super.getApp().setMaUser(fscUserVO);

                    String publicPath = FileUtils.getDataPath("public", "");
                    // The user is saved to the same public user.ser that the login and profile
                    // commands write.
                    FileUtils.saveObject(fscUserVO, publicPath + "user.ser");

                }
                isSuccess = true;
            } else {
                super.showShortMsg(sign.getMsg());
                isSuccess = false;
            }
            super.dispatchMsg("PASSWORD_PATCH", isSuccess);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getCmdCode() {
        return "PASSWORD_PATCH";
    }
}
