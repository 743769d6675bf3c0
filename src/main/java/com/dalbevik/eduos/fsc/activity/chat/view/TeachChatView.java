/*
 * Renders a message by passing its raw body to the setDataJson method of the row's
 * PublicTeachScoreView. It sets no head tag, unread bar or long-press dialog, and showHead returns
 * true.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.view.PublicTeachScoreView;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;

public class TeachChatView  extends AChatView{
	
	@Override
	public void setContent(ChatViewAdapter.ViewHolder viewHolder,FscChatRecorderVO messageVO) {
		viewHolder.scoreView.setDataJson(messageVO.getMessage());
	}

	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		holder.scoreView = (PublicTeachScoreView)contextView.findViewById(R.id.score_view);
	}
	@Override
	public boolean showHead() {
		return true;
	}
}
