/*
 * Shows an action sheet for one FscSessionVO with three actions: mark read or unread, pin or
 * unpin, and delete. Each toggle shows only one of its two rows, chosen from the session's current
 * unread count or sticky flag. Most clicks change the shared VO in place, persist it through a
 * local patch command, broadcast a message and then dismiss. Marking read instead schedules a
 * patch command with the read request code and leaves the VO untouched. Deletion is not offered
 * for sessions of type 3.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionDelCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSessionPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.code.ReqCode;

public class SessionOpDialog extends Dialog
{
	private Context context;
	private FscSessionVO fscSessionVO;
	
	public SessionOpDialog(Context context, int theme, FscSessionVO fscSessionVO)
	{
		super(context, theme);
		
		this.context = context;
		this.fscSessionVO = fscSessionVO;
		
		setOwnerActivity((ActionBarActivity)context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.session_op_dialog);
		
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		TextView nameView = (TextView)findViewById(R.id.session_op_name);
		nameView.setText(fscSessionVO.getMsName());
		
		RelativeLayout unreadLayout = (RelativeLayout)findViewById(R.id.session_op_unread);
		RelativeLayout readLayout = (RelativeLayout)findViewById(R.id.session_op_read);
		// A positive unread count shows the mark-read row; zero or a negative count shows the
		// mark-unread row.
		if (fscSessionVO.getUnreadCount() > 0)
			readLayout.setVisibility(View.VISIBLE);
		else
			unreadLayout.setVisibility(View.VISIBLE);
		
		unreadLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Marking unread sets the count to exactly 1 rather than restoring an earlier
				// value, and it changes the VO passed to the constructor, not a copy.
				fscSessionVO.setUnreadCount(1);
		        Scheduler.syncSchedule(new LcFscSessionPatchCmd(fscSessionVO));
		        MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", (byte) 5, fscSessionVO);
		        
		        SessionOpDialog.this.dismiss();
			}
		});
		
		readLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Scheduler.schedule(new FscSessionPatchCmd(fscSessionVO.getId(), ReqCode.SESSION_PATCH_READ));
				
				SessionOpDialog.this.dismiss();
			}
		});
		
		RelativeLayout topLayout = (RelativeLayout)findViewById(R.id.session_op_top);
		RelativeLayout cancelTopLayout = (RelativeLayout)findViewById(R.id.session_op_cancel_top);
		// The null check runs first, so an unset flag falls through to the pin row; only a value
		// of 1 counts as pinned and shows the unpin row.
		if (fscSessionVO.getStickie() != null && fscSessionVO.getStickie() == 1)
			cancelTopLayout.setVisibility(View.VISIBLE);
		else
			topLayout.setVisibility(View.VISIBLE);
		
		topLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				fscSessionVO.setStickie(1);
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(fscSessionVO));
		        MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", fscSessionVO);
		        
		        SessionOpDialog.this.dismiss();
			}
		});
		
		cancelTopLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				fscSessionVO.setStickie(0);
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(fscSessionVO));
		        MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", fscSessionVO);
		        
		        SessionOpDialog.this.dismiss();
			}
		});
		
		RelativeLayout delLayout = (RelativeLayout)findViewById(R.id.session_op_del);
		// 通知会话不能删除
		if (fscSessionVO.getType() == 3)
		{
			delLayout.setVisibility(View.GONE);
			// Returning here also skips the delete listener, so any setup added after this block
			// would never run for these sessions.
			return;
		}
		delLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// A pinned session is unpinned and the sticky message is sent before the delete
				// command runs; the cleared flag is not patched locally, only deleted along with
				// the session.
				if (fscSessionVO.getStickie() != null && fscSessionVO.getStickie() == 1)
				{
					fscSessionVO.setStickie(0);
					
			        MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", fscSessionVO);
				}
		        Scheduler.syncSchedule(new LcFscSessionDelCmd(fscSessionVO));
				
				SessionOpDialog.this.dismiss();
			}
		});
	}
}
