/*
 * Splash screen that applies branding images and then, after a delay, forwards to one next screen
 * and closes itself. doWelcome reads the shared preferences and the local session to choose the
 * target. It posts a delayed message code to navHandler, which starts the matching activity with
 * animation and finishes this one. The order of choice is: first-run guide, then login when there
 * is no stored username or session, then an ad when one is available, otherwise the main screen or
 * the password setup screen depending on the user's flag.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscADGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionGetCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class LeadInActivity extends BaseActivity {

    /**
     * Message codes for navHandler; each maps to one target activity.
     */
    private static final int GO_LOGIN = 200;
    private static final int GO_MAIN = 400;
    private static final int GO_WELCOME = 300;
    private static final int GO_INIT = 500;
    private static final int GO_AD = 600;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lead_in);
        super.hideActionBar();
  
        // 设置Logo
        int logResId = getResources().getIdentifier(Constants.APP_LOG, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable of that name is packaged, so the built-in logo
        // is used instead.
        if (logResId != 0) {
            BbiUtils.setSysPublicRes("SYS_FSC", logResId);
        } else {
            BbiUtils.setSysPublicRes("SYS_FSC", R.drawable.we);
        }

        // 设置启动页引导图
        int welcomeResId = getResources().getIdentifier(Constants.APP_WELCOME, "drawable", getPackageName());
        // With no such drawable, the layout's own image stays.
        if (welcomeResId != 0) {
            ImageView imageView = (ImageView) findViewById(R.id.lead_in_image);
            imageView.setImageResource(welcomeResId);
        }

        doWelcome();
    }

    /**
     * No app-level message handlers are needed here; navigation goes through the local navHandler.
     */
    @Override
    protected void initHandler() {

    }

    /**
     * Created with the no-argument constructor during activity construction, so it binds to the
     * main thread's looper and handleMessage runs on the UI thread. Every branch finishes the
     * splash, so Back does not return to it.
     */
    private Handler navHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_LOGIN:
                    startAnimActivity(LoginActivity2.class);
                    finish();
                    break;
                case GO_MAIN:
                    startAnimActivity(MainActivity.class);
                    finish();
                    break;
                case GO_WELCOME:
                    startAnimActivity(WelcomeActivity.class);
                    finish();
                    break;
                case GO_INIT:
                    startAnimActivity(InitInformationActivity.class);
                    finish();
                    break;
                case GO_AD:
                    startAnimActivity(ADActivity.class);
                    finish();
                    break;
            }
        }
    };

    private void doWelcome() {
        SharedPreferences pref = fscApp.getSharedPreferences();
        // Until WelcomeActivity stores true after its last page, the first-run guide is shown.
        boolean hasWelcome = pref.getBoolean("hasWelcome", false);

        if (hasWelcome) {
            // A stored username alone is not enough; a session must also load locally, otherwise
            // the user goes to login.
            String username = pref.getString("username", null);
            if (username == null) {
                navHandler.sendEmptyMessageDelayed(GO_LOGIN, 3000);

            } else {
                FscUserVO userVO = (FscUserVO)Scheduler.syncSchedule(new LcSessionGetCmd());
                if (userVO == null) {
                    navHandler.sendEmptyMessageDelayed(GO_LOGIN, 3000);

                } else {
                    // An available ad wins over the password-setup check and uses a shorter 1.5 s
                    // delay.
                    FscADVO fscADVO = (FscADVO)Scheduler.syncSchedule(new LcFscADGetCmd(1));
                      if(fscADVO!=null){
                          navHandler.sendEmptyMessageDelayed(GO_AD,1500);
                      }else{
                          // Exactly 1 goes to MainActivity; any other value goes to
                          // InitInformationActivity.
                          if(userVO.getHasInitPwd()==1){
                              navHandler.sendEmptyMessageDelayed(GO_MAIN, 3000);
                          }else{
                              navHandler.sendEmptyMessageDelayed(GO_INIT, 3000);
                          }

                      }
                }
            }

        } else {
            navHandler.sendEmptyMessageDelayed(GO_WELCOME, 3000);
        }

    }

}
