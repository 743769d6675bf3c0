/*
 * Lets the user write a text message and post it. onCreate focuses the text box and forces the
 * keyboard open. The 保存 button schedules the post command and shows a progress dialog, and the
 * FSC_SNS_POST_FINISH handler dismisses that dialog and closes the screen. The handler uses the
 * dialog created on save, so it depends on that click coming first.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;

public class FSnsMsgPostActivity extends BaseCloseActivity {
	private EditText editText;
	private ProgressDialog progress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sns_msg_post);
		
		editText= (EditText) this.findViewById(R.id.sns_msg_text);
		
		// The keyboard is forced visible only when the text box actually takes focus.
		if(editText.requestFocus()) {     
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  
		}
	}
	
	@Override
	public void initHandler(){
		BaseHandler snsPostFinishHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				progress.dismiss();
				FSnsMsgPostActivity.this.finish();
			}
		};
		super.addHandler("FSC_SNS_POST_FINISH", snsPostFinishHandler);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg=editText.getText().toString();
				// Only the exact empty string is rejected; text made of spaces is still posted.
				if("".equals(msg)){
					Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT).show();
				} else {
				// Scheduled without waiting for a result; the dialog stays up until the finish
				// handler runs, and touches outside it do not cancel it.
				Scheduler.schedule(new FscSnsMsgPostCmd(1,msg));
				progress=new ProgressDialog(FSnsMsgPostActivity.this);
				progress.setMessage("创建中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
}
