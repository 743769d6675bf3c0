/*
 * Feeds a list view with student scores, one row per FscScoreStuVO showing the student's name and
 * score. getView reuses a recycled row whose tagged ItemViewCache has studentName and otherwise
 * inflates find_teach_score_stu_item. It then styles the row by a 60-point threshold.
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
import com.dalbevik.eduos.fsc.vo.FscScoreStuVO;

import java.util.List;

public class FTeachScoreStuListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FscScoreStuVO> list;

	public FTeachScoreStuListAdapter(Context context, List<FscScoreStuVO> list) {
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
		FscScoreStuVO scoreStuVO = this.list.get(position);
		ItemViewCache viewCache = null;
		boolean isCreate = false;
		if (convertView != null) {
			viewCache = (ItemViewCache) convertView.getTag();
			// A recycled row without studentName in its tag is discarded and a fresh row is
			// inflated in its place.
			if (viewCache.studentName == null) {
				isCreate = true;
			}
		}

		if (convertView == null || isCreate) {
			viewCache = new ItemViewCache();
			convertView = LayoutInflater.from(this.mContext).inflate(R.layout.find_teach_score_stu_item, null);
			viewCache.studentName = (TextView) convertView.findViewById(R.id.f_student_name);
			viewCache.studentScore = (TextView) convertView.findViewById(R.id.f_student_score);
			viewCache.scoreContain = (LinearLayout) convertView.findViewById(R.id.f_score_contain);
			convertView.setTag(viewCache);
		}
		viewCache.studentName.setText(scoreStuVO.getStudentName());
		// Concatenating with an empty string turns the score into its text form, so a score of 75
		// shows as "75".
		viewCache.studentScore.setText(scoreStuVO.getScore() + "");

		// Scores of 60 or more, such as 60 or 85, get the time_line colour and finished
		// background. Scores of 59 or less get time_line3 with the feedback background. Both
		// branches set all three properties, so recycled rows carry no old styling.
		if (scoreStuVO.getScore() >= 60) {
			viewCache.studentName.setTextColor(mContext.getResources().getColor(R.color.time_line));
			viewCache.studentScore.setTextColor(mContext.getResources().getColor(R.color.time_line));
			viewCache.scoreContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
		} else {
			viewCache.studentName.setTextColor(mContext.getResources().getColor(R.color.time_line3));
			viewCache.studentScore.setTextColor(mContext.getResources().getColor(R.color.time_line3));
			viewCache.scoreContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_teach_feedback_xml));
		}

		return convertView;
	}

	private class ItemViewCache {
		public LinearLayout scoreContain;
		public TextView studentName;
		public TextView studentScore;
	}
}
