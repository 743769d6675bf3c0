/*
 * Sets up the process-wide application state when it starts, and stays reachable afterwards
 * through the static instance field. onCreate installs this object as the default
 * uncaught-exception handler, initializes the map, config, image-loader, tracking and analytics
 * libraries, and schedules an unpacking command for the www directory. It also registers a handler
 * for "LOGIN_CODE" messages and starts CoreService. Each successful login message restarts a
 * four-minute timer that queues the syncData commands. The per-user database opens lazily through
 * getMaDaoSession using the current user's uuid. A crash stores an error record in that database
 * when one is open, relaunches LeadInActivity and kills the process.
 */
package com.dalbevik.eduos.fsc.application;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.Message;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.dalbevik.eduos.fsc.activity.ADActivity;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.FscCordovaActivity;
import com.dalbevik.eduos.fsc.activity.ImgShowActivity;
import com.dalbevik.eduos.fsc.activity.LeadInActivity;
import com.dalbevik.eduos.fsc.activity.LoginActivity;
import com.dalbevik.eduos.fsc.activity.LoginActivity2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscErrorRecorderPostCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionDelCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcWwwZipCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscADListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscAddLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatClassRecorderResendCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatGroupRecorderResendCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatTrgRecorderResendCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatUserRecorderResendCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscClassUserListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscErrorPostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscFuncStatPostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscPublicUserListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSessionListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscTeacherListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscUserLogPostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscUserStatGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.PhoneInfoVO;
import com.dalbevik.eduos.fsc.service.CoreService;
import com.dalbevik.eduos.fsc.utils.ConfigUtil;
import com.dalbevik.eduos.fsc.utils.FscDBRecorder;
import com.dalbevik.eduos.fsc.utils.GlobalUtils;
import com.dalbevik.eduos.fsc.vo.DaoMaster;
import com.dalbevik.eduos.fsc.vo.DaoSession;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVO;
import com.dalbevik.eduos.fsc.vo.ProdOpenHelper;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.view.ShareActivity;
import com.nordavex.am.AmAgent;
import com.nordavex.am.AmConfig;
import com.nordavex.am.adapter.AndContextAdapter;
import com.x16.cordova.plugin.ValueH5n;
import com.x16.cordova.plugin.ValueToolbar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

public class FscApp extends MultiDexApplication implements Thread.UncaughtExceptionHandler {
    private Cookie appCookie;
    /**
     * Activities add and remove themselves through addAct and removeAct; isEmptyAct reports
     * whether none are currently registered.
     */
    private List<BaseActivity> actList = new ArrayList<BaseActivity>();
	private DaoMaster maDaoMaster;
	private DaoSession maDaoSession;
	public SQLiteOpenHelper sqLiteOpenHelper;
	public PhoneInfoVO phoneInfo;
	private FscUserVO maUser;
	private SQLiteDatabase db;
    public SharedPreferences sharedPreferences; //配置文件
	private boolean sdDone = false;
    private boolean connDoing = false;
    /**
     * Holds the current periodic sync task so a later login message can cancel it before
     * scheduling a new one; syncTimer runs it on the timer's own background thread.
     */
    private TimerTask syncTask;
	//标记数据库是否已经链接过
	private boolean dbInit = false;
    public static FscApp instance = null;
    public BaseActivity currentActivity;
    private Timer syncTimer = new Timer();
    /**
     * Built once, when the class loads, from the external storage root at that moment.
     */
    public static String  lazyList = Environment.getExternalStorageDirectory()+"/fsc/LazyList"; //离线图片保存的地址
    /**
     * Running totals that addSendByte and addReceiveByte grow and log.
     */
    private Long curSendByte = 0L;
    private Long curReceiveByte = 0L;
    private int  tryConnectCount = 0;
	/**
	 * The order matters: instance is set first so that code run by the later initializers and by
	 * CoreService can reach this object, and the exception handler is installed before any library
	 * setup that could throw.
	 */
	@Override
	public void onCreate() {
        super.onCreate();
        instance = this;
        //捕获全局异常
        Thread.setDefaultUncaughtExceptionHandler(this);
        SDKInitializer.initialize(this);
        //load
        ConfigUtil.initConfig(this);
        ConfigUtil.initImageLoader(this);
        //am
        AmConfig.getConfig(new AndContextAdapter(this)).addExcludePage(LeadInActivity.class).addExcludePage(ADActivity.class)
                .addExcludePage(LoginActivity.class).addExcludePage(LoginActivity2.class).addExcludePage(ImgShowActivity.class).setRecorder(new FscDBRecorder());
        // The Context adapter is created anew for each call; the crash handler calls startApp and
        // endApp on the same kind of adapter.
        AmAgent.startApp(new AndContextAdapter(this));
        //um
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        initData();
        initWWW();
        initHandle();
        //启动核心服务
        Intent intent = new Intent(this, CoreService.class);
        // Starts CoreService last, after shared preferences and phone info exist and the
        // LOGIN_CODE handler is registered.
        startService(intent);
	}

