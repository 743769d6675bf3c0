/*
 * Plays a live stream in full screen with a KSYTextureView and lets the user switch between a
 * video feed and a voice-only feed of the same stream. The player URL is built from intent extras
 * plus the current liveType, and it is rebuilt by reload() whenever the mode changes or the player
 * reports an error. A touch on the layout toggles the overlay controls, which are hidden two
 * seconds after start. A timer samples the downloaded byte count once a second and posts a bitrate
 * line through MsgRegister to a handler that writes it into bitTip. videoPlayEnd() tears down the
 * player, the timer and the handler registration exactly once, whichever exit path reaches it
 * first.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Util;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播播放器
 */
public class LivePlayerActivity extends Activity{
    private static final String TAG = "LivePlayerActivity";
    private static final String LIVE_VIDEO = "app_video";
    private static final String LIVE_VOICE = "app_voice";

    private Context mContext;

    private KSYTextureView mVideoView;
    private TextView liveBack;
    private TextView liveTitle;
    private TextView liveVideo;
    private TextView liveVoice;
    private TextView liveVoiceTip;
    private TextView bitTip;

    private String title;
    private String streamerUrl;
    private String streamerFile;
    /**
     * Current mode, either LIVE_VIDEO or LIVE_VOICE; it is inserted as the middle path segment by
     * getUrl(), so changing it only takes effect after reload().
     */
    private String liveType = LIVE_VIDEO;
    /**
     * Starts false, so the delayed showHideView() call in onCreate hides the controls; each touch
     * flips it.
     */
    private boolean showBack;

    private TextView.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unconsumed, so every touch on the layout flips the
            // controls without blocking other handling.
            showBack = !showBack;
            showHideView();
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        streamerUrl = getIntent().getStringExtra("streamerUrl");
        streamerFile = getIntent().getStringExtra("streamerFile");
        title = getIntent().getStringExtra("title");
        setContentView(R.layout.live_player);

        RelativeLayout liveLayout = (RelativeLayout) findViewById(R.id.live_layout);
        liveLayout.setOnTouchListener(mTouchListener);
        liveBack = (TextView) findViewById(R.id.live_back);
        liveTitle = (TextView) findViewById(R.id.live_title);
        liveVideo = (TextView) findViewById(R.id.live_video);
        liveVoice = (TextView) findViewById(R.id.live_voice);
        liveVoiceTip = (TextView) findViewById(R.id.live_voice_tip);
        bitTip = (TextView) findViewById(R.id.bit_tip);

        liveTitle.setText(title);

        liveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoPlayEnd();
                finish();
            }
        });

        liveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicking the mode that is already active does nothing, which avoids a needless
                // player reset.
                if(!LIVE_VIDEO.equals(liveType)){
                    liveType = LIVE_VIDEO;
                    liveVideo.setText("视频");
                    liveVideo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_video_select, 0);
                    // The active button shows its label with 10dp padding, while the inactive one
                    // has no text and 60dp padding.
                    liveVideo.setCompoundDrawablePadding(Util.DensityUtil.dip2px(mContext, 10));

                    liveVoice.setText("");
                    liveVoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_voice, 0);
                    liveVoice.setCompoundDrawablePadding(Util.DensityUtil.dip2px(mContext, 60));

                    // Restarts playback on the app_video path; the view is made visible again
                    // because voice mode hides it.
                    reload();

                    mVideoView.setVisibility(View.VISIBLE);
                    liveVoiceTip.setVisibility(View.GONE);
                }
            }
        });

        liveVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!LIVE_VOICE.equals(liveType)){
                    liveVideo.setText("");
                    liveVideo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_video, 0);
                    liveVideo.setCompoundDrawablePadding(Util.DensityUtil.dip2px(mContext, 60));

                    liveVoice.setText("语音");
                    liveVoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_voice_select, 0);
                    liveVoice.setCompoundDrawablePadding(Util.DensityUtil.dip2px(mContext, 10));

                    // liveType must be set before reload(), because reload() reads it through
                    // getUrl() to pick the app_voice path.
                    liveType = LIVE_VOICE;
                    reload();

                    liveVoiceTip.setVisibility(View.VISIBLE);
                    mVideoView.setVisibility(View.GONE);
                }
            }
        });

        // init player
        mVideoView = (KSYTextureView) findViewById(R.id.ksy_textureview);
        mVideoView.setKeepScreenOn(true);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnPreparedListener(mOnPreparedListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnSeekCompleteListener(mOnSeekCompletedListener);
        // A maximum buffer of one second keeps playback close to the live edge.
        mVideoView.setBufferTimeMax(1.0f);
        mVideoView.setDecodeMode(KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_AUTO);
        try {
            // If setDataSource throws, prepareAsync is skipped and nothing plays until an error or
            // mode switch triggers reload().
            mVideoView.setDataSource(getUrl());
            mVideoView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mVideoView.getStreamQosInfo();

        // Runs once, two seconds after creation; with showBack still false this hides the back,
        // title and mode controls.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showHideView();
            }
        }, 2000);

        // 播放录像性能监控，每1秒监控一次，计算该段时间的录像平均码率和实时码率
        final long mVideoStartTime = System.currentTimeMillis();
        recycleTimer = new Timer();
        TimerTask recycleTask = new TimerTask() {
            @Override
            public void run() {
                long mVideoTime2 = System.currentTimeMillis();//ms
                long mVideoDownloadSize2 = mVideoView.getDownloadDataSize();//bytes
                // On the first tick mVideoTime1 is still 0, so that run only stores a baseline
                // sample. Example: at 6000 ms with 3,000,000 bytes downloaded and 2,500,000 a
                // second earlier, the average is 3,000,000*1000/6000 = 500,000 and the
                // instantaneous value is 500,000*1000/1000 = 500,000.
                if (mVideoTime1 != 0) {
                    long averageBitrate = (mVideoDownloadSize2 * 1000) / (mVideoTime2 - mVideoStartTime);
                    long realBitrate = (mVideoDownloadSize2-mVideoDownloadSize1) * 1000 / (mVideoTime2 - mVideoTime1);
                    String monitorStr = String.format("总下载:%dKB,平均码率:%dKB/s,瞬时码率:%dKB/s", mVideoDownloadSize2, averageBitrate, realBitrate);
                    // The timer runs on its own thread, so the text is not set here; it goes
                    // through MsgRegister under the key monitorNetwork to the handler registered
                    // below.
                    MsgRegister.getRegister().dispatchMsg("monitorNetwork", (byte) 1, monitorStr);
                }
                mVideoTime1 = mVideoTime2;
                mVideoDownloadSize1 = mVideoDownloadSize2;
            }
        };
        // First run after 5 seconds, then every second; the 5 second delay keeps the elapsed time
        // used as a divisor well above zero.
        recycleTimer.schedule(recycleTask, 5000, 1000);

        monitorNetwork = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                String info = (String) msg.obj;
                bitTip.setText(info);
            }
        };
        MsgRegister.getRegister().registerMsg("monitorNetwork", monitorNetwork);
    }

    /**
     * Performs a full reset and a new asynchronous prepare with the URL for the current liveType;
     * playback resumes only when mOnPreparedListener calls start().
     */
    private void reload(){
        mVideoView.reset();
        try {
            mVideoView.setDataSource(getUrl());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mVideoView.prepareAsync();
    }

    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            videoPlayEnd();
        }
    };

    private IMediaPlayer.OnPreparedListener mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (mVideoView != null) {
                // 2: scale to fit with cropping
                mVideoView.setVideoScalingMode(2);
                // Playback starts here and nowhere else, after every prepareAsync from onCreate or
                // reload().
                mVideoView.start();

            }
        }
    };

    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompletedListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            Log.e(TAG, "onSeekComplete...............");
        }
    };
    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // Every error shows a toast and restarts the stream. Returning false does not consume
            // the error.
            Util.toast(mContext, "无法与服务器建立连接,正在再次建立", false);
            reload();
            Log.e(TAG, "OnErrorListener, Error:" + what + ",extra:" + extra);
            return false;
        }
    };

    public IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case 701:
                    Log.e(TAG, "Buffering Start.");
                    break;
                case 702:
                    Log.e(TAG, "Buffering End.");
                    break;
                case 3:
                    Log.e(TAG, "Video Rendering Start");
                    break;
                case 10002:
                    Log.e(TAG, "Audio Rendering Start");
                    break;
                case 40020:
                    // player suggests reloading the stream
                    if (mVideoView != null) {
                        // Reloads in place with the current URL instead of calling this class's
                        // reset-based reload().
                        mVideoView.reload(getUrl(), false);
                    }
                    Log.e(TAG, "Video reload");
                    break;
                case 50001:
                    Log.e(TAG, "Succeed to reload video.");
                    break;
                default:
                    Log.e(TAG, "Succeed to reload video.");
                    break;
            }
            return false;
        }
    };

    // 获取当前url
    private String getUrl() {
        // For a streamerUrl of B and a streamerFile of F in video mode, this yields B/app_video/F.
        return streamerUrl + "/" + liveType + "/" + streamerFile;
    }

    /**
     * Created in onCreate and cancelled only by videoPlayEnd().
     */
    Timer recycleTimer;
    BaseHandler monitorNetwork;

    //计算录像5秒后端平均码率和实时码率
    long mVideoTime1 = 0;
    long mVideoDownloadSize1 = 0;

    /**
     * Guards videoPlayEnd(), because the back button, completion, the back key and onDestroy can
     * each call it and the player must be released only once.
     */
    private boolean playEnded = false;

    private void videoPlayEnd(){
        if (playEnded) {
            return;
        }
        playEnded = true;
        if (mVideoView != null) {
            mVideoView.release();
        }

        // Unregisters before cancelling the timer, so a final tick cannot reach a handler for a
        // finished activity through the registry.
        MsgRegister.getRegister().removeMsg("monitorNetwork", monitorNetwork);
        recycleTimer.cancel();
    }

    private void showHideView(){
        if(showBack){
            liveBack.setVisibility(View.VISIBLE);
            liveTitle.setVisibility(View.VISIBLE);
            liveVideo.setVisibility(View.VISIBLE);
            liveVoice.setVisibility(View.VISIBLE);
        }else{
            liveBack.setVisibility(View.GONE);
            liveTitle.setVisibility(View.GONE);
            liveVideo.setVisibility(View.GONE);
            liveVoice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Lets the player keep running while the activity is paused, and onResume brings it
            // back to the foreground.
            mVideoView.runInBackground(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mVideoView != null) {
            mVideoView.runInForeground();
        }
    }

    @Override
    protected void onDestroy() {
        videoPlayEnd();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Cleanup runs before the default back handling, which finishes the activity.
            videoPlayEnd();
        }
        return super.onKeyDown(keyCode, event);
    }
}
