/*
 * Renders a chat message whose body is a JSON description of a shared file. The row shows a
 * shortened name, a size in MB or KB, and an icon chosen by file type, or a thumbnail for jpg and
 * png. A tap opens a detail activity and a long press opens the message dialog. setContent
 * delegates the drawing to inflateDiskFile, then tags the head icon with the user id and updates
 * the unread bar.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.DetailDiskFileActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class DiskFileChatView extends AChatView {

	@Override
	public void setContent(ChatViewAdapter.ViewHolder holder, final FscChatRecorderVO messageVO) {
		inflateDiskFile(messageVO,holder);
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
		holder.diskFile = (RelativeLayout)contextView.findViewById(R.id.chat_disk_file);
		holder.diskFileImage = (ImageView)contextView.findViewById(R.id.chat_disk_file_image);
		holder.diskFileTitle = (TextView)contextView.findViewById(R.id.chat_disk_file_title);
		holder.diskFileSize = (TextView)contextView.findViewById(R.id.chat_disk_file_size);
	}
	private void inflateDiskFile(final FscChatRecorderVO messageVO, ChatViewAdapter.ViewHolder viewHolder) {
		// Does nothing if setComponent found no file layout in this row. A missing fileName,
		// fileType, fileSize or filePath throws and is caught at the end, so the widgets keep
		// whatever they showed before and no new listeners are attached.
		if(viewHolder.diskFile!=null){
			String message = messageVO.getMessage();
			try {
				final JSONObject json = new JSONObject(message);
				String fileName = json.getString("fileName");
				// fileType is lowercased once, so the icon checks below also match values such as
				// MP3 or Pdf.
				final String fileType = json.getString("fileType").toLowerCase();
				Long fileSize = json.getLong("fileSize");
				String filePath = json.getString("filePath");
				//设置文件名
				String tempStr = fileName;
				if(fileName.contains(".")){
					tempStr = fileName.substring(0,fileName.lastIndexOf("."));
				}
				// A stem longer than 12 characters keeps its first 8 and last 4 characters around
				// an ellipsis and takes the lowercased fileType as its extension. For example,
				// quarterly_report_final.pdf becomes quarterl...inal.pdf.
				if(tempStr.length()>12){
					fileName = tempStr.substring(0,8)+"..."+tempStr.substring(tempStr.length()-4)+"."+fileType;
				}
				//设置文件大小
				BigDecimal filesize = new BigDecimal(fileSize);
				BigDecimal megabyte = new BigDecimal(1024*1024);
				// ROUND_UP rounds away from zero at two decimals. 1048577 bytes gives 1.01 and
				// shows 1.01MB. Exactly 1048576 bytes gives 1.00, fails the > 1 test and shows
				// 1024.0KB. 512000 bytes shows 500.0KB.
				float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
						.floatValue();
				String fileSizeStr;
				
				if (returnValue > 1) {
					fileSizeStr=(returnValue + "MB");
				} else {
					BigDecimal kilobyte = new BigDecimal(1024);
					float returnValue1 = filesize.divide(kilobyte, 2,
							BigDecimal.ROUND_UP).floatValue();
					fileSizeStr=(returnValue1 + "KB");
				}
				viewHolder.diskFileTitle.setText(fileName);
				viewHolder.diskFileSize.setText(fileSizeStr);
				//设置文件image
				if(fileType.equals("mp3")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_music);
				}else if(fileType.equals("ppt")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_ppt);
				}else if(fileType.equals("pdf")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_pdf);
				}else if(fileType.equals("txt")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_txt);
				}else if(fileType.equals("doc")||fileType.equals("docx")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_doc);
				}else if(fileType.equals("zip")){
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file_zip);
				}else if(fileType.equals("jpg")||fileType.equals("png")){
					imageLoader = new ImgHandler(context, R.drawable.img_default);
					imageLoader.displayImageUniversal(filePath,viewHolder.diskFileImage);
				}else{
					viewHolder.diskFileImage.setImageResource(R.drawable.disk_file);
				}
				// The detail activity receives this formatted size string, not the raw byte count.
				final String s = fileSizeStr;
				final FscSessionVO sessionVO = super.getSessionVO();
				viewHolder.diskFile.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						ChatLongOnclickDialog dialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog,messageVO,sessionVO);
						dialog.show();
						// Returning true consumes the long press, so the click listener does not
						// run when the finger lifts.
						return true;
					}
				});
				viewHolder.diskFile.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,DetailDiskFileActivity.class);
						// The keys are read again when the row is tapped. If one is missing, the
						// extras after it are skipped, but the activity still starts.
						try {
							intent.putExtra("fileId", json.getLong("fileId"));
							intent.putExtra("fileName", json.getString("fileName"));
							intent.putExtra("fileType", json.getString("fileType"));
							intent.putExtra("fileSize", s);
							intent.putExtra("filePath", json.getString("filePath"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						context.startActivity(intent);
					}
				});
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

}
