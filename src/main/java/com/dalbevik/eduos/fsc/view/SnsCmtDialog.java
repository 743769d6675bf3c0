/*
 * Pops up a small menu beside a post that offers like or unlike, and comment. At construction it
 * reads the current user's like record for the post synchronously and uses it to choose both the
 * label and the click action. Choosing comment opens an InputDialog above the page's bottom bar,
 * toggles the soft keyboard and dispatches a comment-open message. Half a second later it posts a
 * list-scroll message carrying the input's height and the tapped item's screen Y.
 */
package com.dalbevik.eduos.fsc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsPraiseDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsPraisePostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;

import java.util.HashMap;
import java.util.Map;

public class SnsCmtDialog extends PopupWindow
{
	/**
	 * Screen Y of the tapped list item, kept only to pass along in the delayed scroll message.
	 */
	private int itemScreenY;
	
	@SuppressLint("InflateParams")
	public SnsCmtDialog(View mMenuView, final Context context, final FscSnsMsgVO snsMsgVO, int itemScreenY)
	{
		super(mMenuView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		
		this.itemScreenY = itemScreenY;
		
		
		// Looked up once here, so the like state stays fixed for this popup's lifetime. A
		// dataStatus of 1 relabels the button and makes the click delete the like; null or any
		// other status makes it post one.
		final FscSnsPraiseVO snsPraiseVO = (FscSnsPraiseVO)Scheduler.syncSchedule(
        		new LcFscSnsPraiseGetCmd(snsMsgVO.getId(), FscApp.instance.getMaUser().getId()));
		
		TextView praiseText = (TextView) mMenuView.findViewById(R.id.f_sns_praise_text);
		if (snsPraiseVO != null && snsPraiseVO.getDataStatus() == 1)
			praiseText.setText("取消");
		
		LinearLayout praiseLayout = (LinearLayout) mMenuView.findViewById(R.id.f_sns_reply_praise);
		praiseLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (snsPraiseVO != null && snsPraiseVO.getDataStatus() == 1)
				{
					Scheduler.schedule(new FscSnsPraiseDelCmd(snsMsgVO.getId()));
				}
				else
				{
					Scheduler.schedule(new FscSnsPraisePostCmd(snsMsgVO.getId()));
				}
				
				SnsCmtDialog.this.dismiss();
			}
		});
		
		LinearLayout cmtLayout = (LinearLayout) mMenuView.findViewById(R.id.f_sns_reply_cmt);
		cmtLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@SuppressWarnings("deprecation")
			public void onClick(View v)
			{
				View parent = FscApp.instance.getCurrentActivity().findViewById(R.id.f_sns_list);
				
				LayoutInflater mLayoutInflater = (LayoutInflater) context
		  				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View popupView = mLayoutInflater.inflate(R.layout.dialog_input, null);
				InputDialog mPopupWindow = new InputDialog(popupView, context, snsMsgVO, 0L);
				
				// 设置window的获得焦点，否则无法点击
				mPopupWindow.setTouchable(true);
				mPopupWindow.setOutsideTouchable(true);
				mPopupWindow.setFocusable(true);
				mPopupWindow.setWidth(LayoutParams.FILL_PARENT);
		        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));
		        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		        
		        View bottomView = FscApp.instance.getCurrentActivity().findViewById(R.id.f_sns_bottom);
		        int []location = new int[2];
		        bottomView.getLocationOnScreen(location);
		        
		        int inputHeight = Util.DensityUtil.dip2px(context, 50);
		        // The input popup's top sits one 50 dp bar height above the bottom view's top
		        // edge; for example, if the bottom view is at y 1800 and dip2px returns 150, the
		        // popup appears at y 1650.
		        mPopupWindow.showAtLocation(parent, Gravity.TOP, 0, location[1] - inputHeight);
				
				SnsCmtDialog.this.dismiss();
				
				InputMethodManager inputManager = (InputMethodManager)context.getSystemService(
        				Context.INPUT_METHOD_SERVICE);
        		// toggleSoftInput flips the keyboard's current state, so it shows here only if it
        		// was hidden.
        		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        		
        		MsgDispater.dispatchMsg("FSC_SNS_MSG_OPEM_CMT");
        		
        		popupInputMethodWindow(popupView);
			}
		});
	}
	
	private void popupInputMethodWindow(final View popupView)
	{
		Handler handler=new Handler();
		// The 500 ms delay lets the popup lay out before its height is read; read straight away,
		// getHeight could still return 0.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run()
			{
				int[] location = new int[2];
				popupView.getLocationOnScreen(location);
				Map<String, Object> params = new HashMap<String, Object>();
		 		params.put("inputY", popupView.getHeight());
		 		params.put("itemScreenY", itemScreenY);
		 		MsgDispater.dispatchMsg("FSC_SNS_MSG_LIST_SCROLL", params);
			}
		}, 500);
	}
}
