/*
 * Plays the video named by the "url" extra in a VideoView with a MediaController. While a nonzero
 * "scClassId" extra is present, a Timer schedules a FscScClassPathCmd every 30 seconds until
 * onDestroy cancels it. The loading dialog shown in onCreate is dismissed by either the prepared
 * or the error callback, and playback starts only once preparation finishes. Touching the video
 * area matches the top bar to the controller's visibility, completion shows both, and tapping the
 * bar text closes the screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscScClassPathCmd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放Activity
 */
public class FVideoPlayerActivity extends Activity {
    private FrameLayout mVideoLayout;
    private VideoView mVideo;
    private MediaController mController;
    /**
     * Static, so every instance shares one reference; each onCreate overwrites it, and the
     * callbacks dismiss whatever dialog it holds when they fire.
     */
    private static ProgressDialog progressDialog;
    private LinearLayout mVideoBarLayout;
    protected TextView barTextView;
    /**
     * Set only when scClassId is nonzero, which is why onDestroy checks it for null.
     */
    Timer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_video_player);

        Intent intent = getIntent();
        String monitorUrl = intent.getStringExtra("url");
        // A missing extra defaults to 0, which turns reporting off. The value is boxed into Long,
        // so the next line compares with equals instead of ==.
        final Long scClassId = intent.getLongExtra("scClassId", 0L);
        if (!scClassId.equals(0l)) {
            // 每30秒上报一次班级路径
            mTimer = new Timer();
            // Delay 0 and period 30000 ms: the first report runs at once on the Timer's background
            // thread, then again every 30 s.
            mTimer.schedule(new TimerTask() {
                public void run() {
                    Scheduler.schedule(new FscScClassPathCmd(scClassId));
                }
            }, 0, 30000);
        }

        mVideoLayout = (FrameLayout) findViewById(R.id.vv_video_layout);
        mVideo = (VideoView) findViewById(R.id.vv_video);
        mVideoBarLayout = (LinearLayout) findViewById(R.id.video_player_bar); // 上方bar
        barTextView = (TextView) findViewById(R.id.video_player_bar_txt); // 返回

        mController = new MediaController(this);
        Uri uri = Uri.parse(monitorUrl);

        mVideo.setVideoURI(uri);
        mVideo.setMediaController(mController); // 设置控制条
        // The link goes both ways: VideoView toggles this controller on touch, and the controller
        // drives playback through the VideoView.
        mController.setMediaPlayer(mVideo); // VideoView与controller建立双向联系

        // 加载进度条
        progressDialog = ProgressDialog.show(this, "", "加载中...", true); // 加载中...
        // Cancelling the dialog by an outside touch does not stop loading, so playback still
        // starts when onPrepared fires.
        progressDialog.setCanceledOnTouchOutside(true);

        // 当底层的播放器已经准备好了加载的视频，会回调这个Listener
        mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                mVideo.start();
            }
        });

        // 如果视频播放出现任何错误，这个回调会被触发.
        // 回调中返回false, VideoView 会弹出错误对话框.
        mVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Without this dismiss, the loading dialog would stay up after a failure, because
                // onPrepared never runs.
                progressDialog.dismiss();
                Toast.makeText(FVideoPlayerActivity.this, "视频加载有误...", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        // 播放视频完成之后显示bar
        mVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                mController.show(); // 显示controller
                mVideoBarLayout.setVisibility(View.VISIBLE);
            }
        });

        // 视频播放显示界面的点击事件
        mVideoLayout.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // The bar follows the controller's showing state at the moment of the touch.
                // Returning false leaves the event unconsumed.
                if (mController.isShowing()) {
                    mVideoBarLayout.setVisibility(View.VISIBLE); // 显示上方bar
                } else {
                    mVideoBarLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // 上方bar的点击监听 返回
        barTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // This stops further reports; otherwise the timer thread would keep scheduling
            // commands after the screen is gone.
            mTimer.cancel();
        }
    }

}
