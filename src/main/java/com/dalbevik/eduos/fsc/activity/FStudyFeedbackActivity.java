/*
 * Shows a student's score list and knowledge-point list for one subject, and lets the user switch
 * subjects through a filter dialog and drill into the knowledge-point tree. onCreate picks a
 * starting subject, wires both lists to adapters that share this activity's list instances, fills
 * them once through refreshList, then queues two scheduled commands. refreshList reloads both
 * lists synchronously from the Lc commands for studentId and curSubject, and the subject-change
 * handler calls it again after updating curSubject. The knowledge-list click listener tracks the
 * expanded depth-1 and depth-2 nodes in clickKnowl1 and clickKnowl2 and reloads the list for the
 * chosen parent.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FKnowlListAdapter;
import com.dalbevik.eduos.fsc.adapter.FStudyScoreListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscKnowlListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscScoreListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscKnowlListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscScoreListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.StudyFeedbackFunnelDialog;
import com.dalbevik.eduos.fsc.vo.FscKnowlVO;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * curSubject, clickKnowl1 and clickKnowl2 are shared by the click listeners, refreshList and the
 * subject-change handler, all of which read or overwrite them.
 */
public class FStudyFeedbackActivity extends BaseCloseActivity {
    
    private FStudyScoreListAdapter scoreAdapter;
    private ListView scoreListView;
    private FKnowlListAdapter knowlAdapter;
    private ListView knowlListView;
    
