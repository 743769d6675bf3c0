/*
 * Wires the text and voice input row once its children are inflated. The switch button toggles
 * between the EditText and a hold-to-talk button, and touching that button drives a MediaRecorder
 * through startRecord and stopRecord. startRecord records to a new AMR file named after the start
 * time. stopRecord then either deletes the file (cancelled, failed or shorter than one second) or
 * passes its name to ChatActivity.sendVoice. recorder is non-null only while a recording runs,
 * which makes stopRecord do nothing when no recording was started.
 */
package com.dalbevik.eduos.fsc.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.nordavex.exception.BusinessException;

import java.io.File;

/**
 * 聊天输入栏容器：切换文字/语音输入，按住 voice_button 录音，松开后交给 ChatActivity.sendVoice 发送。
 * 录音文件写在 BbiUtils.getVoicePath() 下；按住期间显示 injectVoiceTipView 注入的提示视图，
 * 手指移出按钮上方松开则取消本次录音。
 */
public class ChatInputLayout extends LinearLayout {

	private static final String TAG = "ChatInputLayout";
	/** 短于 1 秒的录音不发送 */
	private static final long MIN_VOICE_TIME = 1000;

	/**
	 * An optional view from outside, shown only while recording.
	 */
	private LinearLayout voiceTipView;
	private MediaRecorder recorder;
	/**
	 * Holds the file name only, with no directory; it is joined to BbiUtils.getVoicePath() when
	 * the file is opened or deleted.
	 */
	private String voiceName;
	/**
	 * Start and end of the last recording in milliseconds since the epoch; their difference is the
	 * length checked against MIN_VOICE_TIME.
	 */
	private long startVoiceT;
	private long endVoiceT;
	private CharSequence voiceButtonText;

	public ChatInputLayout(Context context) {
		super(context);
	}

	public ChatInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final ImageButton switchButton = (ImageButton) findViewById(R.id.switch_btn);
		final EditText editText = (EditText) findViewById(R.id.et_sendmessage);
		final Button voiceButton = (Button) findViewById(R.id.voice_button);
		// No listeners are attached unless all three child views are present.
		if (switchButton == null || editText == null || voiceButton == null) {
			return;
		}
		// 文字/语音切换：ChatActivity 打开工具栏时会把语音输入切回文字输入
		switchButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (voiceButton.getVisibility() != View.VISIBLE) {
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					editText.setVisibility(View.GONE);
					voiceButton.setVisibility(View.VISIBLE);
					switchButton.setImageResource(R.drawable.chat_input_layout_keyboard);
				} else {
					voiceButton.setVisibility(View.GONE);
					editText.setVisibility(View.VISIBLE);
					editText.requestFocus();
					switchButton.setImageResource(R.drawable.chat_input_voice_xml);
				}
			}
		});
		voiceButtonText = voiceButton.getText();
		voiceButton.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The label changes only when recording really started, not while the
					// permission is still being requested.
					if (startRecord()) {
						voiceButton.setText("松开 结束");
						voiceButton.setPressed(true);
					}
					break;
				// Lifting the finger ends the recording. Event Y is relative to the button, so a
				// negative value means the finger is above its top edge and the recording is
				// discarded.
				case MotionEvent.ACTION_UP:
					// 在按钮上方松开视为取消
					boolean cancel = event.getY() < 0;
					voiceButton.setText(voiceButtonText);
					voiceButton.setPressed(false);
					stopRecord(cancel);
					break;
				case MotionEvent.ACTION_CANCEL:
					voiceButton.setText(voiceButtonText);
					voiceButton.setPressed(false);
					stopRecord(true);
					break;
				}
				// Consuming every event keeps the following MOVE and UP events coming to this
				// button.
				return true;
			}
		});
	}

	/**
	 * 注入录音时显示的提示视图
	 */
	public void injectVoiceTipView(LinearLayout voiceTipView) {
		this.voiceTipView = voiceTipView;
		if (voiceTipView != null) {
			voiceTipView.setVisibility(View.GONE);
		}
	}

	public long getStartVoiceT() {
		return startVoiceT;
	}

	public long getEndVoiceT() {
		return endVoiceT;
	}

	private boolean startRecord() {
		Context context = getContext();
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			if (context instanceof Activity) {
				// Asks for the permission and returns false, so the user has to press again after
				// granting it.
				ActivityCompat.requestPermissions((Activity) context, new String[] { Manifest.permission.RECORD_AUDIO }, 0);
			}
			return false;
		}
		String voicePath = BbiUtils.getVoicePath();
		new File(voicePath).mkdirs();
		startVoiceT = System.currentTimeMillis();
		voiceName = startVoiceT + ".amr";
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(voicePath + "/" + voiceName);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// Any setup or start failure releases the recorder, removes the partial file and
			// leaves recorder null.
			Log.e(TAG, "start record failed", e);
			recorder.release();
			recorder = null;
			new File(voicePath + "/" + voiceName).delete();
			Toast.makeText(context, "录音失败", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (voiceTipView != null) {
			voiceTipView.setVisibility(View.VISIBLE);
		}
		return true;
	}

	private void stopRecord(boolean cancel) {
		if (recorder == null) {
			return;
		}
		endVoiceT = System.currentTimeMillis();
		if (voiceTipView != null) {
			voiceTipView.setVisibility(View.GONE);
		}
		boolean ok = true;
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// 刚开始就松开时 stop 会失败，文件不可用
			ok = false;
		}
		recorder.release();
		recorder = null;
		File file = new File(BbiUtils.getVoicePath() + "/" + voiceName);
		// A 700 ms press gives endVoiceT - startVoiceT = 700 < 1000, so the file is deleted and
		// the too-short toast is shown; a cancel deletes the file without a toast.
		if (cancel || !ok || endVoiceT - startVoiceT < MIN_VOICE_TIME) {
			file.delete();
			if (!cancel) {
				Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		// Only a ChatActivity host receives the voice; in any other context the file stays on disk
		// unsent.
		if (getContext() instanceof ChatActivity) {
			try {
				((ChatActivity) getContext()).sendVoice(voiceName);
			} catch (BusinessException e) {
				Log.w(TAG, "send voice failed: " + e.getMessage());
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels any recording still running when the view leaves the window, so the microphone
		// is released.
		stopRecord(true);
		super.onDetachedFromWindow();
	}
}
