/*
 * Binds question rows for the Q&A list: title, content and a relative time from DateUtils. Rows
 * are recycled through ItemViewCache, so every field is rewritten on each bind.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.vo.FscQuesVO;

import java.util.List;

/**
 * 问答-问题列表：标题、内容、时间
 */
public class FQuesListAdapter extends BaseAdapter {

	private Context mContext;
	private List<FscQuesVO> list;

	/**
	 * The list is held by reference, not copied.
	 */
	public FQuesListAdapter(Context context, List<FscQuesVO> list) {
		this.mContext = context;
		this.list = list;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		FscQuesVO model = list.get(position);
		ItemViewCache cache;
		if (convertView == null) {
			// Inflated without a parent, so the row root's own layout params are not applied by
			// the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_qa_ques_item, null);
			cache = new ItemViewCache();
			cache.title = (TextView) convertView.findViewById(R.id.f_qa_ques_item_title);
			cache.content = (TextView) convertView.findViewById(R.id.f_qa_ques_item_content);
			cache.time = (TextView) convertView.findViewById(R.id.f_qa_ques_item_time);
			convertView.setTag(cache);
		} else {
			cache = (ItemViewCache) convertView.getTag();
		}
		cache.title.setText(model.getTitle());
		cache.content.setText(model.getContent());
		// The time is cleared when there is no modified date, so a recycled row does not keep the
		// previous question's time.
		if (model.getModifiedDate() != null) {
			cache.time.setText(DateUtils.getTimeRecorderMsg(model.getModifiedDate()));
		} else {
			cache.time.setText("");
		}
		return convertView;
	}

	private static class ItemViewCache {
		TextView title;
		TextView content;
		TextView time;
	}
}