    /**
     * These exact list instances are handed to the adapters in onCreate, so every reload empties
     * and refills them in place instead of assigning new lists.
     */
    private List<FscScoreVO> scoreList = new ArrayList<FscScoreVO>();
    private List<FscKnowlVO> knowlList = new ArrayList<FscKnowlVO>();
    private TextView subjectText;
    private TextView scoreTip;
    private TextView knowlTip;
    private Long studentId;
    /**
     * Stays 0L when the subject map is empty, and 0L is then passed to the commands unchanged.
     */
    private Long curSubject = 0L;
    /**
     * Ids of the expanded depth-1 and depth-2 knowledge nodes; 0L means nothing is expanded, and
     * both are reset together when the expanded depth-1 node is clicked again.
     */
    private Long clickKnowl1 = 0L;
    private Long clickKnowl2 = 0L;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_study_feedback);
        
        // Falls back to 0 when the launching intent carries no "studentId" extra.
        studentId = super.getIntent().getLongExtra("studentId", 0L);
        
        subjectText = (TextView) super.findViewById(R.id.f_study_feedback_subject);
        // Takes the first entry that the subject map's iteration order yields, so which subject is
        // shown first depends on that map's ordering.
        Iterator<Map.Entry<Long, String>> iterator = BbiUtils.getSubjectMap().entrySet().iterator();
        if (iterator.hasNext()) {
            curSubject = iterator.next().getKey();
            subjectText.setText("学科:"+BbiUtils.getSubjectName(curSubject));
        }
        else {
            subjectText.setText("您的孩子暂无学科信息");
        }
        scoreTip = (TextView) super.findViewById(R.id.f_score_tip);
        knowlTip = (TextView) super.findViewById(R.id.f_knowl_tip);
        
        //筛选窗口打开
        RelativeLayout filterLayout = (RelativeLayout) super.findViewById(R.id.f_study_feedback_filter);
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curSubject is read at click time, so the dialog opens on whichever subject is
                // current, including one set by the change handler.
                StudyFeedbackFunnelDialog dialog = new StudyFeedbackFunnelDialog(FStudyFeedbackActivity.this,
                                                        R.style.NoTitleDialog, curSubject);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // Places the dialog 100dp (converted to pixels for this screen) below the top
                // edge, horizontally centered, with the window at 80% opacity.
                lp.y = Util.DensityUtil.dip2px(FStudyFeedbackActivity.this, 100.0f);
                lp.alpha = 0.8f;
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
        });
        
        //成绩列表
        scoreAdapter = new FStudyScoreListAdapter(this, scoreList);
        scoreListView = (ListView) findViewById(R.id.f_score_list);
        scoreListView.setAdapter(scoreAdapter);
        scoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscScoreVO scoreVO = scoreList.get(position);
                if (scoreVO.getAiId() == null) {
                    
                }
            }
        });
        
        //知识点列表
        knowlAdapter = new FKnowlListAdapter(this, knowlList);
        knowlListView = (ListView) findViewById(R.id.f_knowl_list);
        knowlListView.setAdapter(knowlAdapter);
        knowlListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscKnowlVO knowlVO = knowlList.get(position);
                if (knowlVO.getAiId() == null) {
                    
                } 
                else if (knowlVO.getIsParent() == 0) {
                    
                }
                else {
                    List<FscKnowlVO> localknowlList;
                    // Clicking the currently expanded depth-1 node collapses the tree: with
                    // clickKnowl1 = 5, clicking node 5 resets both ids to 0 and reloads the top
                    // level with a null parent.
                    if (knowlVO.getId() != null && knowlVO.getId().equals(clickKnowl1)) {
                        clickKnowl1 = 0L;
                        clickKnowl2 = 0L;
                        localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(studentId, curSubject, null));
                    }
                    else {
                        // A depth-1 click replaces clickKnowl1 and leaves clickKnowl2 untouched,
                        // while a click at any other depth changes neither id but still reloads
                        // with that node as parent. Example: clicking depth-1 node 5 and then
                        // depth-2 node 9 leaves clickKnowl1 = 5 and clickKnowl2 = 9, and the list
                        // shows the children of 9.
                        if (knowlVO.getDepth() == 1)
                            clickKnowl1 = knowlVO.getId();
                        else if (knowlVO.getDepth() == 2)
                            clickKnowl2 = knowlVO.getId();
                        localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(studentId, curSubject, knowlVO.getId()));
                    }
                    knowlList.clear();
                    knowlList.addAll(localknowlList);
                    // The adapter receives both ids after every reload, so it always works from
                    // the current expansion state.
                    knowlAdapter.setClickKnowl1(clickKnowl1);
                    knowlAdapter.setClickKnowl2(clickKnowl2);
                    knowlAdapter.notifyDataSetChanged();
                    ListViewUtils.setListViewBasedOnChildren(knowlListView, 0);
                    knowlListView.setFocusable(false);
                }
            }
        });
        
        // Must run after both adapters and both tip views are assigned, because refreshList uses
        // all of them.
        refreshList();
        
        //列表初始化
        Scheduler.schedule(new FscScoreListCmd(studentId));
        Scheduler.schedule(new FscKnowlListCmd(studentId));
    }
    
    /**
     * Runs both Lc commands synchronously on the calling thread and replaces the contents of both
     * lists. It is called from onCreate and after each subject change.
     */
    private void refreshList() {
        List<FscScoreVO> localScoreList = (List<FscScoreVO>) Scheduler.syncSchedule(new LcFscScoreListCmd(studentId, curSubject));
        scoreList.clear();
        scoreList.addAll(localScoreList);
        scoreAdapter.notifyDataSetChanged();
        ListViewUtils.setListViewBasedOnChildren(scoreListView, 0);
        scoreListView.setFocusable(false);
        // The tip is hidden when the list is empty and shown as soon as it has at least one row.
        if (localScoreList.isEmpty())
            scoreTip.setVisibility(View.GONE);
        else 
            scoreTip.setVisibility(View.VISIBLE);
        
        // A null parent id asks for the top level of the tree, the same request the collapse
        // branch makes.
        List<FscKnowlVO> localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(studentId, curSubject, null));
        knowlList.clear();
        knowlList.addAll(localknowlList);
        knowlAdapter.notifyDataSetChanged();
        ListViewUtils.setListViewBasedOnChildren(knowlListView, 0);
        knowlListView.setFocusable(false);
        if (localknowlList.isEmpty())
            knowlTip.setVisibility(View.GONE);
        else 
            knowlTip.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected void initHandler() {
        /************************* 学科选择后事件 ***********************************/
        BaseHandler subjectGroupChangeHandler = new BaseHandler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must hold a Long subject id, otherwise the cast throws; the label and
                // both lists are then rebuilt for that subject.
                curSubject = (Long) msg.obj;
                subjectText.setText("学科:"+BbiUtils.getSubjectName(curSubject));
                refreshList();
            }
        };
        // The handler is registered under this string key, so any sender must use exactly the same
        // key to trigger a subject change.
        super.addHandler("STUDY_FEEDBACK_SUBJECT_CHANGE", subjectGroupChangeHandler);
    }
}
