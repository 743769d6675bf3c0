/*
 * Resets a password by mobile number. The get-code link validates the number, schedules CodeGetCmd
 * and locks itself for a 60 s countdown. The confirm button validates mobile, code and new
 * password, shows a progress dialog and schedules PasswordPatchCmd. The outcome arrives as a
 * Boolean in a "PASSWORD_PATCH" message to the handler from initHandler. That handler finishes the
 * screen on true and dismisses the dialog either way, while TimeCount writes the remaining seconds
 * onto the link.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.CodeGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.PasswordPatchCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Utils;

public class FindPasswordActivity extends BaseCloseActivity {
    private EditText mobile; // 手机
    private EditText code; // 验证码
    private EditText newPassword; // 新密码
    private Button confirmBtn; // 确认按钮
    private TextView getCode; // 获取验证码
    private ProgressDialog progress; // 提示信息
    /**
     * One timer instance is created in onCreate and reused for every code request.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_password);
        initView();
        bindListener();

        // 60000 ms total with 1000 ms ticks, so the link counts down about one second at a time
        // before onFinish unlocks it.
        time = new TimeCount(60000, 1000);
    }

    // 初始化
    private void initView() {
        mobile = (EditText) findViewById(R.id.mobile);
        code = (EditText) findViewById(R.id.code);
        getCode = (TextView) findViewById(R.id.get_code);
        newPassword = (EditText) findViewById(R.id.new_password);
        confirmBtn = (Button) findViewById(R.id.confirm_button);
    }

    private void bindListener() {

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileStr = mobile.getText().toString(); // 手机号
                // Emptiness is checked on trimmed text, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(mobileStr.trim())) {
                    showToast("请输入手机号码");
                } else if (!Utils.matchMobile(mobileStr.trim())) {
                    showToast("请输入正确的手机号");
                } else {
                    Scheduler.schedule(new CodeGetCmd(mobileStr));
                    // Disabling the click blocks repeat code requests until TimeCount.onFinish
                    // re-enables it.
                    getCode.setClickable(false);
                    time.start();
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mobileStr = mobile.getText().toString(); // 手机号
                String codeStr = code.getText().toString(); // 验证码
                String newPasswordStr = newPassword.getText().toString(); // 新密码
                // The checks stop at the first failure, so only one toast appears per tap. The
                // password is not trimmed, so spaces count as input.
                if (TextUtils.isEmpty(mobileStr.trim())) {
                    showToast("请输入手机号");
                } else if (!Utils.matchMobile(mobileStr)) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(codeStr.trim())) {
                    showToast("请填写验证码");
                } else if (TextUtils.isEmpty(newPasswordStr)) {
                    showToast("请输入密码");
                } else {
                    // Only the PASSWORD_PATCH handler dismisses this dialog.
                    progress = new ProgressDialog(FindPasswordActivity.this);
                    progress.setMessage("修改中...");
                    progress.setCanceledOnTouchOutside(false);
                    progress.show();
                    Scheduler.schedule(new PasswordPatchCmd(mobileStr, codeStr, newPasswordStr));
                }
            }
        });
    }

    @Override
    protected void initHandler() {
        // msg.obj is cast straight to Boolean, so PASSWORD_PATCH messages must carry a Boolean.
        BaseHandler passwrordPatchHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if ((Boolean) msg.obj) {
                    showToast("密码修改成功,请用新密码登录");
                    finish(); // 关闭
                }
                // This runs on both outcomes; on false the user stays on the screen and can retry.
                progress.dismiss(); // 关闭进度条
            }
        };

        super.addHandler("PASSWORD_PATCH", passwrordPatchHandler);
    }

    // 验证码计时器
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division of the remaining milliseconds: 42700 shows "42s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the link and swaps the countdown for a retry label.
            getCode.setClickable(true);
            getCode.setText("重新获取");
        }
    }

}
