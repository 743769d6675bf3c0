/*
 * Renders a text message. FaceConversionUtil turns the body into a SpannableString for the row's
 * text view. The unread bar and head tag are then set, and a long press opens the message dialog.
 * The factory also uses this renderer for unknown type codes.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.utils.FaceConversionUtil;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

public class TxtChatView extends AChatView {
	
	@Override
	public void setContent(ChatViewAdapter.ViewHolder viewHolder,final FscChatRecorderVO messageVO) {
		SpannableString spannableString = FaceConversionUtil
				.getInstace().getExpressionString(context, messageVO.getMessage());
		if(viewHolder.tvContent != null){
			viewHolder.tvContent.setText(spannableString);
		}
		super.doUnreadBar(viewHolder,messageVO);
		final FscSessionVO sessionVO = super.getSessionVO();
		viewHolder.headIcon.setTag(user.getId());
		viewHolder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ChatLongOnclickDialog dialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog,messageVO, sessionVO);
				dialog.show();
				// Returning false leaves the long press unconsumed, so the view's other long-press
				// handling still runs after the dialog opens, and a click listener on the view can
				// also fire when the finger lifts.
				return false;
			}
		});
	}

	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		if(holder.isComingMsg){
			holder.name = (TextView)contextView.findViewById(R.id.chat_name);
			holder.nameRemark = (TextView)contextView.findViewById(R.id.chat_name_remark);
			holder.name.setVisibility(View.VISIBLE);
		}
		holder.tvContent = (TextView)contextView.findViewById(R.id.chat_text);
	}
	
}
