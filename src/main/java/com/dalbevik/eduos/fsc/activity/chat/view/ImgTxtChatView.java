/*
 * Renders a message by handing its raw body to the row's ChatPublicImgTextView through
 * setDataJson. It sets no head tag, unread bar or long-press dialog, and showHead returns true.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.view.ChatPublicImgTextView;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;

public class ImgTxtChatView extends AChatView {

	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, final FscChatRecorderVO messageVO) {
		holder.imgTextView.setDataJson(messageVO.getMessage());
	}
	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		holder.imgTextView = (ChatPublicImgTextView)contextView.findViewById(R.id.img_text_view);
	}
	
	@Override
	public boolean showHead(){
		return true;
	}

}
