/*
 * Feeds a list view with exam entries, one row per FscScoreVO showing the exam name. getView
 * reuses a recycled row whose tagged ItemViewCache already has offExamName and otherwise inflates
 * find_teach_score_item. Every row is drawn in the same finished colour and background, whatever
 * the entry holds.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;

import java.util.List;

public class FTeachScoreListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FscScoreVO> list;

	public FTeachScoreListAdapter(Context context, List<FscScoreVO> list) {
		this.mContext = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FscScoreVO scoreVO = this.list.get(position);
		ItemViewCache viewCache = null;
		boolean isCreate = false;
		if (convertView != null) {
			viewCache = (ItemViewCache) convertView.getTag();
			// A recycled row whose tag lacks offExamName is treated as not built from this layout
			// and is replaced.
			if (viewCache.offExamName == null) {
				isCreate = true;
			}
		}

		if (convertView == null || isCreate) {
			viewCache = new ItemViewCache();
			convertView = LayoutInflater.from(this.mContext).inflate(R.layout.find_teach_score_item, null);
			viewCache.offExamName = (TextView) convertView.findViewById(R.id.f_off_exam_name);
			viewCache.offExamContain = (LinearLayout) convertView.findViewById(R.id.f_off_exam_contain);
			convertView.setTag(viewCache);
		}
		viewCache.offExamName.setText(scoreVO.getExamName());
		// Colour and background are applied on every bind, so fresh and recycled rows look alike.
		viewCache.offExamName.setTextColor(this.mContext.getResources().getColor(R.color.time_line));
		viewCache.offExamContain.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
		return convertView;
	}

	private class ItemViewCache {
		public TextView offExamName;
		public LinearLayout offExamContain;
	}
}