    private void initData(){
        // Preferences are private to this app; the same object is exposed through
        // getSharedPreferences and can be replaced by setSharedPreferences.
        sharedPreferences = this.getSharedPreferences("com.dalbevik.eduos.fsc", Context.MODE_PRIVATE);
        phoneInfo = GlobalUtils.getPhoneInfo(this.getApplicationContext());
    }

    /**
     * 初始化调用www目录
     */
    private void initWWW(){
        LcWwwZipCmd cmd = new LcWwwZipCmd();
        Scheduler.schedule(cmd);
        //覆盖功能图
        ValueToolbar.shareClass = ShareActivity.class;
        // Points the Cordova plugin classes at this app's share and Cordova activities through
        // their static fields.
        ValueH5n.cordovaClass = FscCordovaActivity.class;
    }

    private void initHandle(){
        /**
         * 重新连接的handle
         */
        BaseHandler reconnectHandler = new BaseHandler(){
            @Override
            public void handleMessage(Message msg) {
                // what 1 means the login succeeded; any other value is handled as a failed or
                // invalidated login.
                switch (msg.what){
                    case 1:
                        //登录成功
                        if (maDaoMaster!=null){
                            // Cancelling the previous task keeps repeated login messages from
                            // stacking several syncs; sync only starts when maDaoMaster exists,
                            // meaning initMaDataBase has opened a database.
                            if(syncTask!=null)
                                syncTask.cancel();
                            //4分钟更新一次
                            syncTask = new TimerTask() {
                                @Override
                                public void run() {
                                    syncData();
                                }
                            };
                            // The first sync runs 1000 ms after login, then repeats every
                            // 4*60*1000 = 240000 ms.
                            syncTimer.schedule(syncTask, 1000,4*60*1000);
                        }
                        break;
                    default:
                        //密码更换或验证失败
                        LcSessionDelCmd cmd = new LcSessionDelCmd();
                        // Runs the session-delete command synchronously and uses its Boolean
                        // result to decide whether to send the user back to login.
                        Boolean result = (Boolean)Scheduler.syncSchedule(cmd);
                        // Skipped when the login screen is already showing, so a second
                        // invalid-login message does not open it again.
                        if (!(currentActivity instanceof LoginActivity2) && result){
                            //弹出框
                            new Thread(){
                                public void run() {
                                    try {
                                        // Waits 3.1 s on a separate thread so the toast below can
                                        // show before LoginActivity2 is opened from the current
                                        // activity.
                                        Thread.sleep(3100);
                                        currentActivity.startAnimActivity(LoginActivity2.class);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                };
                            }.start();
                            Toast.makeText(FscApp.this,"账号已失效，请重新登录",Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        };
        // Handlers registered under "LOGIN_CODE" receive whatever login results are dispatched
        // with that key.
        MsgRegister.getRegister().registerMsg("LOGIN_CODE",reconnectHandler);
    }

    /**
     * 同步服务端后台数据
     */
    private void syncData() {
        // Only queues commands through Scheduler.schedule and returns without waiting; contacts
        // lists come first, then sessions and messages, then resending stored chat records, and
        // finally uploads of logs, errors and usage stats plus the ad-list refresh.
        FscSessionListCmd fscSessionListCmd = new FscSessionListCmd();
        new ArrayList<>();
        //用户好友信息
        FscLinkmanListCmd fscLinkmanListCmd = new FscLinkmanListCmd();
        FscClassUserListCmd fscClassUserListCmd = new FscClassUserListCmd();
        FscTeacherListCmd  fscTeacherListCmd = new FscTeacherListCmd();
        FscPublicUserListCmd fscPublicUserListCmd = new FscPublicUserListCmd();
        FscAddLinkmanListCmd fscAddLinkmanListCmd = new FscAddLinkmanListCmd();
        Scheduler.schedule(fscLinkmanListCmd);
        Scheduler.schedule(fscClassUserListCmd);
        Scheduler.schedule(fscTeacherListCmd);
        Scheduler.schedule(fscPublicUserListCmd);
        Scheduler.schedule(fscAddLinkmanListCmd);
        Scheduler.schedule(fscSessionListCmd);
        FscSnsMsgListCmd fscSnsMsgListCmd = new FscSnsMsgListCmd();
        Scheduler.schedule(fscSnsMsgListCmd);
        //离线数据更新
        FscChatUserRecorderResendCmd fscChatUserRecorderResendCmd =new FscChatUserRecorderResendCmd();
        Scheduler.schedule(fscChatUserRecorderResendCmd);//用户
        FscChatGroupRecorderResendCmd fscChatGroupRecorderResendCmd = new FscChatGroupRecorderResendCmd();
        Scheduler.schedule(fscChatGroupRecorderResendCmd);//群
        FscChatClassRecorderResendCmd fscChatClassRecorderResendCmd = new FscChatClassRecorderResendCmd();
        Scheduler.schedule(fscChatClassRecorderResendCmd);//班级
        FscChatTrgRecorderResendCmd fscChatTrgRecorderResendCmd = new FscChatTrgRecorderResendCmd();
        Scheduler.schedule(fscChatTrgRecorderResendCmd);//驼铃信息

        //用户日志上传
        FscUserLogPostCmd fscUserLogPostCmd = new FscUserLogPostCmd();
        Scheduler.schedule(fscUserLogPostCmd);
        //广告列表更新
        FscADListCmd fscADListCmd = new FscADListCmd();
        Scheduler.schedule(fscADListCmd);
        //更新终端错误
        FscErrorPostCmd fscErrorPostCmd = new FscErrorPostCmd();
        Scheduler.schedule(fscErrorPostCmd);
        //更新功能使用信息
        FscFuncStatPostCmd fscFuncStatPostCmd = new FscFuncStatPostCmd();
        Scheduler.schedule(fscFuncStatPostCmd);
        //更新终端使用信息
        FscUserStatGetCmd   fscUserStatGetCmd = new FscUserStatGetCmd();
        Scheduler.schedule(fscUserStatGetCmd);
    }


    @Override
	public void uncaughtException(Thread thread, Throwable ex) {
        // Runs on the thread that threw; every step here completes before the process is killed at
        // the end.
        AmAgent.startApp(new AndContextAdapter(this));
		//获取错误信息
		String errorInfo = getErrorInfo(ex);
		Log.v("uncaughtException",errorInfo);
        // An error record is stored only when a database session is open; the user id is filled in
        // only if a user is set.
        if (maDaoSession!=null){
            FscErrorRecorderVO fscErrorRecorderVO = new FscErrorRecorderVO();
            // Reads phone info again instead of using the cached field, then copies its device,
            // subscriber, model, brand, number and version fields into the record.
            phoneInfo = GlobalUtils.getPhoneInfo(this.getApplicationContext());
            if(maUser!=null)
                fscErrorRecorderVO.setUserId(maUser.getId()); //用户ID
            fscErrorRecorderVO.setDeviceId(phoneInfo.getDeviceId());
            fscErrorRecorderVO.setSubscriberId(phoneInfo.getSubscriberId());
            fscErrorRecorderVO.setModel(phoneInfo.getModel());
            fscErrorRecorderVO.setBrand(phoneInfo.getBrand());
            fscErrorRecorderVO.setNumber(phoneInfo.getNumber());
            fscErrorRecorderVO.setAppVersion(phoneInfo.getAppVersion());
            fscErrorRecorderVO.setOsVersion(""+phoneInfo.getOsVersion());
            fscErrorRecorderVO.setErrorMsg(errorInfo);
            fscErrorRecorderVO.setCreatedDate(new Date());
            // syncSchedule is used instead of schedule so the record is written before the process
            // is killed below.
            Scheduler.syncSchedule(new LcFscErrorRecorderPostCmd(fscErrorRecorderVO));
        }
		//开始登录界面
        Intent intent = new Intent(this,LeadInActivity.class);
        // NEW_TASK is required when starting an activity from an Application context; CLEAR_TOP
        // removes activities above LeadInActivity if one is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        AmAgent.endApp(new AndContextAdapter(this));
        // Killing the process ends it immediately; the newly started LeadInActivity then runs in a
        // fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
	}

    /**
     * 从异常信息里面获得错误信息
     * @param ex
     * @return
     */
    private String getErrorInfo(Throwable ex) {
        // Prints the full stack trace, including causes, into an in-memory writer and returns it
        // as one string.
        Writer writer = new StringWriter();//写错误信息
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        String result = writer.toString();
        return result;
    }

	@SuppressWarnings("deprecation")
	public void initMaDataBase(String opendDBName){
        // A null name leaves the current database, DAO master and session untouched; otherwise
        // every call opens a new helper and replaces all three.
        if (opendDBName!=null){
            sqLiteOpenHelper = new ProdOpenHelper(this, opendDBName, null);
            db = sqLiteOpenHelper.getWritableDatabase();
            maDaoMaster = new DaoMaster(db);
            maDaoSession = maDaoMaster.newSession();
            if(!dbInit)
                dbInit = true;
        }
	}
	
	/**
	 * Drops and recreates every table on db, so initMaDataBase must have opened db beforehand.
	 */
	private void reCreateTables(){
		DaoMaster.dropAllTables(db, true);
		DaoMaster.createAllTables(db, false);
	}
	
	public void exit(){
        MsgDispater.dispatchMsg("APP_EXIT");
	}



	public DaoSession getMaDaoSession() {
        // Opens the database lazily, named by the current user's uuid, so each user gets a
        // separate database file; returns null when no session exists and no user is set.
        if(maDaoSession ==null && maUser!=null)
            this.initMaDataBase(maUser.getUuid());
        return maDaoSession;
    }

	public SQLiteDatabase getDb() {
		return db;
	}
	
	public void setDb(SQLiteDatabase db) {
		this.db = db;
	}

    //获取配置文件
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    //设置配置文件
    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public FscUserVO getMaUser() {
        return maUser;
    }

    public void setMaUser(FscUserVO maUser) {
        this.maUser = maUser;
    }

    public void setMaDaoSession(DaoSession maDaoSession) {
		this.maDaoSession = maDaoSession;
	}


    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

	public boolean isSdDone() {
		return sdDone;
	}

	public void setSdDone(boolean sdDone) {
		this.sdDone = sdDone;
	}

    public boolean isConnDoing() {
        return connDoing;
    }

    public void setConnDoing(boolean connDoing) {
        this.connDoing = connDoing;
    }

    public Cookie getAppCookie() {
        return appCookie;
    }

    public void setAppCookie(Cookie appCookie) {
        this.appCookie = appCookie;
    }

    /**
     * 累计发送的byte
     * @param byteNum
     */
    public void addSendByte(int byteNum){
        // The int is added to the boxed Long total; for example, 1000 bytes followed by 536 bytes
        // logs "send 1.5 KiB".
        curSendByte+=byteNum;
        Log.v("byte","send "+humanReadableByteCount(curSendByte,false));
    }
    /**
     * 累计接收的byte
     * @param byteNum
     */
    public void addReceiveByte(int byteNum){
        curReceiveByte+=byteNum;
        Log.v("byte","receive "+humanReadableByteCount(curReceiveByte,false));
    }
    /**
     * 格式化byte
     * @param bytes
     * @param si
     * @return
     */
    public String humanReadableByteCount(long bytes, boolean si) {
        // si selects decimal units (1000) or binary units (1024); values below one unit are
        // returned as plain bytes, such as "999 B".
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // The exponent is the integer part of the logarithm in the chosen base: for 1536 bytes
        // with si false, log(1536)/log(1024) ≈ 1.06, giving exp 1.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp picks the prefix letter, and binary units add "i": exp 1 gives "Ki" for binary and
        // "k" for decimal.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        // Scales by unit^exp to one decimal place: 1536 / 1024 = 1.5, so the result is "1.5 KiB";
        // 1500 with si true gives "1.5 kB".
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * 增加一个act到列表
     * @param act
     */
    public void addAct(BaseActivity act){
        actList.add(act);
    }

    /**
     * 去除当前的act
     * @param act
     */
    public void removeAct(BaseActivity act){
        actList.remove(act);
    }

    /**
     * 当前界面是否为空
     * @return
     */
    public boolean isEmptyAct(){
        return actList.isEmpty();
    }

    /**
     * Only stored and returned here; callers read and reset the count.
     */
    public int getTryConnectCount() {
        return tryConnectCount;
    }

    public void setTryConnectCount(int tryConnectCount) {
        this.tryConnectCount = tryConnectCount;
    }

    
}
