/*
 * Posts a web page to the teaching circle as message type 4, with the user's text and the url,
 * title and imgPath from the intent. The send button builds a JSON payload, schedules
 * FscSnsMsgPostCmd and shows a progress dialog. The FSC_SNS_POST_FINISH handler closes that
 * dialog, finishes the screen and confirms the share. The screen reuses the disk-file sharing
 * layout.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把网页分享到教学圈（消息类型4），输入 url、title、imgPath；页面与分享网盘文件相同。
 */
public class FSnsWebViewPostActivity extends BaseCloseActivity {

	private EditText editText;
	private String url;
	private String title;
	private String imgPath;
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sns_disk_file_post);
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		imgPath = intent.getStringExtra("imgPath");

		editText = (EditText) findViewById(R.id.sns_disk_file_text);
		ImageView imageView = (ImageView) findViewById(R.id.sns_disk_file_image);
		// The image is loaded relative to BbiUtils.getImgPath(), with R.drawable.we as the
		// placeholder.
		new ImgHandler(this, R.drawable.we).displayImage(BbiUtils.getImgPath(), imgPath, imageView);
		((TextView) findViewById(R.id.sns_disk_file_title)).setText(title);
	}

	@Override
	public void initHandler() {
		BaseHandler snsPostFinishHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				if (progress != null) {
					progress.dismiss();
				}
				// The handler closes the screen on any finish message, whatever its payload.
				finish();
				Toast.makeText(FSnsWebViewPostActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
			}
		};
		super.addHandler("FSC_SNS_POST_FINISH", snsPostFinishHandler);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("发送", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JSONObject data = new JSONObject();
				try {
					// org.json's put with a null value removes the key, so a missing url, title or
					// imgPath extra is simply left out of the payload.
					data.put("msg", editText.getText().toString());
					data.put("url", url);
					data.put("title", title);
					data.put("imgPath", imgPath);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The command is scheduled before the dialog appears, and the dialog cannot be
				// dismissed by touching outside it, so it stays until the finish message arrives.
				Scheduler.schedule(new FscSnsMsgPostCmd(4, data.toString()));
				progress = new ProgressDialog(FSnsWebViewPostActivity.this);
				progress.setMessage("分享中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
}
