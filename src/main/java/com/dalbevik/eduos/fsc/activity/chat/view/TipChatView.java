/*
 * Shows the message body as plain text in the row's chat_item_tip view, with no unread bar, head
 * tag or listeners; showHead returns true.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.view.View;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;

public class TipChatView extends  AChatView{
	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, FscChatRecorderVO messageVO) {
		holder.tvContent.setText(messageVO.getMessage());
	}

	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		holder.tvContent = (TextView)contextView.findViewById(R.id.chat_item_tip);
	}
	@Override
	public boolean showHead() {
		return true;
	}
}
