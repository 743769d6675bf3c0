/*
 * Feeds a list view with a teaching-plan timeline. A node without an id becomes a date header,
 * labelled by getTimeRecorderMsg, and any other node becomes a plan item showing its name, type,
 * class names and submitted/total counts. getView picks the row kind for each position and reuses
 * a recycled row only when its tagged ItemViewCache holds the views that kind needs. Item rows are
 * coloured as finished or pending by comparing the node time with the date captured when the
 * adapter was built.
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

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 教学计划
 */
public class FTeachPlanListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FscTeachPlanNodeVO> list;
	/**
	 * Captured once at construction, so whether a node counts as past is judged against the
	 * adapter's creation time, not against each redraw.
	 */
	private Date date = new Date();

	public FTeachPlanListAdapter(Context context, List<FscTeachPlanNodeVO> list) {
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
		FscTeachPlanNodeVO nodeVO = this.list.get(position);
		ItemViewCache viewCache = null;
		boolean isCreate = false;
		if (convertView != null) {
			// Both row kinds share one tag type, with timeView filled only for header rows and
			// nodeName only for item rows. A null field means the recycled row was built for the
			// other kind and must be inflated again.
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
			if (nodeVO.getId() == null) {
				convertView = LayoutInflater.from(this.mContext).inflate(R.layout.find_teach_time, null);
				viewCache.timeView = (TextView) convertView.findViewById(R.id.f_node_time);
			} else {
				convertView = LayoutInflater.from(this.mContext).inflate(R.layout.find_teach_plan_item, null);
				viewCache.nodeName = (TextView) convertView.findViewById(R.id.f_node_name);
				viewCache.nodeType = (TextView) convertView.findViewById(R.id.f_node_type);
				viewCache.nodeClass = (TextView) convertView.findViewById(R.id.f_node_class);
				viewCache.nodeTip = (TextView) convertView.findViewById(R.id.f_node_tip);
				viewCache.nodeNum = (TextView) convertView.findViewById(R.id.f_node_num);
				viewCache.nodeContain = (LinearLayout) convertView.findViewById(R.id.f_node_contain);
				viewCache.nodeTypeContain = (LinearLayout) convertView.findViewById(R.id.f_node_type_contain);
			}
			convertView.setTag(viewCache);
		}
		if (nodeVO.getId() == null) {
			viewCache.timeView.setText(getTimeRecorderMsg(nodeVO.getNodeTime()));
		} else {
			viewCache.nodeName.setText(nodeVO.getName());
			viewCache.nodeType.setText(BbiUtils.getNodeType(nodeVO.getType()));
			// 设置班级名称
			List<String> classIds = Arrays.asList(nodeVO.getClassIds().split(","));
			StringBuffer classNameSb = new StringBuffer();
			for (String classId : classIds) {
				classNameSb.append(",").append(BbiUtils.getClassName(Long.valueOf(classId)));
			}
			// Every name is prefixed with a comma and substring(1) drops the first one: ids "3,7"
			// with names A and B build ",A,B" and show "A,B".
			viewCache.nodeClass.setText(classNameSb.substring(1));

			viewCache.nodeTip.setText("提交/总数");
			viewCache.nodeNum.setText(nodeVO.getSubmitCount() + "/" + nodeVO.getTotal());

			// Both branches set all four colours and backgrounds, so a recycled row never keeps
			// the other state's look.
			if (nodeVO.getNodeTime().getTime() < this.date.getTime()) {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.time_line));
				viewCache.nodeNum.setTextColor(mContext.getResources().getColor(R.color.time_line));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_finish_xml));
				viewCache.nodeTypeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_finish_xml));
			} else {
				viewCache.nodeName.setTextColor(mContext.getResources().getColor(R.color.tip));
				viewCache.nodeNum.setTextColor(mContext.getResources().getColor(R.color.tip));
				viewCache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_default_xml));
				viewCache.nodeTypeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
			}
		}
		return convertView;
	}

	private String getTimeRecorderMsg(Date nodeDate) {
		String otherSDF = "MM月dd日";
		String otherYearSDF = "yyyy年MM月dd日";

		// 定义一个接受传递日期的日历
		Calendar parameterCalendar = Calendar.getInstance();
		// Only todayCalendar is moved to midnight, and Calendar.equals compares the exact instant
		// plus calendar settings. A relative label therefore matches only when nodeDate lies
		// exactly on a local midnight.
		parameterCalendar.setTime(nodeDate);

		// 获取当前日期
		Date now = new Date();
		Calendar todayCalendar = Calendar.getInstance();
		todayCalendar.setTime(now);
		// 为了保证提交时间的天数有效性,需要将当前日期小时，分钟，秒数值置为0
		todayCalendar.set(Calendar.HOUR_OF_DAY, 0); // 24小时
		todayCalendar.set(Calendar.MINUTE, 0);
		todayCalendar.set(Calendar.SECOND, 0);
		todayCalendar.set(Calendar.MILLISECOND, 0);

		// 一周的第几天
		todayCalendar.add(Calendar.DATE, 2);
		int todayWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
		int todaysWeekYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);
		boolean isYear = (parameterCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR));

		if (parameterCalendar.equals(todayCalendar)) {
			return "后天";
		}
		todayCalendar.add(Calendar.DATE, -1);
		if (parameterCalendar.equals(todayCalendar)) {
			return "明天";
		}
		todayCalendar.add(Calendar.DATE, -1);
		if (parameterCalendar.equals(todayCalendar)) {
			return "今天";
		}
		todayCalendar.add(Calendar.DATE, -1);
		if (parameterCalendar.equals(todayCalendar)) {
			return "昨天";
		}
		todayCalendar.add(Calendar.DATE, -1);
		if (parameterCalendar.equals(todayCalendar)) {
			return "前天";
		}
		// Index 0 is blank because Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7).
		String[] weekArray = new String[] { "", "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		// Steps back from three days ago and stops at a Sunday or at an earlier WEEK_OF_YEAR; the
		// week test is skipped when the shifted day is itself Sunday. On a Friday the shifted day
		// is Sunday, so Tuesday and Monday get names. On a Wednesday the first step back already
		// lands on Sunday, so no weekday names appear.
		while (true) {
			todayCalendar.add(Calendar.DATE, -1);
			int currentWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
			int currentWeekYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);
			// 超出本周范围时改用日期显示
			if (currentWeek == Calendar.SUNDAY || (todayWeek != Calendar.SUNDAY && currentWeekYear < todaysWeekYear)) {
				break;
			}

			if (parameterCalendar.equals(todayCalendar)) {
				return weekArray[currentWeek];
			}
		}

		// Reached only when no relative label matched; the original nodeDate is formatted, with
		// the year shown only when it differs.
		if (isYear) {
			SimpleDateFormat sfd = new SimpleDateFormat(otherSDF);
			return sfd.format(nodeDate);
		} else {
			SimpleDateFormat sfd = new SimpleDateFormat(otherYearSDF);
			return sfd.format(nodeDate);
		}
	}

	private class ItemViewCache {
		public LinearLayout nodeContain;
		public LinearLayout nodeTypeContain;
		public TextView timeView;
		public TextView nodeName;
		public TextView nodeType;
		public TextView nodeTip;
		public TextView nodeClass;
		public TextView nodeNum;
	}
}
