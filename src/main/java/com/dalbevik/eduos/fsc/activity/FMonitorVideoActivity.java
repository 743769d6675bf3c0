/*
 * Plays a video stream whose address arrives as the "monitorUrl" intent extra, under a custom
 * action bar. onCreate wires everything in order: the bar's left text closes the activity, tapping
 * the video area shows or hides that text, and a spinner dialog stays up until the player reports
 * it is prepared or has failed. On prepare the dialog closes and playback starts; on error the
 * dialog just closes.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dalbevik.eduos.fsc.R;

public class FMonitorVideoActivity extends ActionBarActivity {
	
	/**
	 * Static, so it is shared by every instance of this activity; each onCreate replaces it, and
	 * the prepared and error listeners dismiss whichever dialog it holds at that moment.
	 */
	private static ProgressDialog progressDialog;
	
	// 自定义ActionBar
	protected TextView leftView;
	protected ActionBar actionBar;
	
	//视频
    private VideoView mVideo;
    private MediaController mController;
    // 点击切换返回按钮显示
    private RelativeLayout mVideoLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_monitor_video);
		
		// 加载信息
		Intent intent = getIntent();
		String monitorUrl = intent.getStringExtra("monitorUrl");
		
		// 初始化自定义的header
		actionBar = getSupportActionBar();
		actionBar.setCustomView(R.layout.video_action_bar);
		// With DISPLAY_SHOW_CUSTOM as the only option, the title and home icon are hidden and only
		// the inflated video_action_bar layout shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		// 获取左边固定的TextView
		leftView = (TextView) actionBar.getCustomView()
				.findViewById(R.id.bar_left_txt);
		leftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mVideoLayout = (RelativeLayout) findViewById(R.id.vv_video_layout);
		mVideoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the back text between GONE and VISIBLE; any other state, such as
				// INVISIBLE, is treated as shown and becomes GONE.
				if(FMonitorVideoActivity.this.leftView.getVisibility()==View.GONE){
					FMonitorVideoActivity.this.leftView.setVisibility(View.VISIBLE);
				}else{
					FMonitorVideoActivity.this.leftView.setVisibility(View.GONE);
				}
			}
		});
		
		mVideo = (VideoView) findViewById(R.id.vv_video);
		mController = new MediaController(this);
        Uri uri = Uri.parse(monitorUrl);
        mVideo.setVideoURI(uri);
        mVideo.setMediaController(mController);
        // Controller and view are linked both ways, so the controller's play, pause and seek
        // buttons drive this VideoView.
        mController.setMediaPlayer(mVideo); 
        
        // 显示加载进度条
        progressDialog = ProgressDialog.show(this, "", "加载中...", true);
        progressDialog.setCanceledOnTouchOutside(true);  
        
        mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				progressDialog.dismiss();
	            // Playback starts only once preparation is done, so the spinner covers the whole
	            // buffering phase.
	            mVideo.start();
			}
		});
        
        mVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				progressDialog.dismiss();
				// Returning false leaves the error unhandled here, so VideoView goes on with its
				// own default error handling.
				return false;
			}
		});
	}
	
}
