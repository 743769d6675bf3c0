/*
 * Forced setup form where the user confirms a name and sets a new password; the left control is
 * hidden so the form has to be completed. The submit button checks the fields in a fixed order. On
 * success it shows a progress dialog and schedules a password patch. The "PASSWORD_PATCH" handler
 * later dismisses that dialog and, if the result is true, moves on to MainActivity and closes this
 * screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.PasswordPatchCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.LineEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 初始化密码 及 昵称
 */
public class InitInformationActivity extends BaseActivity {

	public LineEditText name;
	public LineEditText newPassword;
	public LineEditText confirmPassword;
	/**
	 * Kept as a field rather than a local so the result handler can dismiss it.
	 */
	private ProgressDialog progress;

	/**
	 * Matches a password holding an ASCII punctuation mark, which the form refuses: "abc1" and
	 * "abc123" pass, "abc,1" does not.
	 */
	private String regex = ".*\\p{Punct}.*";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.init_information);
		hideLeftView();

		name = (LineEditText)findViewById(R.id.name);
		newPassword = (LineEditText) findViewById(R.id.new_password);
		confirmPassword = (LineEditText)findViewById(R.id.confirm_password);
		TextView myAccounts= (TextView)findViewById(R.id.my_accounts);
		// userVO comes from the base activity; the account line shows the mobile number and the
		// name field is prefilled.
		myAccounts.setText(userVO.getMobile());
		name.setText(userVO.getName());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("提交", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String  name =InitInformationActivity.this.name.getText().toString();
				String  newPassword=InitInformationActivity.this.newPassword.getText().toString();
				String  confirmPassword=InitInformationActivity.this.confirmPassword.getText().toString();
				// Checks run in this order and stop at the first failure. Blank tests strip only
				// spaces, so "  " counts as empty.
				if(name.replaceAll(" ", "").isEmpty()){
					Toast.makeText(InitInformationActivity.this,"请输入姓名",Toast.LENGTH_SHORT).show();
				}
				else if(match(regex,newPassword)){
					Toast.makeText(InitInformationActivity.this,"新密码格式有误,请勿包含标点符号",Toast.LENGTH_SHORT).show();
				}
				else if(newPassword.replaceAll(" ", "").isEmpty()){
					Toast.makeText(InitInformationActivity.this,"请输入新密码",Toast.LENGTH_SHORT).show();
				}else if(confirmPassword.replaceAll(" ", "").isEmpty()){
					Toast.makeText(InitInformationActivity.this,"请再次输入新密码",Toast.LENGTH_SHORT).show();

				}else if(!confirmPassword.equals(newPassword)){
					Toast.makeText(InitInformationActivity.this,"两次填写的密码不一致",Toast.LENGTH_SHORT).show();
				}else{
					 progress = new ProgressDialog(InitInformationActivity.this);
					progress.setMessage("修改中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
					 // Only the new password is passed to the command; the name is checked but not
					 // sent here.
					 Scheduler.schedule(new PasswordPatchCmd(newPassword));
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
				// The payload is read as a Boolean. On false no message is shown and the form
				// stays open, and the dialog is dismissed in both cases.
				if((Boolean) msg.obj){
					Toast.makeText(InitInformationActivity.this,"密码修改成功,请牢记新密码" ,Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context,MainActivity.class);
					context.startActivity(intent);
					context.finish();
				}
				progress.dismiss();
			}
		};
		super.addHandler("PASSWORD_PATCH", passwrordPatchHandler);

	}

	private static boolean match(String regex, String str) {
		// matches() needs the whole input to match, which is why the pattern has .* on both sides.
		// The pattern is recompiled on every call.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}
}
