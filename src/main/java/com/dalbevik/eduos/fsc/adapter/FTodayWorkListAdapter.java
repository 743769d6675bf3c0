/*
 * Feeds a list view with a day's study-plan nodes, each FscTeachPlanNodeVO becoming a
 * find_study_plan_item row with name, step type, subject and teacher. Subject names come from a
 * map fetched once from BbiUtils in the constructor. getView reuses a recycled row only when its
 * tagged ItemViewCache has the field the node needs, then picks colours and backgrounds. Types 2
 * and 3 are styled by their status text, and every other type by its read and finish flags.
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
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 学习计划
 */
public class FTodayWorkListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FscTeachPlanNodeVO> list;
	/**
	 * The empty map is replaced in the constructor by BbiUtils.getSubjectMap(), so lookups use the
	 * subject names as they were when the adapter was built.
	 */
	private Map<Long, String> subjectMap = new HashMap<Long, String>();

	public FTodayWorkListAdapter(Context context, List<FscTeachPlanNodeVO> list) {
		this.mContext = context;
		this.list = list;
		subjectMap = BbiUtils.getSubjectMap();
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
		FscTeachPlanNodeVO nodeVO = this.list.get(position);
		ItemViewCache viewCache = null;
		boolean isCreate = false;
		if (convertView != null) {
			// A node with a null id needs timeView and any other node needs nodeName; a recycled
			// row lacking that field is dropped and a new one is inflated.
			viewCache = (ItemViewCache) convertView.getTag();
			if (nodeVO.getId() == null) {
				if (viewCache.timeView == null) {
					isCreate = true;
				}
			} else {
				if (viewCache.nodeName == null) {
					isCreate = true;
				}
			}
		}

		if (convertView == null || isCreate) {
			viewCache = new ItemViewCache();
			convertView = LayoutInflater.from(this.mContext).inflate(R.layout.find_study_plan_item, null);
			// The connecting line is hidden at each inflation, and nothing in this adapter shows
			// it again, so recycled rows keep it hidden.
			convertView.findViewById(R.id.f_node_line).setVisibility(View.GONE);
			viewCache.nodeName = (TextView) convertView.findViewById(R.id.f_node_name);
			viewCache.nodeStepType = (TextView) convertView.findViewById(R.id.f_node_step_type);
			viewCache.nodeSubject = (TextView) convertView.findViewById(R.id.f_node_subject);
			viewCache.nodeTeacher = (TextView) convertView.findViewById(R.id.f_node_teacher);
			viewCache.nodeStatus = (TextView) convertView.findViewById(R.id.f_node_status);
			viewCache.nodeScore = (TextView) convertView.findViewById(R.id.f_node_score);
			viewCache.nodeContain = (LinearLayout) convertView.findViewById(R.id.f_node_contain);
			viewCache.nodeSubjectContain = (LinearLayout) convertView.findViewById(R.id.f_node_subject_contain);

			convertView.setTag(viewCache);
		}

		viewCache.nodeName.setText(nodeVO.getName());
		viewCache.nodeStepType.setText(BbiUtils.getNodeType(nodeVO.getType()));
		// Looked up by subject id in the constructor's map; an id missing from the map gives null.
		viewCache.nodeSubject.setText(subjectMap.get(nodeVO.getSubjectId()));
		viewCache.nodeTeacher.setText(nodeVO.getTeacherName());
		String nodeStatus = nodeVO.getNodeStatus();
		viewCache.nodeStatus.setText(nodeStatus);

		// Status and score are shown only for types 2 and 3. The score stays hidden unless the
		// status is 已批改 and a score is present.
		if (nodeVO.getType() == 2 || nodeVO.getType() == 3) {
			// 复用的视图可能已隐藏状态和分数
			viewCache.nodeStatus.setVisibility(View.VISIBLE);
			viewCache.nodeScore.setVisibility(View.GONE);
			// 已完成 and 已批改 both get the finished look, and any other status gets the default look.
			// equals is called on the literal, so a null status falls into the default branch
			// instead of throwing.
			if ("已完成".equals(nodeStatus) || "已批改".equals(nodeStatus)) {
				if ("已批改".equals(nodeStatus)) {
					if (nodeVO.getScore() != null) {
						viewCache.nodeScore.setVisibility(View.VISIBLE);
						// A score of 60 or more, such as 75, is drawn in the time_line colour.
						if (nodeVO.getScore() >= 60) {
							viewCache.nodeScore.setTextColor(mContext.getResources().getColor(R.color.time_line));
						}
						viewCache.nodeScore.setText(nodeVO.getScore().toString());
					}
				}

				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.time_line));
				viewCache.nodeStatus.setTextColor(mContext.getResources().getColor(R.color.time_line));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
				viewCache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
			} else {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.tip));
				viewCache.nodeStatus.setTextColor(mContext.getResources().getColor(R.color.tip));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_default_xml));
				viewCache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
			}
		} else {
			// Other types hide status and score and take one of three looks. If isRead and
			// isFinish are both 1, the row gets the finished look. If exactly one of them is 1, it
			// gets the time_line2 verbal-work look. If neither is 1, it gets the default look.
			viewCache.nodeStatus.setVisibility(View.GONE);
			viewCache.nodeScore.setVisibility(View.GONE);
			if (nodeVO.getIsRead() == 1 && nodeVO.getIsFinish() == 1) {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.time_line));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
				viewCache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
			} else if (nodeVO.getIsRead() == 1 || nodeVO.getIsFinish() == 1) {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.time_line2));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_verbal_work_xml));
				viewCache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_verbal_work_line_xml));
			} else {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.tip));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_default_xml));
				viewCache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
			}
		}

		return convertView;
	}

	/**
	 * View holder stored as each row's tag, so a recycled row is rebound without repeating the
	 * findViewById lookups.
	 */
	private class ItemViewCache {
		public LinearLayout nodeContain;
		public LinearLayout nodeSubjectContain;
		public TextView nodeSubject;
		public TextView timeView;
		public TextView nodeName;
		public TextView nodeStepType;
		public TextView nodeTeacher;
		public TextView nodeStatus;
		public TextView nodeScore;
	}
}
