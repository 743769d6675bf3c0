/*
 * Presents three ways to start a new post: text, image or disk file. Each launches its own
 * activity and then dismisses the dialog. The text and disk-file screens start from the dialog's
 * context, while the image picker starts from FscApp's current activity so that its result returns
 * there.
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
import com.dalbevik.eduos.fsc.activity.FSnsMsgPostActivity;
import com.dalbevik.eduos.fsc.activity.PickImageActivity;
import com.dalbevik.eduos.fsc.activity.SendDiskFileActivity;
import com.dalbevik.eduos.fsc.application.FscApp;

public class SnsAddDialog extends Dialog
{
	private Context context;
	
	public SnsAddDialog(Context context, int theme)
	{
		super(context, theme);
		
		this.context = context;
		
		// As in the other dialogs, the context must be an ActionBarActivity or this cast throws.
		setOwnerActivity((ActionBarActivity)context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.find_sns_add_dialog);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		RelativeLayout msgLayout = (RelativeLayout)findViewById(R.id.sns_type_msg);
		msgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context, FSnsMsgPostActivity.class);
				intent.putExtra("field", "name");
				context.startActivity(intent);
				
				SnsAddDialog.this.dismiss();
			}
		});
		
		RelativeLayout imgLayout = (RelativeLayout)findViewById(R.id.sns_type_img);
		imgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context, PickImageActivity.class);
				intent.putExtra("requestCode", 1);
				// Request code 1 is both sent as an extra and passed to startActivityForResult, so
				// the current activity's onActivityResult must treat code 1 as this image pick.
				FscApp.instance.getCurrentActivity().startActivityForResult(intent, 1);
				
				SnsAddDialog.this.dismiss();
			}
		});
		
		RelativeLayout diskFileLayout = (RelativeLayout)findViewById(R.id.sns_type_disk_file);
		diskFileLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context, SendDiskFileActivity.class);
				intent.putExtra("isSendDiskFile", false);
				context.startActivity(intent);
				
				SnsAddDialog.this.dismiss();
			}
		});
	}
}
