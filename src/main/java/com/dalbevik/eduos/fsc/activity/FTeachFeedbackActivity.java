/*
 * Shows a teacher's score list and a class-scoped knowledge-point list, with a filter dialog for
 * switching classes. onCreate picks the first linked class as curClass, binds both lists to
 * adapters that share this activity's list instances, fills them through refreshList, and then
 * queues two scheduled commands. Clicking a score row that has an aiId opens
 * FTeachScoreStuActivity for that exam and class, passing the exam name, score id and class id as
 * extras. The knowledge list expands and collapses through clickKnowl1 and clickKnowl2, and the
 * class-change handler updates curClass before calling refreshList again.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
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
import com.dalbevik.eduos.fsc.adapter.FTeachScoreListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscKnowlListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscScoreListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscKnowlListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscScoreListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.TeachFeedbackFunnelDialog;
import com.dalbevik.eduos.fsc.vo.FscKnowlVO;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;
import com.dalbevik.elos.persist.fsc.FscClassVO;

import java.util.ArrayList;
import java.util.List;

/**
 * curClass and the two expansion ids are shared by the listeners, refreshList and the class-change
 * handler.
 */
public class FTeachFeedbackActivity extends BaseCloseActivity {
    
    private FTeachScoreListAdapter scoreAdapter;
    private ListView scoreListView;
    private FKnowlListAdapter knowlAdapter;
    private ListView knowlListView;
    
