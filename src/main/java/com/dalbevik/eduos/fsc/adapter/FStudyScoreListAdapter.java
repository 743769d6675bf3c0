/*
 * Adapts a list of exam score records into rows showing subject, exam name and score, coloured by
 * whether the score reaches 60. Found views are kept in an ItemViewCache stored as the row's tag,
 * and a recycled view without that cache filled is reinflated. Subject ids are turned into names
 * through a map taken from BbiUtils.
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
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FStudyScoreListAdapter extends BaseAdapter {
	private List<FscScoreVO> list;
	private Context mContext;
	/**
	 * Replaced in the constructor by BbiUtils.getSubjectMap(); an unmapped subject id sets null
	 * text.
	 */
	private Map<Long, String> subjectMap= new HashMap<Long, String>();

	public FStudyScoreListAdapter(Context mContext, List<FscScoreVO> list) {
		this.mContext = mContext;
		this.list = list;
		subjectMap = BbiUtils.getSubjectMap();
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
		final FscScoreVO scoreVO = list.get(position);
		ItemViewCache viewCache = null;
		boolean isNullView = false;
		// The tag is checked for offExamName so that a recycled view whose cache lacks it gets a
		// fresh layout.
		if (convertView != null) {
			viewCache = (ItemViewCache) convertView.getTag();
			if(viewCache.offExamName == null)
				isNullView = true;
		}
		if (convertView == null || isNullView) {
			viewCache = new ItemViewCache();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.find_study_score_item, null);
			viewCache.offExamSubject = (TextView) convertView
					.findViewById(R.id.f_off_exam_subject);
			viewCache.offExamName = (TextView) convertView
					.findViewById(R.id.f_off_exam_name);
			viewCache.offExamScore = (TextView) convertView
					.findViewById(R.id.f_off_exam_score);
			viewCache.offExamContain = (LinearLayout) convertView
					.findViewById(R.id.f_off_exam_contain);
			viewCache.offExamSubjectContain = (LinearLayout) convertView
					.findViewById(R.id.f_off_exam_subject_contain);

			convertView.setTag(viewCache);
		}

		//科目名称
		viewCache.offExamSubject.setText(subjectMap.get(scoreVO.getSubjectId()));
		//考试名称
		viewCache.offExamName.setText(scoreVO.getExamName());
		//考试成绩
		viewCache.offExamScore.setText(scoreVO.getScore().toString());

		// Both branches set both text colours and both backgrounds, so a recycled row shows
		// nothing left over from its previous item; e.g. 60 takes the time_line style and 59 the
		// time_line3 feedback style.
		if (scoreVO.getScore() >= 60) {
			viewCache.offExamName.setTextColor(mContext
					.getResources().getColor(R.color.time_line));
			viewCache.offExamScore.setTextColor(mContext
					.getResources().getColor(R.color.time_line));
			viewCache.offExamContain
					.setBackgroundDrawable(mContext
							.getResources()
							.getDrawable(
									R.drawable.f_node_finish_xml));
			viewCache.offExamSubjectContain.setBackgroundDrawable(mContext
					.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
		} else {
			viewCache.offExamName.setTextColor(mContext
					.getResources().getColor(R.color.time_line3));
			viewCache.offExamScore.setTextColor(mContext
					.getResources().getColor(R.color.time_line3));
			viewCache.offExamContain
					.setBackgroundDrawable(mContext
							.getResources()
							.getDrawable(
									R.drawable.f_study_feedback_xml));
			viewCache.offExamSubjectContain.setBackgroundDrawable(mContext
					.getResources().getDrawable(R.drawable.f_study_feedback_line_xml));
		}
		return convertView;
	}

	private class ItemViewCache {
		public TextView offExamSubject;
		public TextView offExamName;
		public TextView offExamScore;
		public LinearLayout offExamContain;
		public LinearLayout offExamSubjectContain;
	}
}
