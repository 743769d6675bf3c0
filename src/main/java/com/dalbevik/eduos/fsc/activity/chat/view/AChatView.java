/*
 * Base for chat-row renderers, each handling one kind of message. setComponent looks up a row's
 * widgets and stores them in the ChatViewAdapter.ViewHolder. setContent then fills those widgets
 * from one message, so a holder must pass through setComponent before setContent. Because one
 * instance can serve many rows, per-row state lives in the holder, while the fields here hold
 * inputs shared by every row the instance renders.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.app.Activity;
import android.view.View;

import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

public abstract class AChatView {
	
	protected Activity context;
	protected FscUserVO user;
	protected List<FscChatRecorderVO> list;
	protected ImgHandler imageLoader;
	protected FscSessionVO sessionVO;
	
	public abstract void setComponent(ChatViewAdapter.ViewHolder holder,View contextView);
	
	public abstract void setContent(ChatViewAdapter.ViewHolder holder,FscChatRecorderVO messageVO);
	
	/**
	 * Returns false here; the renderers that override it return true.
	 */
	public boolean showHead(){
		return false;
	}
	

	/**
	 * 未读标记栏
	 * @param viewHolder
	 * @param messageVO
	 */
	protected void doUnreadBar(ChatViewAdapter.ViewHolder viewHolder, final FscChatRecorderVO messageVO) {
		// A null status, or any value other than 2, hides the bar. INVISIBLE rather than GONE
		// keeps the bar's space in the row layout.
		if(viewHolder.unreadBar != null){
			if(messageVO.getStatus()!=null&&messageVO.getStatus()==2){
				viewHolder.unreadBar.setVisibility(View.VISIBLE);
			}else{
				viewHolder.unreadBar.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public FscUserVO getUser() {
		return user;
	}
	
	public void setUser(FscUserVO user) {
		this.user = user;
	}
	public Activity getContext() {
		return context;
	}
	public void setContext(Activity context) {
		this.context = context;
	}
	public List<FscChatRecorderVO> getList() {
		return list;
	}
	public void setList(List<FscChatRecorderVO> list) {
		this.list = list;
	}
	public ImgHandler getImageLoader() {
		return imageLoader;
	}
	public void setImageLoader(ImgHandler imageLoader) {
		this.imageLoader = imageLoader;
	}

	public FscSessionVO getSessionVO() {
		return sessionVO;
	}

	public void setSessionVO(FscSessionVO sessionVO) {
		this.sessionVO = sessionVO;
	}
	

}
