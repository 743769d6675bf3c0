/*
 * Base for chat handlers, one per conversation type. A subclass builds message recorders of its
 * own type T and converts them to the shared FscChatRecorderVO. It also posts, fetches and lists
 * recorders, supplies the options menu and fills a message row's avatar and names. The user,
 * session and activity fields are plain settable state that subclasses read, so they must be set
 * before recorders are built or profiles opened. The enterDetailInformation overloads wrap a
 * contact in a NoFriendModel and navigate from chatActivity to its detail screen.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;
import java.util.Map;

/**
 * 对话控制器基类
 */
public abstract class AChatHandler<T extends FscChatRecorderVO> {
	
	/**
	 * Current user: ClassChatHandler takes the creator id of new recorders from it and compares it
	 * with each message's creator when choosing an avatar.
	 */
	protected FscUserVO fscUserVO;
	protected FscSessionVO fscSessionVO;
	protected ChatActivity chatActivity;
	
	public FscUserVO getFscUserVO() {
		return fscUserVO;
	}

	public void setFscUserVO(FscUserVO fscUserVO) {
		this.fscUserVO = fscUserVO;
	}

	public FscSessionVO getFscSessionVO() {
		return fscSessionVO;
	}

	public void setFscSessionVO(FscSessionVO fscSessionVO) {
		this.fscSessionVO = fscSessionVO;
	}

	public ChatActivity getChatActivity() {
		return chatActivity;
	}

	public void setChatActivity(ChatActivity chatActivity) {
		this.chatActivity = chatActivity;
	}

	public abstract T buildChatRecorder(String msg, Integer type);
	
	public abstract T buildChatRecorder(String msg, Integer voiceLength, Integer type);
	
	/**
	 * Converts a subtype recorder into a base FscChatRecorderVO; the class handler does this by
	 * copying the fields one by one.
	 */
	public abstract FscChatRecorderVO buildChatRecorder(T recorderVO);
	
	public abstract int getMenu();
	
	/**
	 * Returns the Intent to start for a selected menu item; the class handler returns null for
	 * items it does not handle.
	 */
	public abstract Intent doMenuBtn(MenuItem item);
	
	public abstract String getRecorderPostCode();
	
	public abstract void doRecorderPost(FscChatRecorderVO messageVO, boolean loadList);
	
	public abstract FscChatRecorderVO doRecorderPatch(long id);
	
	public abstract List<FscChatRecorderVO> doRecorderList(Long sessionId, Long id);

	public abstract void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imageLoader, FscChatRecorderVO messageVO,
			String publicCode, Map<Long, String> portraitCacheMap, ImgHandler imgHandler, Map<Long,String> nameCacheMap,
			Map<Long, String> nameRemarkCacheMap);
	
	
	protected void enterDetailInformation(FscClassUserVO fscClassUserVO){
		
		// A null class user means no class-member record was found, so a short toast says the
		// classmate has moved to another class instead of navigating.
		if(fscClassUserVO==null){
			
			Toast.makeText(chatActivity, "该同学已经转到别的班级", Toast.LENGTH_SHORT).show();
			
		}else{
			
			NoFriendModel noFriendModel=NoFriendModel.getModel("NON_FRIEND_APPLY", fscClassUserVO);
			
			Utils.navDetailInformation(chatActivity, noFriendModel);
			
		}
		
		
	}
	
	/**
	 * Linkman and class users both open the profile with the NON_FRIEND_APPLY code, while chat
	 * target users below use NON_FRIEND_SEND.
	 */
	protected void enterDetailInformation(FscLinkmanVO fscLinkmanVO){
		
		NoFriendModel noFriendModel=
			NoFriendModel.getModel("NON_FRIEND_APPLY", fscLinkmanVO);
		
		Utils.navDetailInformation(chatActivity, noFriendModel);
		
	}
	
	protected void enterDetailInformation(FscChatTrgUserVO fscChatTrgUserVO){
		
		NoFriendModel noFriendModel=
			NoFriendModel.getModel("NON_FRIEND_SEND", fscChatTrgUserVO);
		
		Utils.navDetailInformation(chatActivity, noFriendModel);
		
	}
	
}
