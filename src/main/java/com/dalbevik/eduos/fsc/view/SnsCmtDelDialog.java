/*
 * Shows a single delete option for one comment; tapping it schedules a remote delete carrying the
 * comment's id, its message id and its target user, then closes the dialog.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsCmtDelCmd;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;

public class SnsCmtDelDialog extends Dialog
{
	private Context context;
	private FscSnsCommentVO snsCommentVO;
	
	public SnsCmtDelDialog(Context context, int theme, FscSnsCommentVO snsCommentVO)
	{
		super(context, theme);
		
		this.context = context;
		this.snsCommentVO = snsCommentVO;
		
		setOwnerActivity((ActionBarActivity)context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.find_sns_cmt_del_dialog);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		RelativeLayout msgLayout = (RelativeLayout)findViewById(R.id.sns_cmt_del);
		msgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// The return value of schedule is ignored, so the dialog closes without knowing
				// whether the deletion succeeded; any list update has to come from whatever
				// handles this command.
				Scheduler.schedule(new FscSnsCmtDelCmd(snsCommentVO.getId(), snsCommentVO.getMsgId(),
						snsCommentVO.getToUser()));
				SnsCmtDelDialog.this.dismiss();
			}
		});
	}
}
