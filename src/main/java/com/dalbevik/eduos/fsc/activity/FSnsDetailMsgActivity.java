/*
 * Shows one teaching-circle message, identified by the "msgId" extra, in a one-row list. onCreate
 * loads it synchronously from local storage and closes the screen if it is missing or its status
 * is not 1. The FSC_SNS_MSG_LIST handler copies new praise and comment counts onto that row, and
 * closes the screen if the message's status changes.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FSnsListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgGetCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学圈单条消息详情：消息本身及其点赞、评论（与列表同一行视图），输入 "msgId"。
 */
public class FSnsDetailMsgActivity extends BaseCloseActivity {

	private List<FscSnsMsgVO> msgDataSource = new ArrayList<FscSnsMsgVO>();
	private FSnsListAdapter adapter;
	private Long msgId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sns_detail_msg);
		msgId = getIntent().getLongExtra("msgId", 0L);

		FscSnsMsgVO snsMsgVO = Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(msgId));
		// Any data status other than 1 is treated as deleted. Finishing here returns before the
		// adapter is created, which is why the handler checks for null.
		if (snsMsgVO == null || snsMsgVO.getDataStatus() != 1) {
			showToast("该消息已被删除");
			finish();
			return;
		}
		msgDataSource.add(snsMsgVO);
		ListView listView = (ListView) findViewById(R.id.f_sns_list);
		adapter = new FSnsListAdapter(this, msgDataSource, 2, listView);
		listView.setAdapter(adapter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initHandler() {
		// 点赞、评论、删除后会重新同步消息，这里刷新本条
		BaseHandler snsMsgListHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (adapter == null) {
					return;
				}
				List<FscSnsMsgVO> updateList = new ArrayList<FscSnsMsgVO>();
				if (msg.obj instanceof List) {
					// The payload may be a list or a single message. Any other payload leaves
					// updateList empty and only redraws the row.
					updateList.addAll((List<FscSnsMsgVO>) msg.obj);
				} else if (msg.obj instanceof FscSnsMsgVO) {
					updateList.add((FscSnsMsgVO) msg.obj);
				}
				// The screen only ever holds one row, at index 0.
				FscSnsMsgVO snsMsgVO = msgDataSource.get(0);
				for (FscSnsMsgVO updateVO : updateList) {
					// Only updates for this message id count. Of those, only the two counts are
					// copied onto the row.
					if (msgId.equals(updateVO.getId())) {
						if (updateVO.getDataStatus() != 1) {
							finish();
							return;
						}
						snsMsgVO.setPraiseCount(updateVO.getPraiseCount());
						snsMsgVO.setCommentCount(updateVO.getCommentCount());
					}
				}
				adapter.notifyDataSetChanged();
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST", snsMsgListHandler);
	}
}
