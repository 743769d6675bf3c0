/*
 * Lists local group chat sessions and opens a chat screen for the tapped one. onCreate loads the
 * sessions synchronously through loadSessionList and switches between the list and an empty
 * placeholder. It then binds the adapter to the shared list, and openSession starts ChatActivity
 * with the session id. Subclasses can override both methods to load and open other session types.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatGroupListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupActivity extends BaseCloseActivity {
	private ListView resultListView;
	private ChatGroupListAdapter adapter;
	private List<FscSessionVO> sourceDataList = new ArrayList<FscSessionVO>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fsc_group);
		List<FscSessionVO> sessionVOList = loadSessionList();
		sourceDataList.addAll(sessionVOList);
		RelativeLayout noneimg = (RelativeLayout) findViewById(R.id.ma_group_none);
		resultListView = (ListView) findViewById(R.id.ma_group_list);

		// An empty result hides the list and shows the placeholder layout, while the adapter is
		// bound in both cases.
		if (sourceDataList.isEmpty() || sourceDataList == null) { // 如果sessionList为空
			resultListView.setVisibility(View.GONE);
			noneimg.setVisibility(View.VISIBLE);
		} else {
			noneimg.setVisibility(View.GONE);
			this.resultListView.setVisibility(View.VISIBLE);
		}
		adapter = new ChatGroupListAdapter(this, sourceDataList, R.layout.chat_group_list_adapter);
		resultListView.setAdapter(adapter);
		resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position maps straight into sourceDataList because the adapter wraps that
				// same list.
				openSession(sourceDataList.get(position));
			}
		});
	}

	/**
	 * 本地会话列表（群聊为类型2），子类可换成其它类型的会话
	 */
	protected List<FscSessionVO> loadSessionList() {
		// The query runs on the calling thread, so onCreate blocks until it returns.
		return (List<FscSessionVO>) Scheduler.syncSchedule(new LcFscSessionListCmd(Integer.valueOf(2)));
	}

	/**
	 * 打开选中的会话
	 */
	protected void openSession(FscSessionVO sessionVO) {
		Intent intent = new Intent(this, ChatActivity.class);
		// Only the session's id is passed on, under the "sessionId" extra.
		intent.putExtra("sessionId", sessionVO.getId());
		startActivity(intent);
	}

	@Override
	protected void initHandler() {

	}

}
