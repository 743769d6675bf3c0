/*
 * Merges locally stored activities and votes into one list, newest modification first and filtered
 * by curType, and opens the matching web page when a row is tapped. refreshList rebuilds voList
 * and the parallel avList from the DAOs on every call. onCreate shows the local data at once and
 * then schedules both server list commands; their FSC_ACTIVITY_LIST and FSC_VOTE_LIST messages
 * call refreshList again. The funnel dialog receives the current type and reports a new one
 * through ACT_VOTE_TYPE_CHANGE, which sets curType before the rebuild. Status labels are worked
 * out from the dates against the current time at each rebuild.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FAvListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscActivityListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscVoteListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.ActVoteFunnelDialog;
import com.dalbevik.eduos.fsc.vo.FscActivityVO;
import com.dalbevik.eduos.fsc.vo.FscVoteVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 活动与投票（打开时向服务器取新的，最近修改的在前），漏斗（ActVoteFunnelDialog）：0 全部、1 活动、2 投票。
 * 点击打开活动或投票的网页（activity.html / vote.html）。
 */
public class FActVoteListActivity extends BaseCloseActivity {

    /**
     * 0 shows everything, 1 only activities and 2 only votes. Any other value passes both checks
     * in refreshList and shows everything.
     */
    private int curType = 0;
    /** 每行的活动或投票（FscActivityVO / FscVoteVO），与 avList 一一对应 */
    private List<Object> voList = new ArrayList<Object>();
    /**
     * The adapter holds this same list instance, so refreshList must clear and refill it rather
     * than replace it. Entry i is built from voList entry i.
     */
    private List<FAvListAdapter.AvModel> avList = new ArrayList<FAvListAdapter.AvModel>();
    private FAvListAdapter adapter;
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
                FStudyPlanActivity.showFunnel(FActVoteListActivity.this,
                        new ActVoteFunnelDialog(FActVoteListActivity.this, R.style.NoTitleDialog, curType));
            }
        });

        adapter = new FAvListAdapter(this, avList);
        ListView listView = (ListView) findViewById(R.id.f_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes voList directly because both lists are rebuilt together
                // in the same order. Anything that is not an activity is handled as a vote.
                Object vo = voList.get(position);
                if (vo instanceof FscActivityVO) {
                    Utils.openCordorva(FActVoteListActivity.this, "activity.html#/activity/" + ((FscActivityVO) vo).getId(), Constants.F_ACTIVITY);
                } else {
                    Utils.openCordorva(FActVoteListActivity.this, "vote.html#/vote/" + ((FscVoteVO) vo).getId(), Constants.F_VOTE);
                }
            }
        });
        refreshList();
        Scheduler.schedule(new FscActivityListCmd());
        Scheduler.schedule(new FscVoteListCmd());
    }

    private void refreshList() {
        voList.clear();
        // Type 2 skips activities here and type 1 skips votes below; type 0 loads both.
        if (curType != 2) {
            voList.addAll(daoSession.getFscActivityVODao().loadAll());
        }
        if (curType != 1) {
            voList.addAll(daoSession.getFscVoteVODao().loadAll());
        }
        Collections.sort(voList, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                // The arguments are compared in reverse order, so later modified dates come first.
                return modifiedDate(o2).compareTo(modifiedDate(o1));
            }
        });

        // One timestamp is used for the whole pass, so every row is judged against the same
        // moment.
        Date now = new Date();
        avList.clear();
        for (Object vo : voList) {
            FAvListAdapter.AvModel model = new FAvListAdapter.AvModel();
            if (vo instanceof FscActivityVO) {
                FscActivityVO actVO = (FscActivityVO) vo;
                model.setId(actVO.getId());
                model.setTitle(actVO.getActName());
                model.setSummary(actVO.getDesc());
                model.setCoverImg(actVO.getCoverImg());
                model.setApply(actVO.getApplyStatus());
                model.setStatusRes(BbiUtils.getActStatus(actStatus(actVO, now)));
            } else {
                FscVoteVO voteVO = (FscVoteVO) vo;
                model.setId(voteVO.getId());
                model.setTitle(voteVO.getVoteName());
                model.setCoverImg(voteVO.getCoverImg());
                model.setApply(voteVO.getApplyStatus());
                // Votes have only two states: before the deadline they are open, and at or after
                // it they are closed. Unlike activities, votes get no summary.
                model.setStatusRes(BbiUtils.getVoteStatus(now.before(voteVO.getDeadline())
                        ? Constants.FSC_VOTE_STATUS_APPLY : Constants.FSC_VOTE_STATUS_APPLY_END));
            }
            avList.add(model);
        }
        adapter.notifyDataSetChanged();
        // The tip also appears when the current filter leaves no rows, even if the other type has
        // data.
        tip.setVisibility(avList.isEmpty() ? View.VISIBLE : View.GONE);
        filterText.setText(curType == 1 ? R.string.filter_activity : curType == 2 ? R.string.filter_vote : R.string.filter_all);
    }

    /**
     * 活动状态：报名截止前报名中，开始前报名结束，结束前进行中，之后已结束
     */
    private static int actStatus(FscActivityVO actVO, Date now) {
        // The checks run in order and the first match wins. For example, a time after the deadline
        // but before startTime gives APPLY_END, and a time after endTime gives END.
        if (now.before(actVO.getDeadline())) {
            return Constants.FSC_ACT_STATUS_APPLY;
        } else if (now.before(actVO.getStartTime())) {
            return Constants.FSC_ACT_STATUS_APPLY_END;
        } else if (now.before(actVO.getEndTime())) {
            return Constants.FSC_ACT_STATUS_START;
        }
        return Constants.FSC_ACT_STATUS_END;
    }

    private static Date modifiedDate(Object vo) {
        return vo instanceof FscActivityVO ? ((FscActivityVO) vo).getModifiedDate() : ((FscVoteVO) vo).getModifiedDate();
    }

    @Override
    protected void initHandler() {
        BaseHandler listHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                refreshList();
            }
        };
        // The same handler serves both lists, so opening the screen leads to two full rebuilds,
        // one for each completed command.
        super.addHandler("FSC_ACTIVITY_LIST", listHandler);
        super.addHandler("FSC_VOTE_LIST", listHandler);
        super.addHandler("ACT_VOTE_TYPE_CHANGE", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // The payload must be an Integer type code; it is unboxed into curType before the
                // list is rebuilt.
                curType = (Integer) msg.obj;
                refreshList();
            }
        });
    }
}
