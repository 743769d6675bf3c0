/*
 * Lets the signed-in user change the password through three fields. The submit action is installed
 * when the options menu is created. It checks the typed old password against an MD5 value kept in
 * the app's shared preferences and applies the format and confirmation rules in a fixed order. It
 * then shows a progress dialog and schedules a PasswordPatchCmd carrying the new password. The
 * handler registered under PASSWORD_PATCH reads a Boolean outcome, clears the fields on success
 * and closes the dialog either way.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.PasswordPatchCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.LineEditText;
import com.nordavex.utils.Md5Encoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码的页面
 */
public class PasswordActivity extends BaseCloseActivity {
	/**
	 * 原密码的页面控件
	 */
	public LineEditText oldPassword;
	/**
	 * 新密码的页面控件
	 */
	public LineEditText newPassword;
	/**
	 * 确认新密码的页面控件
	 */
	public LineEditText confirmPassword;

	/**
	 * 应用的本地配置,保存着原密码的MD5值
	 */
	private SharedPreferences sharedPreferences = FscApp.instance.getSharedPreferences();
	/**
	 * 正则表达式
	 */
	private String regex = ".*\\p{Punct}.*";
	
	/**
	 * Created only when a patch is scheduled; the PASSWORD_PATCH handler dismisses it.
	 */
	private ProgressDialog progress;

	/**
	 * 初始化布局文件
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_setting_password);
		oldPassword = (LineEditText) findViewById(R.id.old_password);
		newPassword = (LineEditText) findViewById(R.id.new_password);
		confirmPassword = (LineEditText) findViewById(R.id.confirm_password);
		TextView myAccounts = (TextView) findViewById(R.id.my_accounts);
		myAccounts.setText(userVO.getMobile());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// 右上角提交按钮,点击事件
		setRightTxt("提交", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read on every tap, so the stored value current at that moment is used for the
				// comparison.
				String password = sharedPreferences.getAll().get("password").toString();
				String oldPassword1 = PasswordActivity.this.oldPassword.getText().toString();
				String newPassword1 = PasswordActivity.this.newPassword.getText().toString();
				String confirmPassword1 = PasswordActivity.this.confirmPassword.getText().toString();

				// 各输入框使用的判断是否为正确设置
				if (oldPassword1.replaceAll(" ", "").isEmpty()) {
					Toast.makeText(PasswordActivity.this, "请输入原始密码", Toast.LENGTH_SHORT).show();
				} else if (!Md5Encoder.generateCode(oldPassword1).equals(password)) {
					Toast.makeText(PasswordActivity.this, "原始密码输入错误", Toast.LENGTH_SHORT).show();
				} else if (match(regex, newPassword1)) {
					Toast.makeText(PasswordActivity.this, "新密码格式有误,请勿包含标点符号", Toast.LENGTH_SHORT).show();
				} else if (newPassword1.replaceAll(" ", "").isEmpty()) {
					Toast.makeText(PasswordActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
				} else if (confirmPassword1.replaceAll(" ", "").isEmpty()) {
					Toast.makeText(PasswordActivity.this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
				} else if (!confirmPassword1.equals(newPassword1)) {
					Toast.makeText(PasswordActivity.this, "两次填写的密码不一致", Toast.LENGTH_SHORT).show();
				} else {
					progress = new ProgressDialog(PasswordActivity.this);
					progress.setMessage("修改中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
					Scheduler.schedule(new PasswordPatchCmd(newPassword1));
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void initHandler() {
		BaseHandler passwrordPatchHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// msg.obj must be a Boolean; on false the typed values stay in place so the user
				// can retry.
				if ((Boolean) msg.obj) {
					//修改成功
					oldPassword.setText("");
					newPassword.setText("");
					confirmPassword.setText("");
					Toast.makeText(PasswordActivity.this, "密码修改成功,请牢记新密码", Toast.LENGTH_LONG).show();
				} 
				// Runs on both outcomes, so the dialog opened by the submit action is always
				// closed here.
				PasswordActivity.this.progress.dismiss();
			}
		};
		super.addHandler("PASSWORD_PATCH", passwrordPatchHandler);
	}
	
	/**
	 *密码格式验证
	 * @param regex
	 * @param str
	 * @return str是否完全匹配regex
	 */
	private static boolean match(String regex, String str) {
		// Compiles the pattern on each call; matches() needs the whole string to fit, which the
		// leading and trailing .* allow, so the result is true when at least one punctuation
		// character occurs.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}
}
