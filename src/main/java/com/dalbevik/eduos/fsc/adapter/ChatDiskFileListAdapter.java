/*
 * Lists disk files and folders for picking items to send in chat, and keeps the picks in a list
 * owned by the caller. Each row shows an icon chosen by file kind and the file name. When
 * checkBoxResource is non-zero, the row also shows a checkbox whose changes update selectMap and
 * add to or remove from selectList. selectMap holds a state per file id, and getView reads it back
 * to restore the checkbox when a row view is reused.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天界面-发送文件的列表适配器
 * 
 */
public class ChatDiskFileListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<FscDiskFileVO> list = null;
	/**
	 * The caller's list, changed in place: cleared by initSelectMap and updated by the checkbox
	 * listener.
	 */
	private List<FscDiskFileVO> selectList = null;
	private Map<Long, Integer> selectMap = new HashMap<Long, Integer>();// 选中状态：0 未选中 1 选中 2 取消
	private Context mContext;
	/**
	 * Non-zero turns on checkboxes; it has to be set before rows are first created, because the
	 * checkbox is looked up only when a row is inflated.
	 */
	private int checkBoxResource;
	private ImgHandler imgHandler;
	/**
	 * Layout id inflated for each new row.
	 */
	public int resource;

	/**
	 * 
	 * 构造器
	 * 
	 * @param context
	 * @param list
	 * @param selectList
	 * @param resource
	 */
	public ChatDiskFileListAdapter(Context context, List<FscDiskFileVO> list, List<FscDiskFileVO> selectList, int resource) {
		this.mContext = context;
		this.list = list;
		this.selectList = selectList;
		this.initSelectMap();
		this.inflater = LayoutInflater.from(context);
		this.resource = resource;
		imgHandler = new ImgHandler(context, R.drawable.img_default);
	}

	/**
	 * Marks every file in list unselected (0) and empties selectList, so selection starts over;
	 * files added to list later have no entry until this runs again.
	 */
	public void initSelectMap() {
		selectMap.clear();
		if (null != selectList) {
			selectList.clear();
		}
		for (FscDiskFileVO diskFileVO : list) {
			selectMap.put(diskFileVO.getId(), 0);
		}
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final FscDiskFileVO diskFileVO = list.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(this.resource, null);
			holder.tvHead = (ImageView) convertView.findViewById(R.id.head_img);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.title);
			if (0 != checkBoxResource) {
				holder.tvChecked = (CheckBox) convertView.findViewById(R.id.checkbox_disk_file);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String fileType = diskFileVO.getFileType().toLowerCase();
		// A file id of 0 marks a folder, which gets the folder icon instead of a file icon.
		if(diskFileVO.getFileId().longValue() == 0L) {
			holder.tvHead.setImageResource(R.drawable.disk_folder);
			holder.tvTitle.setTypeface(null, Typeface.BOLD);
		} else if (fileType.equals("jpg") || fileType.equals("jpe") || fileType.equals("jpeg") || fileType.equals("png") || fileType.equals("ico")) {
			imgHandler.displayImageUniversal(diskFileVO.getFilePath(), holder.tvHead);
		} else {
			FileUtils.judgeFileType(fileType, holder.tvHead);
		}

		holder.tvTitle.setTypeface(null, Typeface.NORMAL);
		holder.tvTitle.setText(diskFileVO.getFileName());
		if (0 != checkBoxResource) {
			// A "back" entry never gets a checkbox.
			if ("back".equals(fileType)) {
				holder.tvChecked.setVisibility(View.GONE);
			} else {
				holder.tvChecked.setVisibility(View.VISIBLE);
				// The listener is replaced before the setChecked call below, so restoring a reused
				// row's state runs this row's listener and not the previous row's; the state
				// checks then make that call change nothing.
				holder.tvChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						final FscDiskFileVO diskFileVO = list.get(position);
						Integer selectSign = selectMap.get(diskFileVO.getId());
						if (isChecked) {
							// Adds only on a move from a not-selected state, so checking again
							// never puts the same file in selectList twice: state 0 becomes 1 and
							// the file is added, while state 1 is left alone.
							if (selectSign != 1) {
								selectMap.put(diskFileVO.getId(), 1);
								selectList.add(diskFileVO);
							}
						} else {
							// Removes only a file that was selected and marks it 2.
							if (selectSign == 1) {
								selectMap.put(diskFileVO.getId(), 2);
								selectList.remove(diskFileVO);
							}
						}
					}
				});
				// Restores the box from selectMap: only state 1 shows as checked, and states 0 and
				// 2 show as unchecked.
				Integer selectSign = selectMap.get(diskFileVO.getId());
				if (selectSign == 1) {
					holder.tvChecked.setChecked(true);
				} else {
					holder.tvChecked.setChecked(false);
				}
			}
		}
		return convertView;
	}

	public int getCheckBoxResource() {
		return checkBoxResource;
	}

	public void setCheckBoxResource(int checkBoxResource) {
		this.checkBoxResource = checkBoxResource;
	}

	static final class ViewHolder {
		ImageView tvHead;
		TextView tvTitle;
		CheckBox tvChecked;
	}

}
