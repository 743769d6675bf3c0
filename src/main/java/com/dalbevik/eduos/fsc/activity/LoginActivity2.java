/*
 * Runs a single screen that swaps between a login layout and a registration layout, finding views
 * and binding listeners again after each swap. Password login sends the username and an MD5 hash
 * of the password through Scheduler. The reply reaches the handler registered under "LOGIN_CODE",
 * which opens MainActivity on success. The registration layout asks for an SMS code for a phone
 * number and locks the request button for a 60-second countdown. WeChat and QQ authorization go
 * through the social SDK and store the fetched profile in userInfo. All these paths share one
 * progress dialog field.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.CodeGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.SessionPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.nordavex.utils.Md5Encoder;

import java.util.Map;

public class LoginActivity2 extends BaseActivity {
	/**
	 * Read from the "lastUsername" preference each time the login layout is set up; a null or
	 * empty value leaves the username field blank.
	 */
	private String lastUsername; //最后登录用户名
	/**
	 * Holds the phone number last used to request a code, so the registration layout refills it
	 * after switching views; it is reset to "" when the request is made with an empty number.
	 */
	private String lastMobile = "";
	private TextView register, forgetPwd, login;
	private ImageView returnImage;
	private Button loginByWX, loginByQQ;
	private Button loginBtn, registerBtn;
	private EditText username, password;
	private EditText mobile, code;
	/**
	 * True while the registration layout is shown; it is sent as the "register" extra to
	 * MainActivity when login succeeds.
	 */
	private boolean isRegister;
	/**
	 * Shared by password login and OAuth; each attempt replaces it, and the handlers dismiss
	 * whichever dialog is current.
	 */
	private ProgressDialog progress;
	//友盟
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");  
	/**
	 * The platform profile map with extra "platform" and "uid" entries added.
	 */
	private Map<String, Object> userInfo;
	private TextView getCode; 
	/**
	 * Created once in onCreate and kept across layout swaps; only the get-code click starts it.
	 */
	private TimeCount time;	
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //竖屏展示界面  
        setContentView(R.layout.login2);
        hideActionBar();  
        isRegister = false;
        // Views must be looked up before the bind calls, which attach listeners to these fields
        // and would fail on nulls otherwise.
        initLoginView();     
        bindListener();
        bindLoginListener();
        // Runs 60000 ms in total, ticking every 1000 ms, so the button counts down whole seconds
        // for one minute.
        time = new TimeCount(60000, 1000);
 
    } 
	
	/**
	 * 初始化登录view
	 */
	private void initLoginView() {
		returnImage = (ImageView) findViewById(R.id.return_image);		
		register = (TextView) findViewById(R.id.register_text);
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		forgetPwd = (TextView) findViewById(R.id.forget_pwd);
		loginBtn = (Button) findViewById(R.id.login_button);
		loginByWX = (Button) findViewById(R.id.login_by_weixin);
		loginByQQ = (Button) findViewById(R.id.login_by_qq);
		
		/*
		 * 设置用户名
		 * */
		lastUsername = fscApp.getSharedPreferences().getString("lastUsername", null);
		if(lastUsername != null && !lastUsername.isEmpty()){
			username.setText(lastUsername);
		}
		
		// The WeChat and QQ handlers are registered with the ids from Constants each time the
		// login layout is built, including after returning from registration.
		UMWXHandler wxHandler = new UMWXHandler(this, Constants.WX_APPID, Constants.WX_APPSECRET);
		wxHandler.addToSocialSDK();
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, Constants.QQ_APPID, Constants.QQ_APPSECRET);
		qqSsoHandler.addToSocialSDK();
	}

	/**
	 * 初始化注册view
	 */
	private void initRegisterView() {
		returnImage = (ImageView) findViewById(R.id.return_image);
		login = (TextView) findViewById(R.id.login_text);
		mobile = (EditText) findViewById(R.id.mobile);
		code = (EditText) findViewById(R.id.code);
		getCode = (TextView) findViewById(R.id.get_code);
		password = (EditText)findViewById(R.id.password);
		registerBtn = (Button) findViewById(R.id.register_button);
		// Restores the number entered before, or "" if none was kept.
		mobile.setText(lastMobile);
	}

	private void bindListener() {
		/*
		 * 返回
		 * */
		returnImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void bindLoginListener() {
		/*
		 * 注册
		 * */
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The layout is replaced in place, which throws away the old views, so the fields
                // must be looked up and the listeners bound again in this order.
                setContentView(R.layout.register);
                initRegisterView();
                bindListener();
                bindRegisterListener();              
                isRegister = true;
			}
		});
		
		/*
		 * 忘记密码
		 * */
		forgetPwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startAnimActivity(FindPasswordActivity.class);		
			}
		});
		
		/*
		 * 登录
		 * */
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// Both values are trimmed, so input that is only whitespace counts as empty
					// and shows the toast.
					final String usernameStr = username.getText().toString().trim();
					String passwordStr = password.getText().toString().trim();
					if(!TextUtils.isEmpty(usernameStr)&&!TextUtils.isEmpty(passwordStr)){
						// Only the hash is passed to SessionPostCmd; the text typed in the field
						// is not sent.
						passwordStr=Md5Encoder.generateCode(passwordStr); 
						progress = new ProgressDialog(LoginActivity2.this);
						progress.setMessage("正在登录...");
						progress.setCanceledOnTouchOutside(false);
						progress.show();
						// The result arrives later through the "LOGIN_CODE" handler, which
						// dismisses this dialog.
						Scheduler.nowSchedule(new SessionPostCmd(usernameStr,passwordStr));
					}else{
				           Toast.makeText(LoginActivity2.this, getString(R.string.login_input_empty),  Toast.LENGTH_SHORT).show();   
					}
				} catch (Exception e) {
					// An exception from hashing or scheduling is only printed, and the click has
					// no other effect.
					e.printStackTrace();
				}
			}
		});
		
		/*
		 * 微信登录
		 * */
		loginByWX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doOauthVerify(SHARE_MEDIA.WEIXIN);
			}
		});
		
		/*
		 * QQ登录
		 * */
		loginByQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doOauthVerify(SHARE_MEDIA.QQ);
			}
		});
		
		
	}

	private void bindRegisterListener() {
		/*
		 * 已有账号，立即登录
		 * */
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Mirrors the register switch: new layout, fresh lookups, and both listener sets
                // bound again.
                setContentView(R.layout.login2);  
                initLoginView();
                bindListener();
                bindLoginListener();                
                isRegister = false;
			}
		});
		/*
		 * 获取验证码
		 * */
		getCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 输入的手机号
				String phone = mobile.getText().toString().trim();
				if (TextUtils.isEmpty(phone)) {
					// Clearing this keeps an empty request from leaving an old number to refill
					// later.
					lastMobile = "";
					showToast("请输入手机号");
					return;
				}
				// Stored before validation, so a badly formatted number also reappears after
				// switching layouts.
				lastMobile = phone;
				// 验证手机号
				if(Utils.matchMobile(phone)){
					// 向服务器发送请求，获取验证码
					Scheduler.schedule(new CodeGetCmd(phone));
					// 把按钮变成不可点击，并且显示倒计时（正在获取验证码）				
					getCode.setClickable(false);	
					time.start();
				}else{
					showToast("手机号格式不正确");
				}
			}
		});
	}
	
	/**
	 * Countdown for the get-code button; it reads the getCode field when it fires, so it updates
	 * whichever view that field holds at that moment.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔  
		}
		@Override  
		public void onFinish() {// 计时完毕时触发  
			getCode.setClickable(true);
			getCode.setText("重新获取");
		}
		@Override  
		public void onTick(long millisUntilFinished) {// 计时过程显示  
			// Integer division drops the fraction: 42500 ms left shows "42s".
			getCode.setText(millisUntilFinished / 1000 + "s");
		}
	}
	
	@Override
	protected void initHandler() {		
		// Handles the login reply; it always dismisses the dialog first so a failure never leaves
		// the dialog showing.
		BaseHandler loginHandler = new BaseHandler(this){
			public void handleMessage(Message msg) {
				if(progress!=null){
					progress.dismiss();
				}
				// A what value of 1 means success; any other value is passed to
				// BaseHandler.failed.
				if(msg.what ==1){
					Intent intent = new Intent(LoginActivity2.this, MainActivity.class);
					intent.putExtra("register", isRegister);
					startActivity(intent);
					// Finishing removes this screen, so going back from MainActivity does not
					// return to login.
					finish();
				}else {
					super.failed(msg);
				}
			};
		};
		super.addHandler("LOGIN_CODE", loginHandler);
		
		// When the network is unavailable this handler only closes the dialog, and the user stays
		// on the current layout.
		BaseHandler networkDisableHandler = new BaseHandler(this) {
			public void handleMessage(Message msg) {
				if(progress != null) {
					progress.dismiss();
				}
			}
		};
		super.addHandler("NETWORK_DISABLE", networkDisableHandler);	
	}
	
	
	/**
	 * Two-stage flow: the SDK first authorizes with the chosen platform, then on success requests
	 * the user's profile from that platform.
	 */
	private void doOauthVerify (SHARE_MEDIA platform) {  
       /* 执行授权  */
       mController.doOauthVerify(this, platform, new SocializeListeners.UMAuthListener() {
               @Override
               public void onStart(SHARE_MEDIA platform) {
                      //授权开始的回调
                   progress = new ProgressDialog(LoginActivity2.this);
       			progress.setMessage("授权中...");
       			progress.setCanceledOnTouchOutside(false);
       			progress.show();
               }
               @Override
               public void onError(SocializeException e, SHARE_MEDIA platform) {
            	   // The dialog created in onStart is closed on error; cancel does the same.
            	   progress.dismiss();
                     Toast.makeText( LoginActivity2.this, "授权错误",Toast.LENGTH_SHORT).show();  

    
               }
               @Override
               public void onComplete(final Bundle value, final SHARE_MEDIA platform) {
                           // 获取用户信息
                           mController.getPlatformInfo(LoginActivity2.this, platform, new SocializeListeners.UMDataListener() {
                             @Override
                             public void onStart() {
                            	 // The authorization dialog is reused and its text changes for the
                            	 // profile step.
                            	 progress.setMessage("正在登录...");
                             }
                             @Override
                             public void onComplete(int status, Map<String, Object> info) {
                                   if (status == 200 && info != null) {
                                	   // The uid comes from the authorization bundle, not from the
                                	   // profile map.
                                	   String uid = value.getString("uid");
                                	   // userInfo points to the same map the SDK passed in, so the
                                	   // two put calls add entries to that map.
                                	   userInfo = info;
                                	   userInfo.put("platform", platform);
                                	   userInfo.put("uid", uid);
                                   } else {
                                	    progress.dismiss();
                                       Toast.makeText(LoginActivity2.this, "获取信息失败,请重试", Toast.LENGTH_SHORT).show();   
                                   }
                             }
                      });

               }
               @Override
               public void onCancel(SHARE_MEDIA platform) {
            	   progress.dismiss();
                    Toast.makeText( LoginActivity2.this, "授权取消",Toast.LENGTH_SHORT).show(); 

               }
       });
   }

	
}
