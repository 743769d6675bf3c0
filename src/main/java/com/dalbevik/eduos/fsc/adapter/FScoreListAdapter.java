/*
 * Binds exam score records to rows showing a subject name, an exam name and the score, styled by
 * whether the score reaches 60. Subject names come from a map of subject id to name that BbiUtils
 * supplies once at construction. Rows are recycled through a holder in the view tag, and a
 * recycled row whose holder lacks the exam-name view is thrown away and inflated again. Both
 * styling branches set the text colours and both container backgrounds, so a recycled row never
 * keeps the previous row's style.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class FScoreListAdapter extends BaseAdapter{

	private List<FscScoreVO> list;
	private Context mContext;
	private Map<Long,String> subjectMap = new HashMap<Long,String>();
	
	public FScoreListAdapter(Context context,List<FscScoreVO> list) {
		this.mContext = context;
		this.list = list;
		// Read once here; getView only looks names up in it by subject id.
		this.subjectMap = BbiUtils.getSubjectMap();
		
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
		FscScoreVO scoreVO = list.get(position);
		ItemViewCache cache = null;
		boolean reCreate = false;
		// A recycled row is trusted only if its holder has the exam-name view; otherwise reCreate
		// forces a fresh inflation below.
		if(convertView != null){
			cache = (ItemViewCache)convertView.getTag();
			if(cache.offExamName == null){
				reCreate = true;
			}
		}
		
		if (convertView == null || reCreate) {
			cache = new ItemViewCache();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_score_item,null);
			cache.offExamSubject = (TextView)convertView.findViewById(R.id.f_off_exam_subject);
			cache.offExamName = (TextView)convertView.findViewById(R.id.f_off_exam_name);
			cache.offExamScore = (TextView)convertView.findViewById(R.id.f_off_exam_score);
			cache.offExamContain = (LinearLayout)convertView.findViewById(R.id.f_off_exam_contain);
			cache.offExamSubjectContain = (LinearLayout)convertView.findViewById(R.id.f_off_exam_subject_contain);
			// The layout's own text colours are saved at inflation so the failing branch can
			// restore them; without this a row recycled from a passing score would keep the
			// time_line colour.
			cache.defaultNameColors = cache.offExamName.getTextColors();
			cache.defaultScoreColors = cache.offExamScore.getTextColors();
			convertView.setTag(cache);
		}
		
		// A subject id missing from the map gives null, which TextView shows as empty text.
		cache.offExamSubject.setText(subjectMap.get(scoreVO.getSubjectId()));
		cache.offExamName.setText(scoreVO.getExamName());
		cache.offExamScore.setText(scoreVO.getScore().toString());
		// 60 is the pass mark: a score of 60 takes the time_line colour and "finish" backgrounds,
		// while 59 takes the saved colours and the feedback backgrounds.
		if(scoreVO.getScore()>=60){
			cache.offExamScore.setTextColor(mContext.getResources().getColor(R.color.time_line));
			cache.offExamName.setTextColor(mContext.getResources().getColor(R.color.time_line));
			cache.offExamContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
			cache.offExamSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
		}else{
			// The saved ColorStateList objects are restored, not a fixed colour, so the layout's
			// colour states survive.
			cache.offExamScore.setTextColor(cache.defaultScoreColors);
			cache.offExamName.setTextColor(cache.defaultNameColors);
			cache.offExamContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_study_feedback_xml));
			cache.offExamSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_study_feedback_line_xml));
		}
		return convertView;
	}

	/**
	 * One holder per inflated row, also carrying that row's default text colours.
	 */
	private class ItemViewCache {
		public TextView offExamName;
		public TextView offExamScore;
		public TextView offExamSubject;
		public LinearLayout offExamContain;
		public LinearLayout offExamSubjectContain;
		public ColorStateList defaultNameColors;
		public ColorStateList defaultScoreColors;
		
		
	}

}
