/*
 * Lets the user write an answer to the question whose id arrives as the "quesId" extra and send
 * it. Both the bar's right-hand text and the commit menu item run the same blank check and, for
 * real text, schedule a post command and show a dialog that touching outside can't close. The
 * result returns through the handler registered in initHandler, which forwards the new answer
 * under "FSC_ANSWER_LIST", closes the dialog and finishes the activity.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscQaAnswerPostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscAnswerVO;

public class FQaAnswerPostActivity extends BaseCloseActivity {
	private Long quesId;
	private EditText answerContent;
	// 数据加载提示
	private ProgressDialog progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_qa_answer_post);
		// A missing extra gives 0L, which is then sent unchanged as the question id.
		this.quesId = this.getIntent().getLongExtra("quesId", 0L);
		answerContent = (EditText)findViewById(R.id.qa_answer_content);
	}
	
	/**
	 * 消息监听
	 */
	@Override
	public void initHandler() {
		// 提交回答后返回值处理
		BaseHandler answerPostHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				// 回答列表追加新回答
				FscAnswerVO answerVO = (FscAnswerVO)msg.obj;
				// Passes the returned answer on under the FSC_ANSWER_LIST key, so a list
				// registered for that key can add it without reloading.
				MsgDispater.dispatchMsg("FSC_ANSWER_LIST", answerVO);
				Toast.makeText(FQaAnswerPostActivity.this, "回答成功", Toast.LENGTH_SHORT).show();
				// The dialog created at submit time is dismissed before finishing, so it isn't
				// left on a finished activity.
				progress.dismiss();
				FQaAnswerPostActivity.this.finish();
			}
		};
		// 添加返回值监听
		addHandler("FSC_ANSWER_POST", answerPostHandler);
	}
	
	/**
	 * 菜单
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("提交", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//  检查回答内容
				String content = answerContent.getText().toString();
				// Only plain spaces are removed for the check: "   " is rejected, but text made
				// only of newlines or tabs counts as content and is sent as typed.
				if (content.replace(" ", "").length() == 0) {
					Toast.makeText(FQaAnswerPostActivity.this, "请输入你的回答", Toast.LENGTH_SHORT).show();
				} else {
					// Queued with schedule, where the list pages use syncSchedule; the dialog
					// shown next stays up until the result handler dismisses it.
					Scheduler.schedule(new FscQaAnswerPostCmd(quesId, content));
					// 加载等待对话框
					progress = new ProgressDialog(FQaAnswerPostActivity.this);
					progress.setMessage("提交中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * 菜单处理
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The commit item returns true; any other item returns the superclass result.
		boolean flag = true;
		switch (item.getItemId()) {
			case R.id.commit: {
				//  检查回答内容
				String content = answerContent.getText().toString();
				// Same check as the bar text, so both paths reject the same input.
				if (content.replace(" ", "").length() == 0) {
					Toast.makeText(this, "请输入你的回答", Toast.LENGTH_SHORT).show();
				} else {
					// 发送回答给云端
					Scheduler.schedule(new FscQaAnswerPostCmd(quesId, content));
					//  等待进度条
					progress = new ProgressDialog(FQaAnswerPostActivity.this);
					progress.setMessage("提交中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
				}
				break;
			}
			// 兜底
			default:{
				flag = super.onOptionsItemSelected(item);
			}
		}
		return flag;
	}
	
}
