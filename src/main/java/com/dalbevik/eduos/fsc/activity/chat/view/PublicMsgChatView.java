/*
 * Renders a notice message whose body is JSON with title, createdName and createdDate. The row
 * shows the title and a tip line that joins a fixed prefix, the creator name and the date,
 * separated by spaces.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicMsgChatView extends AChatView {

	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, FscChatRecorderVO messageVO) {
		String message = messageVO.getMessage();
		try {
			JSONObject obj = new JSONObject(message);
			// The value is discarded, but getLong still throws when id is missing or not numeric.
			// That skips the title and tip for this message.
			obj.getLong("id");
			final String title = obj.getString("title");
			String createdName = obj.getString("createdName");
			String createdDate = obj.getString("createdDate");
			holder.tpTitle.setText(title);
			holder.tpTip.setText("三通两平台 "+createdName+ " "+createdDate);
			
			holder.linearlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		
	}
	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		holder.linearlayout = (LinearLayout)contextView.findViewById(R.id.tp_msg_ll);
		holder.tpTitle = (TextView)contextView.findViewById(R.id.tp_title_view);
		holder.tpTip = (TextView)contextView.findViewById(R.id.tp_tip_view);
	}
	@Override
	public boolean showHead() {
		return true;
	}

}