    /**
     * The adapters hold these same list instances, so reloads clear and refill them rather than
     * replacing the fields.
     */
    private List<FscScoreVO> scoreList = new ArrayList<FscScoreVO>();
    private List<FscKnowlVO> knowlList = new ArrayList<FscKnowlVO>();
    private TextView classText;
    private TextView scoreTip;
    private TextView knowlTip;
    /**
     * Stays 0L when the teacher has no linked class, and that 0L is passed to the class-scoped
     * commands unchanged.
     */
    private Long curClass = 0L;
    /**
     * 0L means no depth-1 (or, for clickKnowl2, depth-2) knowledge node is expanded.
     */
    private Long clickKnowl1 = 0L;
    private Long clickKnowl2 = 0L;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_teach_feedback);
        
        classText = (TextView) super.findViewById(R.id.f_teach_feedback_class);
        List<FscClassVO> userClassList = BbiUtils.getUserClassList();
        // Only the first class returned is used as the starting class. The label joins grade name
        // and class name with no separator between them.
        if (!userClassList.isEmpty()) {
            FscClassVO classVO = userClassList.get(0);
            curClass = classVO.getId();
            classText.setText("班级:"+classVO.getGradeName()+classVO.getClassName());
        }
        else {
            classText.setText("您暂无关联班级");
        }
        scoreTip = (TextView) super.findViewById(R.id.f_score_tip);
        knowlTip = (TextView) super.findViewById(R.id.f_knowl_tip);
        
        //筛选窗口打开
        RelativeLayout filterLayout = (RelativeLayout) super.findViewById(R.id.f_teach_feedback_filter);
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with curClass as it stands at click time.
                TeachFeedbackFunnelDialog dialog = new TeachFeedbackFunnelDialog(FTeachFeedbackActivity.this,
                                                        R.style.NoTitleDialog, curClass);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // Top-centered and 100dp (converted to pixels) down from the top, with the window
                // drawn at 80% opacity.
                lp.y = Util.DensityUtil.dip2px(FTeachFeedbackActivity.this, 100.0f);
                lp.alpha = 0.8f;
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
        });
        
        //成绩列表
        scoreAdapter = new FTeachScoreListAdapter(this, scoreList);
        scoreListView = (ListView) findViewById(R.id.f_score_list);
        scoreListView.setAdapter(scoreAdapter);
        scoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscScoreVO scoreVO = scoreList.get(position);
                if (scoreVO.getAiId() == null) {
                    
                }
                else {
                    // The extra keys "examName", "scoreId" and "classId" must match the keys
                    // FTeachScoreStuActivity reads back; classId carries the class selected when
                    // the row is clicked.
                    Intent intent = new Intent(FTeachFeedbackActivity.this, FTeachScoreStuActivity.class);
                    intent.putExtra("examName", scoreVO.getExamName());
                    intent.putExtra("scoreId", scoreVO.getId());
                    intent.putExtra("classId", curClass);
                    startActivity(intent);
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
                    // Clicking the expanded depth-1 node again resets both ids to 0 and reloads
                    // the root level for curClass; for example, with clickKnowl1 = 5, clicking
                    // node 5 collapses the tree.
                    if (knowlVO.getId() != null && knowlVO.getId().equals(clickKnowl1)) {
                        clickKnowl1 = 0L;
                        clickKnowl2 = 0L;
                        localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(curClass, null));
                    }
                    else {
                        // Depth 1 sets clickKnowl1 and depth 2 sets clickKnowl2, while other
                        // depths change neither. In every case the list is then reloaded with the
                        // clicked node as parent, so clicking depth-2 node 9 shows the children of
                        // 9 and keeps clickKnowl1 as it was.
                        if (knowlVO.getDepth() == 1)
                            clickKnowl1 = knowlVO.getId();
                        else if (knowlVO.getDepth() == 2)
                            clickKnowl2 = knowlVO.getId();
                        localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(curClass, knowlVO.getId()));
                    }
                    knowlList.clear();
                    knowlList.addAll(localknowlList);
                    // Both ids are pushed to the adapter after each reload, so it always reflects
                    // the current expansion state.
                    knowlAdapter.setClickKnowl1(clickKnowl1);
                    knowlAdapter.setClickKnowl2(clickKnowl2);
                    knowlAdapter.notifyDataSetChanged();
                    ListViewUtils.setListViewBasedOnChildren(knowlListView, 0);
                    knowlListView.setFocusable(false);
                }
            }
        });
        
        // Needs the adapters and tip views assigned above, since refreshList uses them.
        refreshList();
        
        //列表初始化
        Scheduler.schedule(new FscScoreListCmd());
        // The knowledge command is keyed by the teacher's subject id and curClass, while the score
        // command takes no arguments. Neither result is read in this activity.
        Scheduler.schedule(new FscKnowlListCmd(userVO.getTeacherVO().getSubjectId(), curClass));
    }
    
    /**
     * Loads both lists synchronously through the Lc commands. The score request has no class
     * argument, but the knowledge request is scoped to curClass with a null parent, meaning the
     * root level.
     */
    private void refreshList() {
        List<FscScoreVO> localScoreList = (List<FscScoreVO>) Scheduler.syncSchedule(new LcFscScoreListCmd());
        scoreList.clear();
        scoreList.addAll(localScoreList);
        scoreAdapter.notifyDataSetChanged();
        ListViewUtils.setListViewBasedOnChildren(scoreListView, 0);
        scoreListView.setFocusable(false);
        // The tip is hidden on an empty list and visible when there is at least one row.
        if (localScoreList.isEmpty())
            scoreTip.setVisibility(View.GONE);
        else 
            scoreTip.setVisibility(View.VISIBLE);
        
        List<FscKnowlVO> localknowlList = (List<FscKnowlVO>) Scheduler.syncSchedule(new LcFscKnowlListCmd(curClass, null));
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
    
    /**
     * Registers the class-change handler with the base activity under the key
     * "TEACH_FEEDBACK_CLASS_CHANGE".
     */
    @Override
    protected void initHandler() {
        /************************* 班级选择后事件 ***********************************/
        BaseHandler classGroupChangeHandler = new BaseHandler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must be a Long class id or the cast throws. The label here comes from
                // BbiUtils.getClassName, unlike onCreate, which builds it from grade name plus
                // class name.
                curClass = (Long) msg.obj;
                classText.setText("班级:"+BbiUtils.getClassName(curClass));
                refreshList();
            }
        };
        super.addHandler("TEACH_FEEDBACK_CLASS_CHANGE", classGroupChangeHandler);
    }
}
