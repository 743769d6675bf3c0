/*
 * Offers two ways to leave the app from one dialog. One dismisses the dialog and broadcasts an
 * app-exit message. The other deletes the local session and, only when that reports success, opens
 * the lead-in screen, calls FscApp's exit and then schedules the remote session deletion. The
 * constructor's cast ties the dialog to an ActionBarActivity.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.LeadInActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.SessionDelCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;

public class QuitDialog extends Dialog
{
	private Context context;
	private RelativeLayout shutDownRelativeLayout, quitRelativeLayout;
	
	public QuitDialog(Context context, int theme)
	{
		super(context, theme);
		
		this.context = context;
		// The context must be an ActionBarActivity; any other Context makes this cast throw.
		setOwnerActivity((ActionBarActivity)context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.quit_dialog);
		
		shutDownRelativeLayout = (RelativeLayout)findViewById(R.id.shut_down_relativeLayout);
		quitRelativeLayout = (RelativeLayout)findViewById(R.id.quit_relativeLayout);
		
		// 关闭APP
		shutDownRelativeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				QuitDialog.this.dismiss();
				
				MsgDispater.dispatchMsg("APP_EXIT");
			}
		});
		
		// 切换登录用户
		quitRelativeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Everything below depends on the local deletion's result: when it is not true the
				// dialog stays open, and no navigation, exit or remote call happens.
				Boolean result = (Boolean)Scheduler.syncSchedule(new LcSessionDelCmd());
				
				if (result)
				{
					QuitDialog.this.dismiss();
					
					Intent intent = new Intent(context, LeadInActivity.class);
					context.startActivity(intent);
					
					FscApp.instance.exit();
					
					Scheduler.schedule(new SessionDelCmd());
				}
			}
		});
	}
}
