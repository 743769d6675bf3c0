/*
 * Builds and caches one AChatView per message type code, so rows that ask for the same code share
 * one renderer instance. init stores the user, activity, message list and image loader, and pushes
 * them into every view already cached. Views created later by getChatView copy the stored values.
 * A view created before the first init holds nulls until init loops over it. sessionVO is not set
 * here and is left to be set on each view directly.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.app.Activity;

import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewFactory {

	private static FscUserVO user;
	private static Activity context;
	private static List<FscChatRecorderVO> list;
	private static ImgHandler imageLoader;
	/**
	 * Keyed by the code passed to getChatView, not by renderer class.
	 */
	public static Map<Integer,AChatView> 
	chatViewMap = new HashMap<Integer,AChatView>();
	
	public static void init(FscUserVO user,Activity context,
			List<FscChatRecorderVO> list,ImgHandler imageLoader){
		ChatViewFactory.user = user;
		ChatViewFactory.context = context;
		ChatViewFactory.list = list;
		ChatViewFactory.imageLoader = imageLoader;
		for(AChatView chatView:chatViewMap.values()){
			chatView.setUser(user);
			chatView.setContext(context);
			chatView.setList(list);
			chatView.setImageLoader(imageLoader);
		}
	}
	
	public static AChatView getChatView(int type){
		AChatView chatView = chatViewMap.get(type);
		if(chatView==null){
			switch (type) {
			case 1:
				chatView = new TxtChatView();
				break;
			case 2:
				chatView = new VoiceChatView();
				break;
			case 3:
				chatView = new ImgChatView();
				break;
			case 4:
				chatView = new TimeChatView();
				break;
			case 5:
				chatView = new TipChatView();
				break;
			case 6:
				chatView = new TeachChatView();
				break;
			case 7:
				chatView = new ImgTxtChatView();
				break;
			case 8:
				chatView = new PublicMsgChatView();
				break;
			case 9:
				chatView = new DiskFileChatView();
				break;
			case 10:
				chatView = new MapChatView();
				break;
			case 11:
				chatView = new WebviewChatView();
				break;
			// Any other code, such as 0 or 12, renders as text but is cached under its own key, so
			// each unknown code gets a separate TxtChatView.
			default:
				chatView = new TxtChatView();
				break;
			}
			chatView.setUser(user);
			chatView.setContext(context);
			chatView.setList(list);
			chatView.setImageLoader(imageLoader);
			chatViewMap.put(type, chatView);
		}
		return chatView;
	}
}
