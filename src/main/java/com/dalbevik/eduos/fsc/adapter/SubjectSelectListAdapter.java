/*
 * Fills a horizontal subject strip from a list of names, colouring the row at bluePosition blue
 * and every other row dark. Rows are recycled, so each call sets both the text and the colour.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;

import java.util.List;

/**
 * 横向的科目选择条，选中的科目显示为蓝色
 */
public class SubjectSelectListAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> list;
	/**
	 * -1 matches no position, so nothing is highlighted until setBluePosition is called.
	 */
	private int bluePosition = -1;

	public SubjectSelectListAdapter(Context context, List<String> list) {
		this.mContext = context;
		this.list = list;
	}

	public void setBluePosition(int bluePosition) {
		// Only stores the index; the highlight moves when the list is redrawn, for example after
		// notifyDataSetChanged.
		this.bluePosition = bluePosition;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.subject_select_item, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.subject_select_item_name);
		name.setText(list.get(position));
		if (position == bluePosition) {
			name.setTextColor(mContext.getResources().getColor(R.color.action_bar_blue));
		} else {
			// Resetting the colour keeps a recycled row that was blue from staying blue.
			name.setTextColor(mContext.getResources().getColor(R.color.text_dark));
		}
		return convertView;
	}
}
