/*
 * Holds the shared logic for the per-type session handlers driven by SessionHandlerProxy. For each
 * sync batch, exeChatSession stores the chat rows. exeFscSession is then called for each summary
 * session of the matching type and fills its preview and unread count from the stored records.
 * Subclasses supply the type code, the sender field and the way a sender's display name is found,
 * and pass their own DAO and properties into saveRecorders and patchFscSession.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.cmd.ACmd;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * 会话同步 (FSC_SESSION_LIST) 中一种会话类型的处理：
 * exeChatSession 保存该类型的聊天会话、成员和消息记录，并把新收到的记录按会话通知聊天界面；
 * exeFscSession 按本地消息记录给会话补上最后一条消息和未读数。
 * T 为该类型的消息记录实体。
 */
public abstract class ASessionHandler<T extends FscChatRecorderVO> extends ACmd {

	/**
	 * 会话类型：1 用户，2 群，3 公众号，4 班级，5 教研组
	 */
	public abstract int getType();

	/**
	 * Receives the whole sync batch; each subclass reads only its own type's lists from it.
	 */
	public abstract void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception;

	/**
	 * Changes sessionVO in place; the proxy saves it afterwards.
	 */
	public abstract void exeFscSession(FscSessionVO sessionVO);

	/**
	 * 发送者 Id
	 */
	protected abstract Long getSender(T recorderVO);

	/**
	 * 别人发的消息在会话列表里显示的发送者名称；null 时不加前缀
	 */
	protected abstract String getSenderName(FscSessionVO sessionVO, T recorderVO);

	/**
	 * 保存服务端下发的消息记录：本地已有同一 uuid（没有 uuid 时同一 Id）的记录则写入服务端的 Id、
	 * 时间戳并标为已发送，否则作为新记录插入。新插入的记录按会话分组，以 msgCode 通知。
	 */
	protected void saveRecorders(AbstractDao<T, Long> recorderDao, Property uuidProperty, Property idProperty,
			List<T> recorderList, String msgCode) {
		// LinkedHashMap keeps sessions in the order their first new record arrived, so
		// notifications follow the batch order.
		Map<Long, List<T>> sessionRecorderMap = new LinkedHashMap<Long, List<T>>();
		for (T recorderVO : recorderList) {
			QueryBuilder<T> builder = recorderDao.queryBuilder();
			// The uuid matches a locally sent message to its server copy; records without a uuid
			// fall back to the server Id.
			if (recorderVO.getUuid() != null && recorderVO.getUuid().length() > 0) {
				builder.where(uuidProperty.eq(recorderVO.getUuid()));
			} else {
				builder.where(idProperty.eq(recorderVO.getId()));
			}
			// limit(1) lets unique() return the first match even if several rows share the key.
			T dbRecorderVO = builder.limit(1).unique();
			if (dbRecorderVO != null) {
				// For an existing row, the server's Id and timestamp replace the local ones and
				// status 1 marks it as sent; the row is not dispatched again as new.
				dbRecorderVO.setId(recorderVO.getId());
				dbRecorderVO.setTimestamp(recorderVO.getTimestamp());
				dbRecorderVO.setStatus(1);
				// 类型变了的是对方撤回的消息：换成服务端的提示，并通知聊天界面
				boolean recalled = recorderVO.getType() != null && !recorderVO.getType().equals(dbRecorderVO.getType());
				if (recalled) {
					dbRecorderVO.setType(recorderVO.getType());
					dbRecorderVO.setMessage(recorderVO.getMessage());
				}
				recorderDao.update(dbRecorderVO);
				// The recall is dispatched after the update, so listeners that read the row see
				// the new type and message.
				if (recalled) {
					super.dispatchMsg("CHAT_RECORDER_RECALL", dbRecorderVO.getId());
				}
				continue;
			}
			// Only newly inserted records are grouped by session. For example, records for
			// sessions 7, 9, 7 give two dispatches: both session-7 records first, then the
			// session-9 record.
			recorderVO.setStatus(1);
			recorderDao.insert(recorderVO);
			List<T> sessionRecorders = sessionRecorderMap.get(recorderVO.getSessionId());
			if (sessionRecorders == null) {
				sessionRecorders = new ArrayList<T>();
				sessionRecorderMap.put(recorderVO.getSessionId(), sessionRecorders);
			}
			sessionRecorders.add(recorderVO);
		}
		for (List<T> sessionRecorders : sessionRecorderMap.values()) {
			super.dispatchMsg(msgCode, sessionRecorders);
		}
	}

	/**
	 * 最后一条消息取该聊天会话最新的本地记录；未读数为 Id 大于 readId 的别人发的记录数。
	 */
	protected void patchFscSession(FscSessionVO sessionVO, AbstractDao<T, Long> recorderDao, Property sessionIdProperty,
			Property aiIdProperty, Property idProperty, Property senderProperty) {
		// Picks the latest record by local aiId, which is insertion order, not by server Id or
		// timestamp.
		T lastRecorderVO = recorderDao.queryBuilder().where(sessionIdProperty.eq(sessionVO.getSessionId()))
				.orderDesc(aiIdProperty).limit(1).unique();
		if (lastRecorderVO != null) {
			String name;
			// Own messages get the prefix 我. For others the subclass lookup may return null, which
			// leaves the text without a prefix.
			if (getFscUserVO().getId().equals(getSender(lastRecorderVO))) {
				name = "我";
			} else {
				name = getSenderName(sessionVO, lastRecorderVO);
			}
			String lastMsg = buildLastMsg(lastRecorderVO.getType(), lastRecorderVO.getMessage());
			if (lastMsg != null) {
				// For example, name X and text hi give X:hi; a null summary keeps the previous
				// lastMsg.
				sessionVO.setLastMsg(name == null ? lastMsg : name + ":" + lastMsg);
			}
		}
		// Counts records from other senders in this session; the sender property must be the same
		// field that getSender reads.
		QueryBuilder<T> builder = recorderDao.queryBuilder().where(sessionIdProperty.eq(sessionVO.getSessionId()))
				.where(senderProperty.notEq(getFscUserVO().getId()));
		// With readId 120, records with Id 121 and up are counted. Without a readId, every record
		// that has an Id is counted, so rows whose Id is null are left out.
		if (sessionVO.getReadId() != null) {
			builder.where(idProperty.gt(sessionVO.getReadId()));
		} else {
			builder.where(idProperty.isNotNull());
		}
		sessionVO.setUnreadCount((int) builder.count());
	}

	/**
	 * 消息在会话列表中的摘要，与长按删除后重算的写法一致；其他类型返回 null（保留原摘要）
	 */
	private String buildLastMsg(Integer type, String message) {
		// A null type keeps the existing summary.
		if (type == null) {
			return null;
		}
		switch (type) {
			// Types 1 and 5 show the message text; the other listed types show a fixed label.
			case 1:
			case 5:
				return message;
			case 2:
				return "[语音]";
			case 3:
				return "[图片]";
			case 8:
				return "[三通两平台消息]";
			case 9:
				return "[文件]";
			case 10:
				return "[地理位置]";
			case 11:
				return "[网页链接]";
			default:
				return null;
		}
	}
}
