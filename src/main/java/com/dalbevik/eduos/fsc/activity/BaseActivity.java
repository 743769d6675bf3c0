/*
 * Common base for the app's activities. It fixes portrait orientation, runs the init,
 * defaultHandler and initHandler hooks, records each visit in a local usage table, and installs a
 * custom action bar that subclasses reach through protected fields and helpers. Message handlers
 * are registered with the shared MsgRegister and mirrored in handlerMap, so onDestroy can
 * unregister every handler the activity added; onDestroy also removes the activity from FscApp's
 * tracked set. onResume and onPause report page and session events to the analytics agents, and
 * MainActivity hands that work to its fragment callbacks.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.DaoSession;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVO;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVODao;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.umeng.analytics.MobclickAgent;
import com.nordavex.am.AmAgent;
import com.nordavex.am.adapter.AndContextAdapter;
import com.x16.cordova.plugin.ValueClose;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseActivity extends ActionBarActivity {


    /**
     * Application singleton, read when the activity object is constructed. daoSession and userVO
     * below are captured from it at the same moment, so if the app later replaces its session or
     * user, these fields do not reflect the change.
     */
    protected FscApp fscApp = FscApp.instance;

    /*
     * 主活动数据访问session
     */
    protected DaoSession daoSession = fscApp.getMaDaoSession();

    protected FscUserVO userVO = fscApp.getMaUser();

    /**
     * ActionBar
     */
    protected ActionBar actionBar;

    /**
     * ActionBar标题
     */
    protected TextView barTitle;

    /**
     * ActionBar按钮组
     */
    protected LinearLayout barButton;

    protected TextView barBtnLeft;

    protected TextView barBtnRight;

    /**
     * ActionBar自定义左边菜单
     */
    protected TextView leftView;

    /**
     * ActionBar自定义右边菜单锚
     */
    protected RelativeLayout rightLayout;

    /**
     * 右边图标
     */
    protected ImageButton rightImg;

    /**
     * 右边文字
     */
    protected TextView rightTxt;

    /**
     * Maps each message code to the handlers this activity registered for it, so onDestroy can
     * unregister them from the global MsgRegister.
     */
    protected Map<String,List<BaseHandler>> handlerMap = new HashMap<String, List<BaseHandler>>();

    private MsgRegister msgRegister = MsgRegister.getRegister();

    /**
     * Single toast reused by showToast, so a new message replaces the visible text instead of
     * queueing another toast.
     */
    Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hooks below run in this order and before the action bar is set up. A subclass that
        // calls super.onCreate first therefore has its handlers registered before it sets its own
        // layout.
        super.onCreate(savedInstanceState);
        // 设置只适用于竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //callback for this class variables initial
        this.init();
        //default message destroy
        this.defaultHandler();
        //初始化事件监听
        this.initHandler();

        //activity use count
        fscApp.addAct(this);

        // A usage row is written only when both a session and a logged-in user exist. Its code is
        // getActivityCode(), which is the simple class name unless a subclass overrides it.
        if(daoSession != null && userVO != null) {
            //把此Activity的使用记录到本地数据库，用于统计功能使用频率
            FscFuncStatVODao funcStatVODao = daoSession.getFscFuncStatVODao();
            FscFuncStatVO funcStatVO = new FscFuncStatVO();
            funcStatVO.setUserId(userVO.getId());
            funcStatVO.setCode(this.getActivityCode());
            funcStatVO.setCreatedDate(new Date());
            funcStatVODao.insert(funcStatVO);
        }

        actionBar = this.getSupportActionBar();
        //actionBar默认显示
        actionBar.setCustomView(R.layout.action_bar);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled (true);
        // The action bar parts are found inside the custom view set above, so these lookups must
        // follow setCustomView.
        leftView = (TextView) actionBar.getCustomView().findViewById(R.id.bar_left_txt);
        rightLayout = (RelativeLayout) actionBar.getCustomView().findViewById(R.id.right_layout);
        rightImg = (ImageButton) actionBar.getCustomView().findViewById(R.id.right_img);
        rightTxt = (TextView) actionBar.getCustomView().findViewById(R.id.right_txt);
        barTitle = (TextView) actionBar.getCustomView().findViewById(R.id.bar_title);
        barButton = (LinearLayout) actionBar.getCustomView().findViewById(R.id.bar_button_linear);
        barBtnLeft = (TextView) actionBar.getCustomView().findViewById(R.id.bar_btn_left);
        barBtnRight = (TextView) actionBar.getCustomView().findViewById(R.id.bar_btn_right);


        barTitle.setText(getTitle());
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.finish();
            }
        });
    }

   /**
     * 设置Title
     * @param txt
     */
    public void setTitle(String txt) {
        barTitle.setText(txt);
    }

    /**
     * 隐藏左边菜单
     */
    public void hideLeftView() {
        leftView.setVisibility(View.GONE);
    }

    public void showBarButtonView(){
        // Only a GONE view is made visible, so a view left INVISIBLE elsewhere stays invisible.
        // The other show and hide helpers follow the same rule in their own direction.
        if(barButton.getVisibility() == View.GONE){
            barButton.setVisibility(View.VISIBLE);
        }
    }

    public void hideBarButtonView() {
        if(barButton.getVisibility() == View.VISIBLE) {
            barButton.setVisibility(View.GONE);
        }
    }

    public TextView getBarBtnLeft() {
        return this.barBtnLeft;
    }

    public TextView getBarBtnRight() {
        return this.barBtnRight;
    }

    public void showRightView() {
        if(rightLayout.getVisibility() == View.GONE){
            rightLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightView() {
        if (rightLayout.getVisibility() == View.VISIBLE) {
            rightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One listener on rightLayout serves the whole right area, and the image forwards its clicks
     * to the layout with performClick. A later setRightTxt call replaces the layout's listener, so
     * the last call wins.
     */
    public void setRightImg(int id, View.OnClickListener onClickListener) {
        rightImg.setBackgroundResource(id);
        rightLayout.setOnClickListener(onClickListener);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLayout.performClick();
            }
        });
    }

    public void setRightTxt(String txt, View.OnClickListener onClickListener) {
        rightTxt.setText(txt);
        rightLayout.setOnClickListener(onClickListener);
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightLayout.performClick();
            }
        });
    }

    /**
     * 子类初始化回调
     */
    protected void init() {

    }

    /**
     * 设置事件监听
     */
    protected void initHandler() {

    }

    /**
     * 默认事件句柄
     */
    protected void defaultHandler() {
        // Every activity that keeps this default finishes when an APP_EXIT message is dispatched,
        // which closes all such open pages.
        BaseHandler existHandler =  new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                BaseActivity.this.finish();
            }
        };
        this.addHandler("APP_EXIT", existHandler);
    }


    /**
     * Each code's list is created the first time that code is used. Adding the same handler twice
     * stores it twice and registers it twice with MsgRegister.
     */
    public void addHandler(String msgCode, BaseHandler handler) {
        List<BaseHandler> handlers = handlerMap.get(msgCode);
        if(handlers == null) {
            handlers = new ArrayList<BaseHandler>();
            handlerMap.put(msgCode, handlers);
        }
        handlers.add(handler);
        msgRegister.registerMsg(msgCode, handler);
    }

    /**
     * Unregisters from MsgRegister even when the handler was never in handlerMap. List.remove
     * drops only the first matching entry.
     */
    public void removeHandler(String msgCode, BaseHandler handler) {
        List<BaseHandler> handlers = handlerMap.get(msgCode);
        if(handlers != null) {
            handlers.remove(handler);
        }
        msgRegister.removeMsg(msgCode, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除所有消息中继注册
        Iterator<Map.Entry<String, List<BaseHandler>>> iterator = handlerMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, List<BaseHandler>> next = iterator.next();
            String key = next.getKey();
            List<BaseHandler> value = next.getValue();
            for(BaseHandler baseHandler : value) {
                msgRegister.removeMsg(key, baseHandler);
            }
        }
        // When the last tracked activity goes away for good (not recreated for a configuration
        // change), endApp runs and System.exit(0) ends the process. Code placed after
        // super.onDestroy() in a subclass will not run in that case.
        fscApp.removeAct(this);
        if(fscApp.isEmptyAct() && !isChangingConfigurations()){
            AmAgent.endApp(new AndContextAdapter(this));

            System.exit(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts the target with a plain startActivity call; no transition is set here.
     */
    public void startAnimActivity(Class<?> cla) {
        startActivity(new Intent(this, cla));
    }

    public void startAnimActivity(Intent intent) {
        startActivity(intent);
    }

    protected void hideActionBar() {
        this.getSupportActionBar().hide();
    }

    /**
     * 显示底部通知
     *
     * @param text
     */
    public void showToast(String text) {
        // Null or empty text is ignored. Posting to the UI thread lets background threads call
        // this.
        if (!TextUtils.isEmpty(text)) {
            final String toastText = text;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mToast == null) {
                        mToast = Toast.makeText(BaseActivity.this, toastText,
                                Toast.LENGTH_SHORT);
                    } else {
                        mToast.setText(toastText);
                    }
                    mToast.show();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this activity as the app's current one and clears ValueClose.currentActivity each
        // time a page comes to the front.
        fscApp.setCurrentActivity(this);
        ValueClose.currentActivity = null;

        // Analytics page names come from the class name relative to the package, so renaming an
        // activity changes the page name it reports.
        MobclickAgent.onPageStart(this.getLocalClassName());
        MobclickAgent.onResume(this);

        // MainActivity reports through onFragmentResume instead of AmAgent.onResume, and onPause
        // follows the same split.
        if (this instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.onFragmentResume();
        } else {
            AmAgent.onResume(new AndContextAdapter(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(this.getLocalClassName());
        MobclickAgent.onPause(this);


        if (this instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.onFragmentPause();
        } else {
            AmAgent.onPause(new AndContextAdapter(this));
        }
    }

    protected void setDisplayHomeAsUpEnabled(){
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

	/**
	 * Enables the Up button and resizes the home icon to a 16 dp square with a 20 dp left margin
	 * and a 10 dp right margin, converted to pixels for this screen's density.
	 */
	protected void setCloseHomeAsUpEnabled(){
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ImageView view = (ImageView) findViewById(android.R.id.home);
        int size = (int)Util.DensityUtil.dip2px(this, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        int left = (int)Util.DensityUtil.dip2px(this, 20);
        int right = (int)Util.DensityUtil.dip2px(this, 10);
        lp.setMargins(left, 0, right, 0);
        view.setLayoutParams(lp);
    }


    public FscUserVO getFscUserVO() {
        return this.userVO;
    }

    /**
     * Used as the usage-table code in onCreate, so overriding it changes how visits to a page are
     * counted.
     */
    public String getActivityCode(){
        return this.getClass().getSimpleName();
    }

    public Map<String, List<BaseHandler>> getHandlerMap() {
        return handlerMap;
    }
}
