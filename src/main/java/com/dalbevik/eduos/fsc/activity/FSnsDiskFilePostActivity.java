/*
 * Posts one file to the feed with an optional text. onCreate reads the file's id, name, type, size
 * and path from the launching intent and shows either the image itself or an icon for its type.
 * Tapping Save packs those fields and the text into JSON, schedules the post command with type 3
 * and shows a blocking progress dialog. When FSC_SNS_POST_FINISH arrives, the handler dismisses
 * that dialog, closes the screen and shows a toast.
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
import com.dalbevik.eduos.fsc.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布文档文件页面
 */
public class FSnsDiskFilePostActivity extends BaseCloseActivity {
	
	private EditText editText;
	
	private ImageView imageView;
	
	private TextView textView;
	
	private String fileName;
	
	private String fileType;
	
	private String filePath;
	
	private Long fileSize;
	
	private Long fileId;
	
	private ProgressDialog progress;
	
	private ImgHandler imageLoader;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.find_sns_disk_file_post);
		Intent intent = getIntent();
		// Missing id and size extras default to 0.
		this.fileId = intent.getLongExtra("fileId", 0l);
		this.fileName = intent.getStringExtra("fileName");
		this.fileType = intent.getStringExtra("fileType");
		this.fileSize = intent.getLongExtra("fileSize", 0);
		this.filePath = intent.getStringExtra("filePath");
		imageLoader = new ImgHandler(this, R.drawable.img_loading);
		
		this.editText = (EditText) findViewById(R.id.sns_disk_file_text);
		this.imageView = (ImageView) findViewById(R.id.sns_disk_file_image);
		this.textView = (TextView) findViewById(R.id.sns_disk_file_title);
		
		// Only these extensions load the file as an image; every other type, including an
		// upper-case extension, gets an icon chosen by type.
		if (fileType.equals("jpg")||fileType.equals("jpe")||fileType.equals("jpeg")||fileType.equals("png")||fileType.equals("ico")) {
			this.imageLoader.displayImageUniversal(filePath, imageView);
		} else {
			FileUtils.judgeFileType(fileType, imageView);
		}
		this.textView.setText(fileName);
	}


	@Override
	public void initHandler() {
		BaseHandler snsPostFinishHandler = new BaseHandler() {
			
			@Override
			public void handleMessage(Message msg) {
				// progress is only created in the Save click, so this handler relies on the finish
				// message arriving after a post has been started.
				progress.dismiss();
				finish();
				Toast.makeText(FSnsDiskFilePostActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
			}
		};
		super.addHandler("FSC_SNS_POST_FINISH", snsPostFinishHandler);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.setRightTxt("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg = editText.getText().toString();
				JSONObject data = new JSONObject();
				try {
					data.put("msg", msg);
					data.put("fileId", fileId);
					data.put("fileName", fileName);
					data.put("fileType", fileType);
					data.put("fileSize", fileSize);
					data.put("filePath", filePath);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Scheduler.schedule(new FscSnsMsgPostCmd(3, data.toString()));
				// The dialog cannot be dismissed by touching outside it, so the user waits until
				// the finish handler closes the screen.
				progress = new ProgressDialog(FSnsDiskFilePostActivity.this);
				progress.setMessage("分享中...");
				progress.setCanceledOnTouchOutside(false);
			    progress.show();
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
}
