/*
 * Shows one student's plan nodes from the local store, grouped under date header rows, or only
 * today's nodes when "todayWork" is set. refreshList rebuilds the shared nodeList from a local
 * query using the current type, status and subject filters. onCreate shows local data at once and
 * schedules a server fetch. Handlers re-run refreshList on TEACH_NODE_LIST and on the funnel's
 * filter-change messages. Tapping a homework or exam node opens its web paper page; showFunnel and
 * withDateRows are static and are also used by FTeachPlanActivity.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FStudyPlanListAdapter;
import com.dalbevik.eduos.fsc.adapter.FTodayWorkListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.StudyPlanFunnelDialog;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 学习计划（"studentId" 学生的计划节点，按日期分组）；带 "todayWork" 时为今日作业（只有今天的节点）。
 * 先显示本地的（LcFscTeachNodeListCmd），打开时向服务器取新的（FscTeachNodeListCmd，到后刷新），漏斗（StudyPlanFunnelDialog）按类型、状态、科目筛选。
 * 点击题目作业或试卷打开试卷页（WebPaperActivity），可在那里扫描答题卡提交答案。
 */
public class FStudyPlanActivity extends BaseCloseActivity {

    private Long studentId;
    private boolean todayWork;
    private String prefix;

    /**
     * Filter state: 0 for type and subject, and null for status, mean no filter. The funnel dialog
     * starts from these values and its change messages overwrite them.
     */
    private int curType = 0;
    private String curStatus;
    private Long curSubject = 0L;

