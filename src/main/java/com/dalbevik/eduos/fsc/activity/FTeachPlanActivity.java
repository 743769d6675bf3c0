/*
 * Teacher's view of the plan nodes for their classes. refreshList queries the local store with the
 * type and subject filters, inserts date header rows via FStudyPlanActivity.withDateRows, and
 * refreshes the shared nodeList and the filter label. onCreate shows local data first and
 * schedules a server fetch. TEACH_NODE_LIST and the funnel's TEACH_PLAN_* messages re-run
 * refreshList, and tapping a real node rather than a date header opens FTeachNodeDetailActivity
 * for it.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FTeachPlanListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.TeachPlanFunnelDialog;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学计划（教师）：所教班级的计划节点（打开时向服务器取新的）按日期分组，漏斗（TeachPlanFunnelDialog）按类型、科目筛选；
 * 点击节点看各班学生的完成情况（FTeachNodeDetailActivity）。
 */
public class FTeachPlanActivity extends BaseCloseActivity {

    /**
     * 0 means no filter for either value. TeachPlanFunnelDialog is opened with these values and
     * posts changes back.
     */
    private int curType = 0;
    private Long curSubject = 0L;

    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to redraw.
     */
    private List<FscTeachPlanNodeVO> nodeList = new ArrayList<FscTeachPlanNodeVO>();
    private FTeachPlanListAdapter adapter;
    private TextView filterText;
    private TextView tip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_funnel_list);

        filterText = (TextView) findViewById(R.id.f_list_filter_text);
        tip = (TextView) findViewById(R.id.f_list_tip);
        findViewById(R.id.f_list_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the study-plan page's placement, so both funnels open at the same
                // position and transparency.
                FStudyPlanActivity.showFunnel(FTeachPlanActivity.this, new TeachPlanFunnelDialog(FTeachPlanActivity.this,
                        R.style.NoTitleDialog, curType, curSubject));
            }
        });

        adapter = new FTeachPlanListAdapter(this, nodeList);
        ListView listView = (ListView) findViewById(R.id.f_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscTeachPlanNodeVO nodeVO = nodeList.get(position);
                // Date header rows have a null id and are skipped.
                if (nodeVO.getId() != null) {
                    Intent intent = new Intent(FTeachPlanActivity.this, FTeachNodeDetailActivity.class);
                    intent.putExtra("nodeId", nodeVO.getId());
                    startActivity(intent);
                }
            }
        });
        refreshList();
        Scheduler.schedule(new FscTeachNodeListCmd());
    }

    private void refreshList() {
        // withDateRows groups only consecutive same-day nodes, so this query's ordering decides
        // whether each day gets a single header.
        List<FscTeachPlanNodeVO> localList = Scheduler.syncSchedule(new LcFscTeachNodeListCmd(curType, curSubject));
        nodeList.clear();
        nodeList.addAll(FStudyPlanActivity.withDateRows(localList));
        adapter.notifyDataSetChanged();
        tip.setVisibility(nodeList.isEmpty() ? View.VISIBLE : View.GONE);

        String all = getString(R.string.filter_all);
        // The label has two parts, type then subject. Example: type 0 and subject 0 show the
        // filter_all text twice.
        filterText.setText((curType == 0 ? all : BbiUtils.getNodeType(curType)) + " "
                + (curSubject == 0 ? all : BbiUtils.getSubjectName(curSubject)));
    }

    @Override
    protected void initHandler() {
        super.addHandler("TEACH_NODE_LIST", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                refreshList();
            }
        });
        super.addHandler("TEACH_PLAN_TYPE_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // The handlers assume an Integer type and a Long subject in msg.obj.
                curType = (Integer) msg.obj;
                refreshList();
            }
        });
        super.addHandler("TEACH_PLAN_SUBJECT_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                curSubject = (Long) msg.obj;
                refreshList();
            }
        });
    }
}
