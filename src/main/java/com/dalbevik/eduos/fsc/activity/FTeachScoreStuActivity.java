/*
 * Lists each student's score for one exam in one class, with a pass and fail count above the list.
 * Its intent extras (exam name, score id and class id) are set by the teacher feedback screen. The
 * score list is loaded synchronously once in onCreate, summarized, and bound to an adapter, and it
 * is not reloaded afterward.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FTeachScoreStuListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscScoreStuListCmd;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.vo.FscScoreStuVO;

import java.util.List;

public class FTeachScoreStuActivity extends BaseCloseActivity {
    
    private FTeachScoreStuListAdapter scoreAdapter;
    private ListView scoreListView;
    private TextView examNameTv;
    private TextView scoreTipTv;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_teach_score_stu_list);
        
        Intent intent = super.getIntent();
        String examName = intent.getStringExtra("examName");
        // Both ids default to 0 when their extras are missing, and that 0 is passed straight to
        // the command.
        Long scoreId = intent.getLongExtra("scoreId", 0L);
        Long classId = intent.getLongExtra("classId", 0L);
        
        // Declared final because the anonymous click listener below reads it; the same instance is
        // also given to the adapter.
        final List<FscScoreStuVO> scoreStuList = (List<FscScoreStuVO>) Scheduler.syncSchedule(new LcFscScoreStuListCmd(scoreId, classId));
        
        examNameTv = (TextView) findViewById(R.id.f_score_stu_examName);
        examNameTv.setText(examName);
        scoreTipTv = (TextView) findViewById(R.id.f_score_stu_tip);
        // An empty result shows a "no scores entered yet" message instead of counts.
        if (scoreStuList.isEmpty()) {
            scoreTipTv.setText( "该试卷尚未对该班级进行分数录入");
        }
        else {
            int passNum = 0;
            int flunk = 0;
            for (FscScoreStuVO scoreStuVO : scoreStuList) {
                // A score of 60 or more counts as a pass; for example, scores 59, 60 and 85 give 2
                // passes and 1 fail.
                if (scoreStuVO.getScore() >= 60)
                    passNum++;
                else 
                    flunk++;
            }
            scoreTipTv.setText(" (及格:"+passNum+"人, 不及格:"+flunk+"人)");
        }
        
        scoreAdapter = new FTeachScoreStuListAdapter(this, scoreStuList);
        scoreListView = (ListView) findViewById(R.id.f_score_stu_list);
        scoreListView.setAdapter(scoreAdapter);
        scoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscScoreStuVO scoreStuVO = scoreStuList.get(position);
                if (scoreStuVO.getAiId() == null) {
                    
                }
            }
        });
        ListViewUtils.setListViewBasedOnChildren(scoreListView, 0);
        scoreListView.setFocusable(false);
    }
}
