/*
 * Routes a session sync. Handlers are registered with addSessionHandler. exeChatSession lets every
 * handler store its chat rows. exeFscSessions merges each summary session with its local copy, has
 * the handler of the matching type complete it from the stored records, and saves it. Previews and
 * unread counts therefore reflect only records already stored.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.cmd.ACmd;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话同步的入口：把服务端下发的会话列表交给各类型的 handler。
 * exeChatSession 依加入顺序执行各 handler；exeFscSessions 把服务端的会话与本地会话合并后保存。
 */
public class SessionHandlerProxy extends ACmd {

	/**
	 * Insertion order is the order in which exeChatSession calls the handlers.
	 */
	private List<ASessionHandler<?>> handlerList = new ArrayList<ASessionHandler<?>>();

	public void addSessionHandler(ASessionHandler<?> sessionHandler) {
		handlerList.add(sessionHandler);
	}

	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		// An exception from one handler stops the loop, so the later handlers skip this batch.
		for (ASessionHandler<?> sessionHandler : handlerList) {
			sessionHandler.exeChatSession(sessionPbList);
		}
	}

	/**
	 * 服务端的会话按 Id 与本地会话合并：沿用本地主键和置顶、免打扰设置，已读位置取两者中较大的，
	 * 再由对应类型的 handler 补上最后一条消息和未读数，然后保存。返回保存后的会话。
	 */
	public List<FscSessionVO> exeFscSessions(List<FscSessionVO> sessionVOList) {
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		List<FscSessionVO> resultList = new ArrayList<FscSessionVO>();
		for (FscSessionVO sessionVO : sessionVOList) {
			FscSessionVO dbSessionVO = sessionVODao.queryBuilder()
					.where(FscSessionVODao.Properties.Id.eq(sessionVO.getId())).limit(1).unique();
			if (dbSessionVO != null) {
				// Local-only fields win: pin, mute, portrait, unread count and preview come from
				// the stored row, and the handler recomputes the last two below.
				sessionVO.setAiId(dbSessionVO.getAiId());
				sessionVO.setStickie(dbSessionVO.getStickie());
				sessionVO.setDoNotDisturb(dbSessionVO.getDoNotDisturb());
				sessionVO.setPortrait(dbSessionVO.getPortrait());
				sessionVO.setUnreadCount(dbSessionVO.getUnreadCount());
				sessionVO.setLastMsg(dbSessionVO.getLastMsg());
				// For example, local readId 150 and server 120 keep 150; a null server value keeps
				// the local one; a null local value keeps the server one.
				if (dbSessionVO.getReadId() != null
						&& (sessionVO.getReadId() == null || dbSessionVO.getReadId() > sessionVO.getReadId())) {
					sessionVO.setReadId(dbSessionVO.getReadId());
				}
			} else {
				// New sessions start unpinned, unmuted and with zero unread before the handler
				// counts.
				sessionVO.setStickie(0);
				sessionVO.setDoNotDisturb(0);
				sessionVO.setUnreadCount(0);
			}
			for (ASessionHandler<?> sessionHandler : handlerList) {
				// Sessions with a null type, or with no matching handler, are saved without a
				// recomputed preview.
				if (sessionVO.getType() != null && sessionHandler.getType() == sessionVO.getType()) {
					sessionHandler.exeFscSession(sessionVO);
				}
			}
			// aiId is set only when a local row existed, so that row is updated in place.
			if (sessionVO.getAiId() == null) {
				sessionVODao.insert(sessionVO);
			} else {
				sessionVODao.update(sessionVO);
			}
			resultList.add(sessionVO);
		}
		return resultList;
	}
}
