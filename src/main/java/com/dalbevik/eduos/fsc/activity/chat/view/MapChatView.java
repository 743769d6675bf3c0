/*
 * Renders a location message whose body is JSON with locationAddress, latitude and longitude. The
 * row shows the address. A tap opens BaiduMapActivity with the coordinates and address, and a long
 * press opens the message dialog.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaiduMapActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import org.json.JSONException;
import org.json.JSONObject;

public class MapChatView extends AChatView {

	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, final FscChatRecorderVO messageVO) {
		String message = messageVO.getMessage();
		
		// If the body fails to parse or lacks locationAddress, the address text and both listeners
		// are skipped in this call. The head tag and unread bar below are still set.
		try {
			final JSONObject json = new JSONObject(message);
			holder.location.setText(json.getString("locationAddress"));
			
			holder.mapLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,BaiduMapActivity.class);
					// The coordinates are read at tap time. If latitude or longitude is missing or
					// not numeric, the remaining extras are skipped, but the map activity still
					// opens.
					try {
						intent.putExtra("latitude",json.getDouble("latitude"));
						intent.putExtra("longitude",json.getDouble("longitude"));
						intent.putExtra("address",json.getString("locationAddress"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					context.startActivity(intent);
				}
			});
			final FscSessionVO sessionVO = super.getSessionVO();
			holder.mapLayout.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					ChatLongOnclickDialog dialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog,messageVO,sessionVO);
					dialog.show();
					return true;
				}
			});
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		holder.headIcon.setTag(user.getId());
		
		doUnreadBar(holder,messageVO);
	}
	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		// Only incoming rows look up the name fields and make the name visible.
		if(holder.isComingMsg){
			holder.name = (TextView)contextView.findViewById(R.id.chat_name);
			holder.nameRemark = (TextView)contextView.findViewById(R.id.chat_name_remark);
			holder.name.setVisibility(View.VISIBLE);
		}
		holder.location = (TextView)contextView.findViewById(R.id.chat_map_location);
		holder.mapLayout = (RelativeLayout)contextView.findViewById(R.id.chat_map_layout);
	}

}
