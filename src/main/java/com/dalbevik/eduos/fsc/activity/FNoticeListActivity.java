/*
 * Lists notices from the local database, newest modification first, and opens a notice's web page
 * when a row is tapped. onCreate shows the stored rows at once and then schedules
 * FscNoticeListCmd. The FSC_NOTICE_LIST message it leads to calls refreshList, which queries the
 * DAO again.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FNoticeListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscNoticeListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscNoticeVO;
import com.dalbevik.eduos.fsc.vo.FscNoticeVODao;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表：先显示本地的公告（最新的在前），再向服务器取新的（FscNoticeListCmd）；
 * 点击打开公告网页（notice.html）。
 */
public class FNoticeListActivity extends BaseCloseActivity {

    private List<FscNoticeVO> noticeList = new ArrayList<FscNoticeVO>();
    private FNoticeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_funnel_list);
        // The layout is shared with the activity and vote list; notices have no filter, so the
        // funnel is hidden.
        findViewById(R.id.f_list_filter).setVisibility(View.GONE);

        adapter = new FNoticeListAdapter(this, noticeList);
        ListView listView = (ListView) findViewById(R.id.f_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes noticeList directly because the adapter shows that same
                // list.
                Utils.openCordorva(FNoticeListActivity.this, "notice.html#/os/notice/" + noticeList.get(position).getId(), Constants.F_NOTICE);
            }
        });
        refreshList();
        Scheduler.schedule(new FscNoticeListCmd());
    }

    private void refreshList() {
        noticeList.clear();
        // The order comes from the database query, not from an in-memory sort. The list is
        // refilled in place so the adapter's reference stays valid.
        noticeList.addAll(daoSession.getFscNoticeVODao().queryBuilder().orderDesc(FscNoticeVODao.Properties.ModifiedDate).list());
        adapter.notifyDataSetChanged();
        findViewById(R.id.f_list_tip).setVisibility(noticeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initHandler() {
        super.addHandler("FSC_NOTICE_LIST", new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                refreshList();
            }
        });
    }
}
