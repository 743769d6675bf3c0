/*
 * Switches the bottom of a chat screen between the text input panel and a public account's menu
 * panel. showInputMenu synchronously loads the top-level menu entries for publicId (parent 0) and
 * each entry's sub-menu, and binds at most three entries to fixed views. Clicking an entry either
 * dispatches it or pops up its sub-menu above it. showBoth also shows a toggle button whose click
 * slides the input layout down, swaps the visible panel and icon, then slides it back; hideBoth
 * hides both panels. Every method looks views up in chatActivity, so it must be called after that
 * activity's layout is set.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicMenuGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.SubMenuDialog;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatInputBar{
	
	private ChatActivity chatActivity;
	/**
	 * Public account whose menu is queried; it is passed as the owner to every
	 * LcFscPublicMenuGetCmd.
	 */
	private Long publicId;
	
	public ChatInputBar(ChatActivity chatActivity, Long publicId) {
		super();
		this.chatActivity=chatActivity;
		this.publicId=publicId;
	}
	
	public void showInputMsg(){
		
		chatActivity.findViewById(R.id.chat_input).setVisibility(View.VISIBLE);
		chatActivity.findViewById(R.id.chat_menu).setVisibility(View.GONE);
		
	}
	
	public void initView(){

	}

	public void showInputMenu(){

		chatActivity.findViewById(R.id.chat_input).setVisibility(View.GONE);
		chatActivity.findViewById(R.id.chat_menu).setVisibility(View.VISIBLE);

		// 查询公众号菜单
		LcFscPublicMenuGetCmd cmd = new LcFscPublicMenuGetCmd(publicId, 0L);
		// Parent id 0L asks for top-level entries; the same command with an entry's id fetches
		// that entry's children further down.
		List<FscPublicMenuVO> menuList = (List<FscPublicMenuVO>) Scheduler.syncSchedule(cmd);
		// Both maps are keyed by the item layout view, which is the view the click listener
		// receives, so a click finds its entry and sub-menu without an index. An entry with no
		// sub-menu is absent from subMenuMap.
		Map<View, List<FscPublicMenuVO>> subMenuMap = new HashMap<View, List<FscPublicMenuVO>>();
		Map<View, FscPublicMenuVO> menuMap = new HashMap<View, FscPublicMenuVO>();
		for (int i = 0; i < menuList.size(); i++) {
			FscPublicMenuVO menuVO = menuList.get(i);
			View itemLayout = null;
			TextView itemName = null;
			ImageView itemMore = null;
			// Only indices 0, 1 and 2 have views; a fourth or later entry is skipped before its
			// sub-menu is queried.
			if (i == 0) {
				// 一级菜单1
				itemLayout = chatActivity.findViewById(R.id.chat_menu_item1);
				itemName = (TextView) chatActivity.findViewById(R.id.chat_menu_item1_name);
				itemMore = (ImageView) chatActivity.findViewById(R.id.chat_menu_item1_more);
			} else if (i == 1) {
				// 一级菜单2
				itemLayout = chatActivity.findViewById(R.id.chat_menu_item2);
				itemName = (TextView) chatActivity.findViewById(R.id.chat_menu_item2_name);
				itemMore = (ImageView) chatActivity.findViewById(R.id.chat_menu_item2_more);
			} else if (i == 2) {
				// 一级菜单3
				itemLayout = chatActivity.findViewById(R.id.chat_menu_item3);
				itemName = (TextView) chatActivity.findViewById(R.id.chat_menu_item3_name);
				itemMore = (ImageView) chatActivity.findViewById(R.id.chat_menu_item3_more);
			} else {
				// 不显示超出三个的菜单
				continue;
			}
			itemLayout.setVisibility(View.VISIBLE);
			itemLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// 二级菜单
					List<FscPublicMenuVO> selectSubMenuList = subMenuMap.get(v);
					// With no children, the entry itself is dispatched as
					// CHAT_PUBLIC_SUB_MENU_CLICK instead of opening a popup.
					if (selectSubMenuList == null) {
						FscPublicMenuVO selectMenuVO = menuMap.get(v);
						MsgDispater.dispatchMsg("CHAT_PUBLIC_SUB_MENU_CLICK", selectMenuVO);
					} else {
						View popupView = chatActivity.getLayoutInflater().inflate(R.layout.chat_sub_menu, null);
						TextView wrap = (TextView) popupView.findViewById(R.id.chat_sub_menu_wrap);
						String maxName = "";
						int startX = 0;
						// Picks the longest sub-menu name by character count. On a tie the first
						// name stays, since only a strictly longer name replaces it.
						for (FscPublicMenuVO fscPublicMenuVO : selectSubMenuList) {
							String name = fscPublicMenuVO.getItemName();
							if (name.length() > startX) {
								startX = name.length();
								maxName = name;
							}
						}
						// The popup is WRAP_CONTENT, so the text placed in wrap (the longest name
						// plus one character) feeds into the size the popup measures to.
						wrap.setText(maxName+"q");
						
						int[] values = new int[2];
						v.getLocationOnScreen(values);
						// Estimated popup height is 40 dp per sub-menu row plus (rows + 8) dp,
						// each converted with dip2px; for 3 rows that is 120 dp plus 11 dp worth
						// of pixels.
						int popHeight = Util.DensityUtil.dip2px(chatActivity, 40) * selectSubMenuList.size()+
									Util.DensityUtil.dip2px(chatActivity, selectSubMenuList.size()+8);
						SubMenuDialog mPopupWindow = new SubMenuDialog(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT, true, chatActivity, selectSubMenuList);
						mPopupWindow.setTouchable(true);
						mPopupWindow.setOutsideTouchable(true);
						Drawable drawable = chatActivity.getResources().getDrawable(R.drawable.chat_sub_menu_bg);
						drawable.setAlpha(50);
						mPopupWindow.setBackgroundDrawable(drawable);
						// y is the item's top edge minus popHeight, so the popup's top sits that
						// far above the item and the popup opens upward over the chat.
						mPopupWindow.showAtLocation(chatActivity.findViewById(R.id.chat_main), Gravity.LEFT | Gravity.TOP, values[0], values[1]-popHeight);
					}
				}
			});
			itemName.setText(menuVO.getItemName());
			// 获取二级菜单
			cmd = new LcFscPublicMenuGetCmd(publicId, menuVO.getId());
			// Queried once per shown entry while building, so clicks read the stored list rather
			// than calling the scheduler.
			List<FscPublicMenuVO> subMenuList = (List<FscPublicMenuVO>) Scheduler.syncSchedule(cmd);
			// The arrow icon is shown only when the entry has children.
			if (!subMenuList.isEmpty()) {
				subMenuMap.put(itemLayout, subMenuList);
				itemMore.setVisibility(View.VISIBLE);
			}
			menuMap.put(itemLayout, menuVO);
		}
	}
	
	public void showBoth(){
		
		final ImageButton switchInputBtn=(ImageButton)chatActivity.findViewById(R.id.switch_input_btn);
		
		switchInputBtn.setVisibility(View.VISIBLE);
		
		View switchInputDivider=chatActivity.findViewById(R.id.switch_input_divider);
		switchInputDivider.setVisibility(View.VISIBLE);
		
		final LinearLayout chatInputLayout=(LinearLayout)chatActivity.findViewById(R.id.chat_input_layout);
		
		// Mutable state shared with the listener: [0] is the toggle icon to show next and [1] is
		// the id of the panel currently visible. It starts as the menu panel, which matches the
		// state left by the two calls at the end of this method.
		final int[] switchRes={R.drawable.chat_to_input_xml, R.id.chat_menu};
		
		int dis=Util.DensityUtil.dip2px(chatActivity, 100.0f);
		
		// transOut moves the layout from dis (100 dp in pixels) back to 0, sliding it back into
		// place, while transIn below moves it from 0 down by dis. fillAfter keeps each end
		// position until the next animation starts.
		final TranslateAnimation transOut=new TranslateAnimation(0, 0, dis, 0);  
		
		transOut.setDuration(200);  
		transOut.setFillAfter(true);  
		
		final TranslateAnimation transIn=new TranslateAnimation(0, 0, 0, dis);  
		transIn.setDuration(200);  
		transIn.setFillAfter(true);  
		
		transIn.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				
				// Runs once the layout has slid out: it flips the icon, hides the panel that was
				// visible, shows the other one, then slides the layout back with transOut.
				if(switchRes[0]==R.drawable.chat_to_input_xml){
					
					switchRes[0]=R.drawable.chat_to_list_xml;
					
				}else{
					
					switchRes[0]=R.drawable.chat_to_input_xml;
				}
				
				int oldRes=switchRes[1];
				
				chatActivity.findViewById(oldRes).setVisibility(View.GONE);
				
				if(switchRes[1]==R.id.chat_input){
					
					switchRes[1]=R.id.chat_menu;
					
				}else{
					
					switchRes[1]=R.id.chat_input;
					
				}
				
				int newRes=switchRes[1];
				
				chatActivity.findViewById(newRes).setVisibility(View.VISIBLE);
				
				switchInputBtn.setImageResource(switchRes[0]);
				
				chatInputLayout.startAnimation(transOut);
				
			}
			
		});
		
		switchInputBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				chatInputLayout.startAnimation(transIn);  
				
			}
		});

		// showInputMenu runs last, so the menu panel ends visible and the input hidden, agreeing
		// with switchRes[1]. Reversing these two calls would make the first toggle hide an already
		// hidden panel and show the one already on screen.
		showInputMsg();

		showInputMenu();

	}

	/**
	 * Hides both panels but leaves the toggle button and divider as showBoth set them.
	 */
	public void hideBoth() {

		View chatInput = chatActivity.findViewById(R.id.chat_input);
		chatInput.setVisibility(View.GONE);
		View chatMenu = chatActivity.findViewById(R.id.chat_menu);
		chatMenu.setVisibility(View.GONE);

	}
	
	
}
