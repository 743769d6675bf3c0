/*
 * Feeds a chat session's message records to a list view, picking one of 22 row layouts from who
 * sent each message and its numeric type (1 to 11). For each row, getView asks ChatViewFactory for
 * the AChatView of that type. That view binds the inflated widgets into a ViewHolder and fills
 * them from the message. AChatHandler may then fill the sender's head image and names, using three
 * caches that live as long as the adapter. The constructor hands the user, activity, record list
 * and an image loader to ChatViewFactory.init before any row is built, and the last voice row
 * drawn is remembered so stopAudio can halt it.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.chat.AChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.view.AChatView;
import com.dalbevik.eduos.fsc.activity.chat.view.ChatViewFactory;
import com.dalbevik.eduos.fsc.activity.chat.view.VoiceChatView;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.ChatPublicImgTextView;
import com.dalbevik.eduos.fsc.view.PublicTeachScoreView;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewAdapter extends BaseAdapter {

	// row 0: own messages, row 1: incoming messages; column = message type - 1
	private static final int[][] messageTypeResourceMatrix = new int[][] { {

			R.layout.chatting_item_msg_text_right, // type 1: text
			R.layout.chatting_item_msg_voice_right, // type 2: voice
			R.layout.chatting_item_msg_image_right, // type 3: image
			R.layout.chatting_item_msg_date, // type 4: date
			R.layout.chatting_item_msg_tip, // type 5: tip
			R.layout.chatting_item_msg_score, // type 6: score
			R.layout.chatting_item_msg_img_text, // type 7: image text
			R.layout.chatting_item_msg_thirdparty, // type 8: third party
			R.layout.chatting_item_msg_disk_file_right, // type 9: file
			R.layout.chatting_item_msg_map_right, // type 10: map
			R.layout.chatting_item_msg_web_view_right // type 11: web view
	}, {

			R.layout.chatting_item_msg_text_left, // type 1: text
			R.layout.chatting_item_msg_voice_left, // type 2: voice
			R.layout.chatting_item_msg_image_left, // type 3: image
			R.layout.chatting_item_msg_date, // type 4: date
			R.layout.chatting_item_msg_tip, // type 5: tip
			R.layout.chatting_item_msg_score, // type 6: score
			R.layout.chatting_item_msg_img_text, // type 7: image text
			R.layout.chatting_item_msg_thirdparty, // type 8: third party
			R.layout.chatting_item_msg_disk_file_left, // type 9: file
			R.layout.chatting_item_msg_map_left, // type 10: map
			R.layout.chatting_item_msg_web_view_left // type 11: web view
	} };

	/**
	 * Held by reference, not copied here; getCount, getItem and getView read it directly, so it
	 * must not be null.
	 */
	private List<FscChatRecorderVO> list;
	private LayoutInflater mInflater;// 用来加载布局

	private ImgHandler imgHandler;

	/**
	 * These three caches are keyed by a Long and created once, then passed to chatHandler for
	 * every row, so entries persist across rows and scrolling for the adapter's lifetime.
	 */
	private Map<Long, String> portraitCacheMap = new HashMap<Long, String>();

	private Map<Long, String> nameCacheMap = new HashMap<Long, String>();

	private Map<Long, String> nameRemarkCacheMap = new HashMap<Long, String>();

	/**
	 * Overwritten by each getView call, so it only ever refers to the holder of the most recently
	 * drawn row.
	 */
	public ViewHolder viewHolder;

	private AudioManager audioManager;

	final String imgPath;

	private FscUserVO user;
	private FscSessionVO sessionVO;
	private String publicCode;

	/**
	 * Set whenever a voice row is drawn and never cleared; stopAudio acts only on this reference.
	 */
	private VoiceChatView voiceChatView;

	private Activity context;
	private ImgHandler imageLoader;

	/**
	 * Reassigned at the start of each getView call with the view helper for that row's type.
	 */
	private AChatView chatView;

	private AChatHandler chatHandler;

	/**
	 * The context is cast to Activity unconditionally, so passing a plain Context throws
	 * ClassCastException.
	 */
	public ChatViewAdapter(Context context, FscSessionVO sessionVO, String publicCode, List<FscChatRecorderVO> objects, AChatHandler chatHandler) {
		this.context = (Activity) context;
		list = objects;
		this.sessionVO = sessionVO;
		this.publicCode = publicCode;
		this.chatHandler = chatHandler;

		this.mInflater = LayoutInflater.from(context);

		imgHandler = new ImgHandler(context);
		// Cached once here for getView, while getItemViewType reads the current user from FscApp
		// on every call.
		user = FscApp.instance.getMaUser();
		imgPath = BbiUtils.getImgPath();

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_NORMAL);
		imageLoader = new ImgHandler(context);
		ChatViewFactory.init(user, this.context, list, imageLoader);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	// own messages map to view types 1-11, incoming messages to 12-22
	@Override
	public int getItemViewType(int position) {
		// createdBy must not be null, as equals is called on it. Example: an incoming image
		// message (type 3) gives 3 + 11 = 14, while the same message sent by the current user
		// gives 3; any other type falls through to 0.
		FscChatRecorderVO messageVO = list.get(position);
		if (messageVO.getCreatedBy().equals(FscApp.instance.getMaUser().getId())) {

			switch (messageVO.getType()) {
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			case 5:
				return 5;
			case 6:
				return 6;
			case 7:
				return 7;
			case 8:
				return 8;
			case 9:
				return 9;
			case 10:
				return 10;
			case 11:
				return 11;
			default:
				break;
			}

		} else {
			switch (messageVO.getType()) {
			case 1:
				return 12;
			case 2:
				return 13;
			case 3:
				return 14;
			case 4:
				return 15;
			case 5:
				return 16;
			case 6:
				return 17;
			case 7:
				return 18;
			case 8:
				return 19;
			case 9:
				return 20;
			case 10:
				return 21;
			case 11:
				return 22;
			default:
				break;
			}
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// 23 covers view types 0 to 22, including the fallback 0; ListView requires every value
		// from getItemViewType to be below this count.
		return 23;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FscChatRecorderVO messageVO = list.get(position);
		chatView = ChatViewFactory.getChatView(messageVO.getType());
		chatView.setSessionVO(sessionVO);

		// ListView recycles by getItemViewType, so a convertView passed in was inflated for the
		// same sender side and type, and its tagged holder matches this layout.
		if (convertView == null) {
			
			viewHolder = new ViewHolder();
			

			if (messageVO.getCreatedBy().equals(user.getId())) {
				// Example: an own text message (type 1) inflates matrix[0][0], the right-hand text
				// layout; inflating with a null parent drops the layout root's layout params.
				convertView = mInflater.inflate(messageTypeResourceMatrix[0][messageVO.getType() - 1], null);
				viewHolder.isComingMsg = false;

				// Only own messages look up the send progress bar; incoming rows leave unreadBar
				// null and isComingMsg at its default true.
				ProgressBar unreadBar = (ProgressBar) convertView.findViewById(R.id.chat_unsend);
				viewHolder.unreadBar = unreadBar;
			} else {
				convertView = mInflater.inflate(messageTypeResourceMatrix[1][messageVO.getType() - 1], null);
			}
			// setComponent runs only on fresh inflation; recycled rows reuse the holder stored in
			// the tag.
			chatView.setComponent(viewHolder, convertView);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		

		// Looked up again on every call, whether the row is fresh or recycled.
		viewHolder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);

		chatView.setContent(viewHolder, messageVO);

		// chatHandler fills head image and names only when the chat view's showHead returns false.
		if (!chatView.showHead()) {
			chatHandler.doShowHeadImg(viewHolder, imgHandler, messageVO, publicCode, portraitCacheMap, imageLoader, nameCacheMap, nameRemarkCacheMap);
		}

		if (chatView instanceof VoiceChatView) {
			voiceChatView = (VoiceChatView) chatView;
		}

		return convertView;
	}

	/**
	 * 结束播放语音。
	 */
	public void stopAudio() {
		// Does nothing until at least one voice row has been drawn.
		if (voiceChatView != null) {
			if (voiceChatView.mediaPlayer.isPlaying()) {
				voiceChatView.stopAudio();
			}
		}
	}



	/**
	 * Carrier for every message layout: the row's AChatView reads and writes its widget fields
	 * through setComponent and setContent, and the adapter itself sets only isComingMsg, unreadBar
	 * and headIcon.
	 */
	public static class ViewHolder {
		public ImageView headIcon;
		public TextView tvContent;
		public TextView time;
		public ProgressBar unreadBar;
		public TextView name;
		public TextView nameRemark;
		public boolean isComingMsg = true;
		public ImageView image;
		public ImageView voice;
		public TextView location;
		public PublicTeachScoreView scoreView;
		public TextView tpTitle;
		public TextView tpTip;
		public ChatPublicImgTextView imgTextView;
		public RelativeLayout diskFile;
		public RelativeLayout mapLayout;
		public RelativeLayout webView;
		public LinearLayout linearlayout;
		// 文件
		public ImageView diskFileImage;
		public TextView diskFileTitle;
		public TextView diskFileSize;
		// web_view
		public ImageView webViewImage;
		public TextView webViewTitle;
	}
}
