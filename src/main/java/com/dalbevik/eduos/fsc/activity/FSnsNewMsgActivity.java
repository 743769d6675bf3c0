package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentPatchCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraisePatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;

import java.util.List;

/**
 * 教学圈新消息：与历史消息同样的列表，只列未读的点赞和评论；打开后全部标为已读，清除提示。
 */
public class FSnsNewMsgActivity extends FSnsHistoryMsgActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Scheduler.syncSchedule(new LcFscSnsPraisePatchCmd("SNS_UNREAD"));
		Scheduler.syncSchedule(new LcFscSnsCommentPatchCmd("SNS_UNREAD"));
		getFscUserVO().getFscUserStatVO().setSnsUndo(0);
		MsgDispater.dispatchMsg("FSC_FIND_UNREAD_PATCH");
		// 不带数据时隐藏教学圈顶部的新消息提示
		MsgDispater.dispatchMsg("FSC_SNS_MSG_ALERT");
	}

	@Override
	protected List<FscSnsPraiseVO> loadPraiseList() {
		return Scheduler.syncSchedule(new LcFscSnsPraiseListCmd(Boolean.TRUE));
	}

	@Override
	protected List<FscSnsCommentVO> loadCommentList() {
		return Scheduler.syncSchedule(new LcFscSnsCommentListCmd(Boolean.TRUE));
	}
}
