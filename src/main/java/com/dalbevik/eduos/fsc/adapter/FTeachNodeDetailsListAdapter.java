/*
 * Adapts per-student details of one teaching-plan node into rows with student name, a status word
 * and, for a node type passed at construction, the score. A row is styled in one of three states
 * checked in order: corrected, submitted but not corrected, or not submitted. Found views are
 * cached in an ItemViewCache stored as the row tag, and a recycled view lacking that cache filled
 * is reinflated.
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
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;

import java.util.List;

public class FTeachNodeDetailsListAdapter extends BaseAdapter {
    private List<FscTeachPlanNodeDetailVO> list;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; only the value 3 makes corrected rows show a score.
     */
    private int type;

    public FTeachNodeDetailsListAdapter(Context mContext, List<FscTeachPlanNodeDetailVO> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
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
        final FscTeachPlanNodeDetailVO nodeDetailsVO = list.get(position);
        ItemViewCache viewCache = null;
        boolean isNullView = false;
        // A recycled view whose cache has no studentName gets a fresh layout and cache.
        if (convertView != null) {
            viewCache = (ItemViewCache) convertView.getTag();
            if (viewCache.studentName == null)
                isNullView = true;
        }
        if (convertView == null || isNullView) {
            viewCache = new ItemViewCache();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.find_teach_plan_node_detail_item, null);
            viewCache.nodeStatus = (TextView) convertView.findViewById(R.id.f_node_detail_status);
            viewCache.studentName = (TextView) convertView.findViewById(R.id.f_student_name);
            viewCache.studentScore = (TextView) convertView.findViewById(R.id.f_student_score);
            viewCache.nodeContain = (LinearLayout) convertView.findViewById(R.id.f_node_detail_contain);
            viewCache.nodeStatusContain = (LinearLayout) convertView.findViewById(R.id.f_node_detail_status_contain);
            convertView.setTag(viewCache);
        }

        viewCache.studentName.setText(nodeDetailsVO.getStudentName());

        // Correction is checked before submission, so a row with both flags at 1 shows "已批".
        // getIsCorrect() is compared with a boxed 1 and must be non-null.
        if (nodeDetailsVO.getIsCorrect().equals(1)) {
            viewCache.nodeStatus.setText("已批");
            // For type 3 the total score is shown, e.g. 72 in time_line and 45 in red; other types
            // clear the score text.
            if (type == 3) {
                Long score = nodeDetailsVO.getTotalScore();
                if (score >= 60) {
                    viewCache.studentScore.setTextColor(mContext.getResources().getColor(R.color.time_line));
                } else {
                    viewCache.studentScore.setTextColor(mContext.getResources().getColor(R.color.red));
                }
                viewCache.studentScore.setText("" + score);
            }else{
                viewCache.studentScore.setText("");
            }
            viewCache.studentName.setTextColor(mContext
                    .getResources().getColor(R.color.time_line));
            viewCache.nodeContain
                    .setBackgroundDrawable(mContext
                            .getResources()
                            .getDrawable(
                                    R.drawable.f_node_finish_xml));
            viewCache.nodeStatusContain.setBackgroundDrawable(mContext.getResources().
                    getDrawable(R.drawable.f_node_subject_finish_xml));
        } else if (nodeDetailsVO.getIsSubmit().equals(1)) {
            viewCache.nodeStatus.setText("未批");
            // Every branch sets the score text, clearing a value a recycled row may still show
            // from a corrected item.
            viewCache.studentScore.setText("");
            viewCache.studentName.setTextColor(mContext
                    .getResources().getColor(R.color.time_line3));
            viewCache.nodeContain
                    .setBackgroundDrawable(mContext
                            .getResources()
                            .getDrawable(
                                    R.drawable.f_study_feedback_xml));
            viewCache.nodeStatusContain.setBackgroundDrawable(mContext.getResources().
                    getDrawable(R.drawable.f_study_feedback_line_xml));
        } else {
            viewCache.nodeStatus.setText("未交");
            viewCache.studentScore.setText("");
            viewCache.studentName.setTextColor(mContext
                    .getResources().getColor(R.color.tip));
            viewCache.nodeContain
                    .setBackgroundDrawable(mContext
                            .getResources()
                            .getDrawable(
                                    R.drawable.f_node_default_xml));
            viewCache.nodeStatusContain.setBackgroundDrawable(mContext.getResources().
                    getDrawable(R.drawable.f_node_subject_default_xml));
        }

        return convertView;
    }

    private class ItemViewCache {
        public TextView nodeStatus;
        public TextView studentName;
        public TextView studentScore;
        public LinearLayout nodeContain;
        public LinearLayout nodeStatusContain;
    }
}
