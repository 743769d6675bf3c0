/*
 * Shows a portrait login form, prefills the last username saved in shared preferences, and shows a
 * clear icon in each field only while that field has text. A login click hides the keyboard and
 * requires both trimmed fields to be non-empty. It then shows a progress dialog and schedules a
 * SessionPostCmd carrying the username and the MD5 of the password. The result comes back
 * asynchronously through handlers registered in initHandler under LOGIN_CODE and NETWORK_DISABLE.
 * Both handlers dismiss the dialog, and the login result decides which activity opens next.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.SessionPostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.nordavex.utils.Md5Encoder;

public class LoginActivity extends BaseActivity {

	private EditText username;
	private EditText password;

	private ImageView clearUsername;
	private ImageView clearPassword;

	private Button loginButton;
	private TextView loginProgram;

	private ProgressDialog progress;

	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.login);

        hideActionBar();// 隐藏顶层导航条

        // Looks up the logo drawable by the name in Constants.APP_LOGIN_LOG. getIdentifier returns
        // 0 when no such drawable exists, and the layout's default logo is then kept.
        int resId = getResources().getIdentifier(Constants.APP_LOGIN_LOG, "drawable", getPackageName());

        if(resId != 0){
            ImageView loginLogo = (ImageView) findViewById(R.id.login_logo);
            loginLogo.setImageResource(resId);
        }

		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		clearUsername = (ImageView) findViewById(R.id.clear_username);
		clearPassword = (ImageView) findViewById(R.id.clear_password);
		loginButton = (Button) findViewById(R.id.login_button);
		loginProgram = (TextView) findViewById(R.id.login_program);

		String lastUsername = fscApp.getSharedPreferences().getString("lastUsername", null);

        // The clear icon is shown here directly, because the text watcher is only attached later
        // in bindListener().
        if(lastUsername != null && !lastUsername.isEmpty()){
            username.setText(lastUsername);
            clearUsername.setVisibility(View.VISIBLE);
        }else{
            username.setText("");
        }

		bindListener();
		initHandler();
	}

	private void bindListener() {

		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		username.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the field rather than s; both give the same text, so the icon tracks
				// whether the field is empty after each edit.
				if (!username.getText().toString().isEmpty()) {
					clearUsername.setVisibility(View.VISIBLE);
				} else {
					clearUsername.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		password.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!password.getText().toString().isEmpty()) {
					clearPassword.setVisibility(View.VISIBLE);
				} else {
					clearPassword.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		clearUsername.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				username.setText("");
			}
		});

		clearPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				password.setText("");
			}
		});

		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					// The keyboard is hidden before validation, so it closes even when the
					// empty-input toast is shown.
					if(imm!= null && imm.isActive()){
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}

					// 获得用户名和密码
					String u = username.getText().toString().trim();
					String p = password.getText().toString().trim();

					// 如果用户名和密码不为空
					if (!TextUtils.isEmpty(u) && !TextUtils.isEmpty(p)) {
						progress = new ProgressDialog(LoginActivity.this);
						progress.setMessage("正在登录...");
						progress.setCanceledOnTouchOutside(false);
						progress.show();
						/* 请求登录 */
						SessionPostCmd cmd = new SessionPostCmd(u, Md5Encoder.generateCode(p));
						Scheduler.nowSchedule(cmd);
					}else{
                        Toast.makeText(LoginActivity.this, getString(R.string.login_input_empty), Toast.LENGTH_SHORT).show();
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		loginProgram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, and the app exits only through the APP_EXIT message
		// when the user confirms.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle(getString(R.string.chs_title_alert)).setMessage(getString(R.string.chs_exit_confirm))
					.setNegativeButton(getString(R.string.chs_btn_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setPositiveButton(getString(R.string.chs_btn_ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							MsgDispater.dispatchMsg("APP_EXIT");
						}
					}).show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void initHandler() {
		// 注册登录返回码接收服务
		BaseHandler loginHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (progress != null) {
					progress.dismiss();
				}

				// msg.what == 1 means success, and msg.obj must then be an Integer. A value of 1
				// goes to MainActivity with fromLoginAct set. Any other value goes to
				// InitInformationActivity, and in both cases this activity finishes.
				if (msg.what == 1) {
					Intent intent;
					int redirect = ((Integer) msg.obj).intValue();
					if (redirect == 1) { // 登陆成功，不需要下一步
						intent = new Intent(context, MainActivity.class);
						intent.putExtra("fromLoginAct", true);
					} else {
						intent = new Intent(context, InitInformationActivity.class);
					}
					context.startActivity(intent);
					context.finish();
				} else {
					// Every non-success code is handed to failed(msg) from the base class.
					failed(msg);
				}
			}
		};
		super.addHandler("LOGIN_CODE", loginHandler);

		// When the network is unavailable the dialog is dismissed so the user can retry, and no
		// other state changes.
		BaseHandler networkDisableHandler = new BaseHandler(LoginActivity.this) {
			@Override
			public void handleMessage(Message msg) {
				if (progress != null) {
					progress.dismiss();
				}
			}
		};
		super.addHandler("NETWORK_DISABLE", networkDisableHandler);
	}
}
