/*
 * Lets the user write a question title and optional content and submit it. The bar's text button
 * and the commit menu item run the same checks and, when they pass, schedule FscQaQuesPostCmd and
 * show a progress dialog. The FSC_QUES_POST handler then passes the posted question on under two
 * message keys, shows a success toast, dismisses the dialog and closes the screen.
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
import com.dalbevik.eduos.fsc.cmd.rs.FscQaQuesPostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscQuesVO;

public class FQaQuesPostActivity extends BaseCloseActivity {
	
	private EditText quesTitle;
	
	private EditText quesContent;
	
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_qa_ques_post);

		quesTitle = (EditText) findViewById(R.id.qa_ques_title);
		quesContent = (EditText) findViewById(R.id.qa_ques_content);
	}
	
	@Override
	public void initHandler() {
		BaseHandler quesPostHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				FscQuesVO quesVO = (FscQuesVO) msg.obj;
				// The same question object is dispatched under both keys, so receivers of either
				// key get it.
				MsgDispater.dispatchMsg("FSC_QUES_LIST_NEW_MY", quesVO);
				MsgDispater.dispatchMsg("FSC_QUES_LIST_NEW_ALL", quesVO);
				Toast.makeText(FQaQuesPostActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
				progress.dismiss();
				// The form stays open until this post result arrives.
				finish();
			}

		};
		addHandler("FSC_QUES_POST", quesPostHandler);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("提交", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = quesTitle.getText().toString();
				String content = quesContent.getText().toString();
				// Only plain spaces are stripped for the empty test, so "   " is rejected. The
				// length limit counts the untrimmed title, so 51 characters, spaces included, is
				// too long. Content is not checked and may be empty.
				if (title.replace(" ", "").length() == 0) {
					Toast.makeText(FQaQuesPostActivity.this, "请输入题目标题", Toast.LENGTH_SHORT).show();
				} else if (title.length() > 50) {
					Toast.makeText(FQaQuesPostActivity.this, "问题最多50字", Toast.LENGTH_SHORT).show();
				} else {
					// The command is scheduled before the dialog is created; the handler dismisses
					// this dialog.
					Scheduler.schedule(new FscQaQuesPostCmd(title, content));

					progress = new ProgressDialog(FQaQuesPostActivity.this);
					progress.setMessage("创建中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.commit:
				String title = quesTitle.getText().toString();
				String content = quesContent.getText().toString();
				// Same checks and submit steps as the bar button in onCreateOptionsMenu.
				if (title.replace(" ", "").length() == 0) {
					Toast.makeText(FQaQuesPostActivity.this, "请输入题目标题", Toast.LENGTH_SHORT).show();
				} else if (title.length() > 50) {
					Toast.makeText(FQaQuesPostActivity.this, "问题最多50字", Toast.LENGTH_SHORT).show();
				} else {
					Scheduler.schedule(new FscQaQuesPostCmd(title, content));

					progress = new ProgressDialog(FQaQuesPostActivity.this);
					progress.setMessage("创建中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
				}
			break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}
}
