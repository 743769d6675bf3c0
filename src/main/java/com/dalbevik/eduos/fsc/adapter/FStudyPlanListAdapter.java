/*
 * Adapts a list of teaching-plan nodes into list rows of two kinds: an item whose id is null
 * becomes a date header built from its node time, and any other item becomes a node card showing
 * name, step type, subject, teacher and, for some types, status and score. Each row keeps its
 * found views in an ItemViewCache stored as the view tag, and a recycled view is reinflated
 * whenever its cached kind does not match the item. The card's colours and backgrounds follow node
 * type together with status text or read/finish flags. Header text comes from getTimeRecorderMsg,
 * which gives relative day words, weekday names or formatted dates.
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
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FStudyPlanListAdapter extends BaseAdapter {
	private List<FscTeachPlanNodeVO> list;
	private Context mContext;
	/**
	 * Replaced in the constructor by BbiUtils.getSubjectMap() and used to turn a node's subject id
	 * into display text; an id missing from the map sets null text.
	 */
	private Map<Long, String> subjectMap= new HashMap<Long, String>();

	public FStudyPlanListAdapter(Context mContext, List<FscTeachPlanNodeVO> list) {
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
		final FscTeachPlanNodeVO nodeVO = list.get(position);
		ItemViewCache viewCache = null;
		boolean isNullView = false;
		// A recycled view may come from either layout, because the adapter declares no separate
		// view types, so its cache is checked for the field that layout fills: timeView for a
		// header, nodeName for a node card.
		if (convertView != null) {
			viewCache = (ItemViewCache) convertView.getTag();
			if(nodeVO.getId() == null){
				if(viewCache.timeView == null)
					isNullView = true;
			}else {
				if(viewCache.nodeName == null)
					isNullView = true;
			}
		}
		// Inflating with a null parent and setting a new tag keeps the cache matched to the layout
		// just built.
		if (convertView == null || isNullView) {
			viewCache = new ItemViewCache();
			if(nodeVO.getId() == null){
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.find_teach_time, null);
				viewCache.timeView = (TextView) convertView
						.findViewById(R.id.f_node_time);
			}else {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.find_study_plan_item, null);
				viewCache.nodeName = (TextView) convertView
						.findViewById(R.id.f_node_name);
				viewCache.nodeStepType = (TextView) convertView
						.findViewById(R.id.f_node_step_type);
				viewCache.nodeSubject = (TextView) convertView
						.findViewById(R.id.f_node_subject);
				viewCache.nodeTeacher = (TextView) convertView
						.findViewById(R.id.f_node_teacher);
				viewCache.nodeStatus = (TextView) convertView
						.findViewById(R.id.f_node_status);
				viewCache.nodeScore = (TextView) convertView
						.findViewById(R.id.f_node_score);
				// Saves the score view's colours from the layout so a failing score can restore
				// them after a recycled row was earlier painted in time_line.
				viewCache.nodeScoreColors = viewCache.nodeScore.getTextColors();
				viewCache.nodeContain = (LinearLayout) convertView
						.findViewById(R.id.f_node_contain);
				viewCache.nodeSubjectContain = (LinearLayout) convertView
						.findViewById(R.id.f_node_subject_contain);
			}
			convertView.setTag(viewCache);
		}

		// Header rows read only timeView; every card field is null for them.
		if(nodeVO.getId() == null){
			viewCache.timeView.setText(getTimeRecorderMsg(nodeVO.getNodeTime()));
		}else {

			// 设置节点名称
			viewCache.nodeName.setText(nodeVO.getName());
			// 节点步骤
			viewCache.nodeStepType.setText(BbiUtils.getNodeType(nodeVO.getType()));
			// 课程科目
			viewCache.nodeSubject.setText(subjectMap.get(nodeVO.getSubjectId()));
			// 节点面授讲师名称
			viewCache.nodeTeacher.setText(nodeVO.getTeacherName());
			// 设置状态
			viewCache.nodeScore.setVisibility(View.GONE);

			// Types 2 and 3 show a status text; a status of "已完成" or "已批改" gets the finished style
			// and any other status the default style. Both branches set name colour, status colour
			// and both backgrounds, so a recycled row keeps nothing from its last item.
			if( nodeVO.getType() == 2 || nodeVO.getType() == 3){
				String status = nodeVO.getNodeStatus();
				viewCache.nodeStatus.setText(status);
				viewCache.nodeStatus.setVisibility(View.VISIBLE);

				if( "已完成".equals(status) || "已批改".equals(status)){
					// A score appears only on a type 3 node marked "已批改" with a non-null score;
					// e.g. a score of 75 is drawn in time_line and 40 in the saved layout colours.
					if(nodeVO.getType() == 3 && "已批改".equals(status) && nodeVO.getScore() != null){
						viewCache.nodeScore.setVisibility(View.VISIBLE);
						if(nodeVO.getScore() >= 60){
							viewCache.nodeScore.setTextColor(mContext
									.getResources().getColor(R.color.time_line));
						} else {
							viewCache.nodeScore.setTextColor(viewCache.nodeScoreColors);
						}
						viewCache.nodeScore.setText(nodeVO.getScore().toString());
					}
					viewCache.nodeName.setTextColor(mContext
							.getResources().getColor(R.color.time_line));
					viewCache.nodeStatus.setTextColor(mContext
							.getResources().getColor(R.color.time_line));
					viewCache.nodeContain
							.setBackgroundDrawable(mContext
									.getResources()
									.getDrawable(
											R.drawable.f_node_finish_xml));
					viewCache.nodeSubjectContain.setBackgroundDrawable(mContext
							.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
				}else{
					viewCache.nodeName.setTextColor(mContext
							.getResources().getColor(R.color.tip));
					viewCache.nodeStatus.setTextColor(mContext
							.getResources().getColor(R.color.tip));
					viewCache.nodeContain
							.setBackgroundDrawable(mContext
									.getResources()
									.getDrawable(
											R.drawable.f_node_default_xml));
					viewCache.nodeSubjectContain.setBackgroundDrawable(mContext
							.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
				}
			}else{
				// Other node types show neither status nor score.
				viewCache.nodeStatus.setVisibility(View.GONE);
				viewCache.nodeScore.setVisibility(View.GONE);
				// Both flags 1 gives the finished style, exactly one of them gives time_line2 with
				// the verbal-work backgrounds, and neither gives the default style; e.g. isRead 1
				// with isFinish 0 takes the second branch.
				if( nodeVO.getIsRead() == 1 && nodeVO.getIsFinish() == 1){
					viewCache.nodeName.setTextColor(mContext
							.getResources().getColor(R.color.time_line));
					viewCache.nodeContain
							.setBackgroundDrawable(mContext
									.getResources()
									.getDrawable(
											R.drawable.f_node_finish_xml));
					viewCache.nodeSubjectContain.setBackgroundDrawable(mContext
							.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
				}else if( nodeVO.getIsRead() == 1 || nodeVO.getIsFinish() == 1 ){
					viewCache.nodeName.setTextColor(mContext
							.getResources().getColor(R.color.time_line2));
					viewCache.nodeContain
							.setBackgroundDrawable(mContext
									.getResources()
									.getDrawable(
											R.drawable.f_node_verbal_work_xml));
					viewCache.nodeSubjectContain.setBackgroundDrawable(mContext
							.getResources().getDrawable(R.drawable.f_node_verbal_work_line_xml));
				} else {
					viewCache.nodeName.setTextColor(mContext
							.getResources().getColor(R.color.tip));
					viewCache.nodeContain
							.setBackgroundDrawable(mContext
									.getResources()
									.getDrawable(
											R.drawable.f_node_default_xml));
					viewCache.nodeSubjectContain.setBackgroundDrawable(mContext
							.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
				}
			}
		}

		return convertView;
	}

	private class ItemViewCache {
		public TextView timeView;
		public TextView nodeName;
		public TextView nodeStepType;
		public TextView nodeSubject;
		public TextView nodeTeacher;
		public TextView nodeStatus;
		public LinearLayout nodeContain;
		public LinearLayout nodeSubjectContain;
		public TextView nodeScore;
		public ColorStateList nodeScoreColors;
	}

	/**
	 * Builds the header label by comparing the given date with midnight-based days around today,
	 * stepping a Calendar back one day at a time. Calendar.equals compares the exact instant (and
	 * calendar settings), so a relative word or weekday is returned only when repliedTime is
	 * exactly local midnight of that day; otherwise a formatted date is returned.
	 */
	private String getTimeRecorderMsg(Date repliedTime) {
		String otherSDF = "MM月dd日"; // 其他时间显示样式
		String otherYearSDF = "yyyy年MM月dd日"; // 其他年上的时间显示样式

		Calendar rtCal = Calendar.getInstance();
		rtCal.setTime(repliedTime);

		Date nowDate = new Date();

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(nowDate);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// The walk starts at the day after tomorrow and moves back one day per check: after
		// tomorrow, tomorrow, today, yesterday, the day before.
		calendar.add(Calendar.DAY_OF_MONTH, 2); // 当前日期零点后推两天，即后天
		// Weekday and week number are taken from the day after tomorrow, and the loop below
		// measures against them.
		int curDay = calendar.get(Calendar.DAY_OF_WEEK);
		int week = calendar.get(Calendar.WEEK_OF_YEAR);
		// The year test also uses the day after tomorrow, so it picks the long date pattern when
		// repliedTime lies in another year than that day.
		boolean isSameYear = calendar.get(Calendar.YEAR) == rtCal
				.get(Calendar.YEAR);

		// ////////前天/后天////////////
		if (rtCal.equals(calendar)) {
			return "后天";
		}

		calendar.add(Calendar.DAY_OF_MONTH, -1); // 明天
		if (rtCal.equals(calendar)) {
			return "明天";
		}

		calendar.add(Calendar.DAY_OF_MONTH, -1); // 今天
		if (rtCal.equals(calendar)) {
			return "今天";
		}

		calendar.add(Calendar.DAY_OF_MONTH, -1); // 昨天
		if (rtCal.equals(calendar)) {
			return "昨天";
		}

		calendar.add(Calendar.DAY_OF_MONTH, -1); // 前天
		if (rtCal.equals(calendar)) {
			return "前天";
		}

		// ////////限一周之前的////////////
		String[] weeks = { "", "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		// Continues back from the day before yesterday until it reaches a Sunday or leaves the
		// week; a Sunday always comes within seven steps, so the loop ends.
		do {
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			int itemDay = calendar.get(Calendar.DAY_OF_WEEK);
			int itemWeek = calendar.get(Calendar.WEEK_OF_YEAR);
			// E.g. if today is Wednesday, the day before yesterday is Monday, the first step lands
			// on Sunday and a formatted date is returned, so no weekday name is used; a weekday
			// name can appear only for days reached before that cut-off.
			if (itemDay == Calendar.SUNDAY || (curDay != Calendar.SUNDAY && itemWeek < week)) {
				if (isSameYear) {
					SimpleDateFormat sfd = new SimpleDateFormat(otherSDF);
					return sfd.format(repliedTime);
				} else {
					SimpleDateFormat sfd = new SimpleDateFormat(otherYearSDF);
					return sfd.format(repliedTime);
				}
			} else if (rtCal.equals(calendar)) {
				// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the empty entry at
				// index 0.
				return weeks[itemDay];
			}
		} while (true);
	}
}
