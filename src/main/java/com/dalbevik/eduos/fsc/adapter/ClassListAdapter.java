/*
 * Lists classes as rows showing grade and class name, with an icon chosen by the operation type
 * given at construction: 1 gets the video icon, 2 and 3 the timetable icon, and any other value
 * keeps the layout's own image.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.elos.persist.fsc.FscClassVO;

import java.util.List;

public class ClassListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FscClassVO> list;
	private int opType;// 1,视频监控，2我的课表，3查课表

	public ClassListAdapter(Context context, List<FscClassVO> list, int opType) {
		mContext = context;
		this.list = list;
		this.opType = opType;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FscClassVO model = list.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.find_monitor_item, null);
			ItemViewCache viewCache = new ItemViewCache();
			viewCache.mTextView = (TextView) convertView
					.findViewById(R.id.f_monitor_item_title);
			viewCache.mImgView = (ImageView) convertView
					.findViewById(R.id.f_monitor_item_img);
			// The icon is set only when a row is first inflated; recycled rows still show the
			// right one because opType never changes after construction.
			if (opType == 1) {
				viewCache.mImgView.setImageResource(R.drawable.f_monitor_video);
			}else if(opType == 2 || opType == 3){
				viewCache.mImgView.setImageResource(R.drawable.class_item_wdkb);
			}
			convertView.setTag(viewCache);
		}
		ItemViewCache cache = (ItemViewCache) convertView.getTag();
		// Example: grade "Grade 1" and class "Class 2" show as "Grade 1 Class 2"; a null part
		// appears as the text null through string concatenation.
		cache.mTextView.setText(model.getGradeName() + " " + model.getClassName());
		return convertView;
	}

	private static class ItemViewCache {
		private ImageView mImgView;
		public TextView mTextView;;
	}
}
