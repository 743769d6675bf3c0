/*
 * Renders a teaching plan as one list that mixes date header rows with plan node rows, where an
 * item with a null id is a header that carries only a node time. Both kinds share one pool of
 * recycled rows, so getView checks which holder fields a reused row has and inflates the other
 * layout when the kind does not match. Headers get a relative label from getTimeRecorderMsg, such
 * as today or a weekday. Node rows show name, step type, subject name, teacher and status, with
 * text colours and backgrounds reset to their defaults on every bind.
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FPlanNodeListAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscTeachPlanNodeVO> list;
    /**
     * Replaced in the constructor by the map from BbiUtils, keyed by subject id; when an id has no
     * entry, the subject text is set to null, which a TextView shows as empty.
     */
    private Map<Long, String> subjectMap = new HashMap<Long, String>();

    public FPlanNodeListAdapter(Context context, List<FscTeachPlanNodeVO> list) {
        mContext = context;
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
        FscTeachPlanNodeVO node = list.get(position);
        ItemViewCache cache = null;

        boolean reCreate = false;
        if (convertView != null) {
            cache = (ItemViewCache) convertView.getTag();
            // A header row's holder has only timeView and a node row's holder has only the node
            // views, so a null in the field this item needs means the recycled row is of the other
            // kind.
            if (node.getId() == null) {
                if (cache.timeView == null) {
                    reCreate = true;
                }
            } else {
                if (cache.nodeName == null) {
                    reCreate = true;
                }
            }
        }

        if (convertView == null || reCreate) {
            // A new holder is made each time, so no field from the other kind of row is carried
            // over.
            cache = new ItemViewCache();
            if (node.getId() == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.find_teach_time, null);
                cache.timeView = (TextView) convertView.findViewById(R.id.f_node_time);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.find_plan_node_item, null);
                cache.nodeName = (TextView) convertView.findViewById(R.id.f_node_name);
                cache.nodeStepType = (TextView) convertView.findViewById(R.id.f_node_step_type);
                cache.nodeSubject = (TextView) convertView.findViewById(R.id.f_node_subject);
                cache.nodeTeacher = (TextView) convertView.findViewById(R.id.f_node_teacher);
                cache.nodeStatus = (TextView) convertView.findViewById(R.id.f_node_status);
                cache.nodeScore = (TextView) convertView.findViewById(R.id.f_node_score);
                cache.nodeContain = (LinearLayout) convertView.findViewById(R.id.f_node_contain);
                cache.nodeSubjectContain = (LinearLayout) convertView.findViewById(R.id.f_node_subject_contain);
            }
            convertView.setTag(cache);
        }

        if (node.getId() == null) {
            cache.timeView.setText(getTimeRecorderMsg(node.getNodeTime()));
        } else {
            cache.nodeName.setText(node.getName());
            cache.nodeStepType.setText(BbiUtils.getNodeType(node.getType()));
            cache.nodeSubject.setText(subjectMap.get(node.getSubjectId()));
            cache.nodeTeacher.setText(node.getTeacherName());
            String nodeStatus = node.getNodeStatus();
            cache.nodeStatus.setText(nodeStatus);
            // The score is always hidden, and colours and backgrounds are set back to their
            // defaults so that nothing from the row's previous item stays.
            cache.nodeScore.setVisibility(View.GONE);
            cache.nodeName.setTextColor(mContext.getResources().getColor(R.color.tip));
            cache.nodeStatus.setTextColor(mContext.getResources().getColor(R.color.tip));
            cache.nodeContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_default_xml));
            cache.nodeSubjectContain.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.f_node_subject_default_xml));
        }
        return convertView;
    }

    /**
     * Builds a header label by stepping a midnight-aligned calendar back one day at a time from
     * the day after tomorrow and comparing each day with the given date; a match returns 后天, 明天,
     * 今天, 昨天 or 前天 in that order, then a weekday name, and otherwise a formatted date.
     */
    private String getTimeRecorderMsg(Date date) {
        String otherSDF = "MM月dd日";
        String otherYearSDF = "yyyy年MM月dd日";

        Calendar dateCalendar = Calendar.getInstance();
        // The date must be non-null; Calendar.equals compares the exact instant and the calendar
        // settings, so a relative or weekday label comes back only when the date falls exactly on
        // a local midnight.
        dateCalendar.setTime(date);

        Date now = new Date();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(now);
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // The day after tomorrow is the anchor, and todayWeek and weekYear below are read from it,
        // not from today.
        todayCalendar.add(Calendar.DATE, 2);
        int todayWeek = todayCalendar.get(Calendar.DAY_OF_WEEK); // 1为周日，2周一

        int weekYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);
        boolean sameYear = true;
        // The year is also read from the anchor: two days before the year ends, the anchor is in
        // the next year, so dates from the current year are formatted with their year.
        if (dateCalendar.get(Calendar.YEAR) != todayCalendar.get(Calendar.YEAR)) {
            sameYear = false;
        }

        if (dateCalendar.equals(todayCalendar)) {
            return "后天";
        }

        todayCalendar.add(Calendar.DATE, -1);
        if (dateCalendar.equals(todayCalendar)) {
            return "明天";
        }
        todayCalendar.add(Calendar.DATE, -1);

        if (dateCalendar.equals(todayCalendar)) {
            return "今天";
        }

        todayCalendar.add(Calendar.DATE, -1);
        if (dateCalendar.equals(todayCalendar)) {
            return "昨天";
        }

        todayCalendar.add(Calendar.DATE, -1);
        if (dateCalendar.equals(todayCalendar)) {
            return "前天";
        }

        // Index 0 is empty because DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        String[] weekArray = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        while (true) {
            todayCalendar.add(Calendar.DATE, -1);
            int dateWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
            int dateWeekYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);
            // Stops on reaching a Sunday, before comparing it, or on entering an earlier week than
            // the anchor unless the anchor is a Sunday; a Sunday always comes within seven steps,
            // so the loop ends. For example, on a Friday with Sunday-first weeks the anchor is
            // Sunday, Tuesday gives 周二, Monday gives 周一, and Sunday then stops the loop.
            if (dateWeek == Calendar.SUNDAY || (todayWeek != Calendar.SUNDAY && dateWeekYear < weekYear)) {
                break;
            }
            if (dateCalendar.equals(todayCalendar)) {
                return weekArray[dateWeek];
            }
        }

        // Dates that get no relative or weekday label show month and day, plus the year when it
        // differs from the anchor's year.
        if (sameYear) {
            SimpleDateFormat sfd = new SimpleDateFormat(otherSDF);
            return sfd.format(date);
        } else {
            SimpleDateFormat sfd = new SimpleDateFormat(otherYearSDF);
            return sfd.format(date);
        }
    }

    /**
     * Holds the views of both layouts; a header row fills only timeView and a node row fills only
     * the other fields, which is what the recycling check relies on.
     */
    private class ItemViewCache {
        public TextView timeView;
        public TextView nodeName;
        public TextView nodeStepType;
        public LinearLayout nodeSubjectContain;
        public LinearLayout nodeContain;
        public TextView nodeSubject;
        public TextView nodeStatus;
        public TextView nodeTeacher;
        public TextView nodeScore;
    }
}
