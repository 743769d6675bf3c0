/*
 * Shows the per-student completion of one plan node across every class listed in the node's
 * classIds. refreshList reads the node and, for each of its classes, the detail rows from the
 * local store, then puts them in a fresh adapter. onCreate runs it once and schedules a server
 * fetch, and any TEACH_NODE_LIST message runs it again. The funnel filter is hidden because this
 * page has no filters.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FTeachNodeDetailsListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeachNodeDetailListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeachNodeGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划节点（"nodeId"）的完成情况：节点所属各班学生的提交、批改（先显示本地的，打开时向服务器取新的）。
 */
public class FTeachNodeDetailActivity extends BaseCloseActivity {

    private Long nodeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_funnel_list);
        findViewById(R.id.f_list_filter).setVisibility(View.GONE);

        // A missing extra gives 0. If the local lookup then finds no node, the list stays empty,
        // the tip shows and the title is left unchanged.
        nodeId = getIntent().getLongExtra("nodeId", 0L);
        refreshList();
        Scheduler.schedule(new FscTeachNodeListCmd(0L, nodeId));
    }

    private void refreshList() {
        FscTeachPlanNodeVO nodeVO = Scheduler.syncSchedule(new LcFscTeachNodeGetCmd(nodeId));
        List<FscTeachPlanNodeDetailVO> detailList = new ArrayList<FscTeachPlanNodeDetailVO>();
        int type = 0;
        if (nodeVO != null) {
            setTitle(nodeVO.getName());
            type = nodeVO.getType();
            // classIds is comma-separated and each piece must parse as a long. Rows are appended
            // class by class in that order.
            for (String classId : nodeVO.getClassIds().split(",")) {
                List<FscTeachPlanNodeDetailVO> classList = Scheduler.syncSchedule(
                        new LcFscTeachNodeDetailListCmd(nodeId, Long.valueOf(classId)));
                detailList.addAll(classList);
            }
        }
        ListView listView = (ListView) findViewById(R.id.f_list);
        // A new adapter is set on each refresh instead of notifying the old one, because
        // detailList is a new local list every time.
        listView.setAdapter(new FTeachNodeDetailsListAdapter(this, detailList, type));
        findViewById(R.id.f_list_tip).setVisibility(detailList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initHandler() {
        super.addHandler("TEACH_NODE_LIST", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                refreshList();
            }
        });
    }
}