    /**
     * The same list instance is handed to the adapter, so refreshList must clear and refill it
     * rather than replace it.
     */
    private List<FscTeachPlanNodeVO> nodeList = new ArrayList<FscTeachPlanNodeVO>();
    private BaseAdapter adapter;
    private TextView filterText;
    private TextView tip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are read before super.onCreate because initHandler builds its message names from
        // prefix. If the base class registers handlers during its own onCreate, they must already
        // be set.
        studentId = getIntent().getLongExtra("studentId", 0L);
        todayWork = getIntent().getBooleanExtra("todayWork", false);
        // 漏斗消息的前缀：STUDY_PLAN_TYPE_CHANGE 等或 TODAY_WORK_TYPE_CHANGE 等
        prefix = todayWork ? "TODAY_WORK" : "STUDY_PLAN";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_funnel_list);
        if (todayWork) {
            setTitle(getString(R.string.title_f_today_work));
        }

        filterText = (TextView) findViewById(R.id.f_list_filter_text);
        tip = (TextView) findViewById(R.id.f_list_tip);
        findViewById(R.id.f_list_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFunnel(FStudyPlanActivity.this, new StudyPlanFunnelDialog(FStudyPlanActivity.this,
                        R.style.NoTitleDialog, curType, curStatus, curSubject, prefix + "_FUNNEL"));
            }
        });

        // Today's homework has no date rows, since every node is from today, so it uses a
        // different row adapter.
        adapter = todayWork ? new FTodayWorkListAdapter(this, nodeList) : new FStudyPlanListAdapter(this, nodeList);
        ListView listView = (ListView) findViewById(R.id.f_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscTeachPlanNodeVO nodeVO = nodeList.get(position);
                // 日期行没有 id；只有题目作业（2）和试卷（3）有试卷页
                if (nodeVO.getId() != null && (nodeVO.getType() == 2 || nodeVO.getType() == 3)) {
                    openPaper(nodeVO);
                }
            }
        });
        // Local data is shown first so the page is not blank while the server request runs.
        refreshList();
        Scheduler.schedule(new FscTeachNodeListCmd(studentId));
    }

    private void refreshList() {
        List<FscTeachPlanNodeVO> localList;
        if (todayWork) {
            // Today mode passes today's midnight from dayOf and skips withDateRows, since all rows
            // share one day.
            localList = Scheduler.syncSchedule(new LcFscTeachNodeListCmd(studentId, dayOf(new Date()), curType, curStatus, curSubject));
        } else {
            localList = withDateRows(Scheduler.syncSchedule(new LcFscTeachNodeListCmd(studentId, curType, curStatus, curSubject)));
        }
        nodeList.clear();
        nodeList.addAll(localList);
        adapter.notifyDataSetChanged();
        // The tip shows only when the query returned nothing, because otherwise at least one date
        // row exists in plan mode.
        tip.setVisibility(nodeList.isEmpty() ? View.VISIBLE : View.GONE);

        String all = getString(R.string.filter_all);
        // Example: type 0, status null and subject 0 give the filter_all text three times,
        // separated by spaces. A chosen type or subject is shown by its display name from
        // BbiUtils.
        filterText.setText((curType == 0 ? all : BbiUtils.getNodeType(curType)) + " "
                + (curStatus == null ? all : curStatus) + " "
                + (curSubject == 0 ? all : BbiUtils.getSubjectName(curSubject)));
    }

    /**
     * 试卷页：地址与提交答案的地址相同（不带 .json）
     */
    private void openPaper(FscTeachPlanNodeVO nodeVO) {
        // Example: type 3, id 15 and resId 7 give WEB_SERVER + "/open/exams/15/7"; type 2 uses
        // "/open/works/" instead. Only types 2 and 3 reach this method.
        String url = Constants.WEB_SERVER + (nodeVO.getType() == 2 ? "/open/works/" : "/open/exams/")
                + nodeVO.getId() + "/" + nodeVO.getResId();
        Intent intent = new Intent(this, WebPaperActivity.class);
        intent.putExtra("title", nodeVO.getName());
        intent.putExtra("url", url);
        intent.putExtra("isNeedPopWindow", true);
        // nodeId and studentId travel with the page so that WebPaperActivity has the node and
        // student to submit scanned answers for.
        intent.putExtra("nodeId", nodeVO.getId());
        intent.putExtra("studentId", studentId);
        startActivity(intent);
    }

    @Override
    protected void initHandler() {
        super.addHandler("TEACH_NODE_LIST", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                refreshList();
            }
        });
        // The names depend on prefix, so the study-plan and today-work pages each react only to
        // their own funnel's messages.
        super.addHandler(prefix + "_TYPE_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // The casts assume the funnel posts an Integer type, a String status and a Long
                // subject.
                curType = (Integer) msg.obj;
                refreshList();
            }
        });
        super.addHandler(prefix + "_STATUS_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                curStatus = (String) msg.obj;
                refreshList();
            }
        });
        super.addHandler(prefix + "_SUBJECT_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                curSubject = (Long) msg.obj;
                refreshList();
            }
        });
    }

    /**
     * 漏斗窗口：顶部居中，下移 100dp，半透明（与学习反馈页相同）
     */
    static void showFunnel(Context context, Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        // Attributes are changed before show so the dialog first appears in its final place.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The 100dp offset from the top is converted to pixels for this screen's density.
        lp.y = Util.DensityUtil.dip2px(context, 100.0f);
        lp.alpha = 0.8f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 按时间倒序的节点列表，每天之前插入一个日期行（id 为空、nodeTime 为当天零点的节点）
     */
    static List<FscTeachPlanNodeVO> withDateRows(List<FscTeachPlanNodeVO> list) {
        List<FscTeachPlanNodeVO> rows = new ArrayList<FscTeachPlanNodeVO>();
        Date lastDay = null;
        // Only consecutive nodes of the same day are merged, so the input must already be ordered
        // by time. lastDay starts null, so the first node always gets a header. Example: two nodes
        // on day B, then one on day A, give header B, node, node, header A, node. An empty input
        // gives an empty list.
        for (FscTeachPlanNodeVO nodeVO : list) {
            Date day = dayOf(nodeVO.getNodeTime());
            if (!day.equals(lastDay)) {
                // Header rows keep a null id, which the click listeners use to ignore them.
                FscTeachPlanNodeVO dateRow = new FscTeachPlanNodeVO();
                dateRow.setNodeTime(day);
                rows.add(dateRow);
                lastDay = day;
            }
            rows.add(nodeVO);
        }
        return rows;
    }

    private static Date dayOf(Date date) {
        // Uses the device's default time zone, so the boundary is local midnight. Example:
        // 14:35:20.500 becomes 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
