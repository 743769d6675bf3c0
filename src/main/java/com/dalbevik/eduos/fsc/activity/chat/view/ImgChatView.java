/*
 * Renders an image message whose body is the image URL, loading that URL into the row's image
 * view. A tap opens ImgShowActivity with the images from all image messages in the shared
 * conversation list, positioned at the tapped one. A long press opens the message dialog.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ImgShowActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ImgChatView extends AChatView {

	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, final FscChatRecorderVO messageVO) {
		final String currentImgUrl = messageVO.getMessage();
		imageLoader = new ImgHandler(context, R.drawable.img_default);
		imageLoader.displayImageUniversal(messageVO.getMessage(),holder.image);
		final FscSessionVO sessionVO = super.getSessionVO();
		holder.image.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				ChatLongOnclickDialog dialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog,messageVO, sessionVO);
				dialog.show();
				return true;
			}
		});
		holder.image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ImgShowActivity.class);
				// index counts only image messages, so it is the tapped image's position in
				// imgList, not in the whole list. If the same URL appears twice, the later match
				// wins; if none matches, no selectIndex extra is put.
				int index = 0;
				List<String> imgList = new ArrayList<String>();
				// list is read at tap time, so images added after this row was bound are included.
				for(FscChatRecorderVO vo:list){
					// 3 为图片消息
					if(vo.getType() == 3&&vo.getMessage()!=null){
						imgList.add(vo.getMessage());
						if(vo.getMessage().equals(currentImgUrl)){
							intent.putExtra("selectIndex",index);
						}
						index++;
					}
				}
				// The cast holds because imgList is created as an ArrayList just above.
				intent.putStringArrayListExtra("imgPathList", (ArrayList<String>)imgList);
				intent.putExtra("showMenu",false);
				intent.putExtra("showPopWindow",true);
				context.startActivity(intent);
			}
		});
		holder.headIcon.setTag(user.getId());
		
		doUnreadBar(holder,messageVO);
	}
	@Override
	public void setComponent(ChatViewAdapter.ViewHolder holder, View contextView) {
		if(holder.isComingMsg){
			holder.name = (TextView)contextView.findViewById(R.id.chat_name);
			holder.nameRemark = (TextView)contextView.findViewById(R.id.chat_name_remark);
			
			holder.name.setVisibility(View.VISIBLE);
		}
		holder.image = (ImageView)contextView.findViewById(R.id.chat_img);
	}

}
