/*
 * Pulls feed messages changed since the newest locally stored one and merges them, with their
 * praises and comments, into the local database. It flags praises and comments as unread and
 * publishes the results. req sends the greatest local timestamp, or no timestamp when the table is
 * empty, which also leaves isFirstRead true for resp. resp stores each message, works out whether
 * the user has replied to it, writes praise and comment rows by visibility rules, and then sums
 * two local lookups into the user's snsUndo badge and an alert. FSC_SNS_MSG_LIST_FINISH is
 * dispatched last, even when processing throws.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseListCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscUserStatVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查寻与我相关的消息
 */
public class FscSnsMsgListCmd extends ARsCmd {

	/**
	 * req sets this to false when any local message exists. resp flags praises and comments on
	 * messages the user replied to as unread only when this is false.
	 */
	private boolean isFirstRead = true; //是否为第一次读取
	
	@Override
	public void req() {
		
		FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
		// Gets the greatest timestamp across all local messages by sorting descending and limiting
		// to one row.
		FscSnsMsgVO fscSnsMsgVO = fscSnsMsgVODao.queryBuilder()
							.orderDesc(FscSnsMsgVODao.Properties.Timestamp).limit(1).unique();
		FscSnsProtos.FscSnsMsgReqPb.Builder builder = FscSnsProtos.FscSnsMsgReqPb.newBuilder();
		if (fscSnsMsgVO != null) {
			builder.setTimestamp(fscSnsMsgVO.getTimestamp());
			isFirstRead = false;
		}
		
		ByteString bs = builder.build().toByteString();
		
		CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(getCmdCode(), bs);
		
		super.send(cmdSignPb);
	}

	@Override
	public void resp(CmdSign cmdSign) {
		try {
			
			if (cmdSign.getSource() != null) {
				FscSnsProtos.FscSnsMsgRespPb fscSnsMsgRespPb = FscSnsProtos.FscSnsMsgRespPb.parseFrom(cmdSign.getSource());
				
				List<FscSnsProtos.FscSnsMsgPb> fscSnsMsgPbList = fscSnsMsgRespPb.getFscSnsMsgPbList();
				
				FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
				
				FscSnsPraiseVODao fscSnsPraiseVODao = super.getDaoSession().getFscSnsPraiseVODao();
				
				FscSnsCommentVODao fscSnsCommentVODao = super.getDaoSession().getFscSnsCommentVODao();
				
				List<FscSnsMsgVO> updateMsgList = new ArrayList<FscSnsMsgVO>();
				Long userId = super.getFscUserVO().getId();
				
				for (FscSnsProtos.FscSnsMsgPb fscSnsMsgPb : fscSnsMsgPbList) {
					
					// Becomes true when the user has an active (status 1) praise or comment on
					// this message.
					boolean isReply = false;

					FscSnsMsgVO fscSnsMsgVO = (FscSnsMsgVO) PbTransfer.pbToVo(PbTransfer.FSC_SNS_MSG_FIELD, fscSnsMsgPb, FscSnsMsgVO.class);
					
					List<FscSnsPraiseVO> snsPraiseVOList = PbTransfer.listPbToVo(PbTransfer.FSC_SNS_PRAISE_FIELD, fscSnsMsgPb.getFscSnsPraisePbList(), FscSnsPraiseVO.class);
					
					for (FscSnsPraiseVO fscSnsPraiseVO : snsPraiseVOList) {
						if (!isReply && fscSnsPraiseVO.getUserId().equals(userId) && fscSnsPraiseVO.getDataStatus() == 1) {
							isReply = true;
						}
						// Status 0 rows are stored at once, so the local copy is marked removed.
						// Active rows are written in the second pass below.
						if (fscSnsPraiseVO.getDataStatus() == 0) {
							fscSnsPraiseVODao.insertOrReplace(fscSnsPraiseVO);
						}
					}
					
					List<FscSnsCommentVO> snsCommentVOList = PbTransfer.listPbToVo(PbTransfer.FSC_SNS_COMMENT_FIELD, fscSnsMsgPb.getFscSnsCommentPbList(), FscSnsCommentVO.class);
					
					for (FscSnsCommentVO fscSnsCommentVO : snsCommentVOList) {
						if (!isReply && fscSnsCommentVO.getFromUser().equals(userId) && fscSnsCommentVO.getDataStatus() == 1) {
							isReply = true;
						}
						if (fscSnsCommentVO.getDataStatus() == 0) {
							fscSnsCommentVODao.insertOrReplace(fscSnsCommentVO);
						}
					}
					
					// An existing row keeps its stored praiseRead and commentRead. Only counts,
					// status, timestamp and isReply are copied onto it.
					FscSnsMsgVO dbSnsMsgVO = fscSnsMsgVODao.queryBuilder().where(FscSnsMsgVODao.Properties.Id.eq(fscSnsMsgPb.getId())).unique();
					if (dbSnsMsgVO == null) {
						fscSnsMsgVO.setIsReply(isReply);
						fscSnsMsgVODao.insert(fscSnsMsgVO);
					} else {
						
						// When the incoming rows show no reply, the stored praise looked up by
						// message and user id, and the stored comments looked up the same way, are
						// checked as well.
						if(!isReply) { //重新计算是否有回复
							FscSnsPraiseVO praiseVO = (FscSnsPraiseVO) Scheduler.syncSchedule(new LcFscSnsPraiseGetCmd(dbSnsMsgVO.getId(), userId));
							if(praiseVO != null && praiseVO.getDataStatus() == 1) {
								isReply = true;
							} else {
								List<FscSnsCommentVO> commentVOList = (List<FscSnsCommentVO>) Scheduler.syncSchedule(new LcFscSnsCommentListCmd(dbSnsMsgVO.getId(), userId));
								if(!commentVOList.isEmpty()) {
									isReply = true;
								}
							}
						}
						
						dbSnsMsgVO.setIsReply(isReply);
						dbSnsMsgVO.setPraiseCount(fscSnsMsgVO.getPraiseCount());
						dbSnsMsgVO.setCommentCount(fscSnsMsgVO.getCommentCount());
						dbSnsMsgVO.setDataStatus(fscSnsMsgVO.getDataStatus());
						dbSnsMsgVO.setTimestamp(fscSnsMsgVO.getTimestamp());
						
						fscSnsMsgVODao.update(dbSnsMsgVO);
						// The unread checks below read praiseRead and commentRead, so the stored
						// row replaces the parsed one.
						fscSnsMsgVO = dbSnsMsgVO;
					}
					
					// myMsg picks which unread rule applies below.
					boolean myMsg = fscSnsMsgVO.getCreatedBy().equals(userId);
					
					for (FscSnsPraiseVO fscSnsPraiseVO : snsPraiseVOList) {
						if (fscSnsPraiseVO.getDataStatus() != 0) {
							if (myMsg && !fscSnsPraiseVO.getUserId().equals(userId)) {
								// On the user's own message, a praise from someone else is unread
								// when its id is above praiseRead. For example, praiseRead 40
								// flags id 41 but not id 40.
								if (fscSnsPraiseVO.getId() > fscSnsMsgVO.getPraiseRead()) {
									fscSnsPraiseVO.setUnRead(true);
								}
							} else if (isReply){
								FscLinkmanVO fscLinkman = BbiUtils.getFscLinkman(fscSnsPraiseVO.getUserId()
																			, 1);
								if (!isFirstRead && fscLinkman != null) {
									fscSnsPraiseVO.setUnRead(true);
								}
							}
							
							// Every active praise is stored, whether or not it was flagged.
							fscSnsPraiseVODao.insertOrReplace(fscSnsPraiseVO);
						}
					}
					
					for (FscSnsCommentVO fscSnsCommentVO : snsCommentVOList) {
						Long toUser = fscSnsCommentVO.getToUser();
						FscLinkmanVO fromLinkman = BbiUtils.getFscLinkman(fscSnsCommentVO.getFromUser(), 1);
						if (fscSnsCommentVO.getDataStatus() != 0) {
							if (myMsg && !fscSnsCommentVO.getFromUser().equals(userId)) {
								// A toUser of 0 is handled the same as a comment addressed to the
								// user. Comments addressed to another user are never flagged.
								if (toUser == 0L || toUser.equals(userId)) {
									// Same threshold as praises: with commentRead 12, comment id
									// 13 is flagged and id 12 is not.
									if (fscSnsCommentVO.getId() > fscSnsMsgVO.getCommentRead()) {
										fscSnsCommentVO.setUnRead(true);
									}
								}
							} else if (isReply && !isFirstRead && fromLinkman != null) {
								if (toUser == 0L || toUser.equals(userId)) {
									fscSnsCommentVO.setUnRead(true);
								}
							}
							
							// An active comment is stored only if the user wrote it, or if a found
							// linkman wrote it to nobody (0), to the user, or to another found
							// linkman. Every other active comment is skipped.
							if (fscSnsCommentVO.getFromUser().equals(userId)) {
								fscSnsCommentVODao.insertOrReplace(fscSnsCommentVO);
							} else if (fromLinkman != null) {
								if (fscSnsCommentVO.getToUser() != 0L) {
									FscLinkmanVO toLinkman = BbiUtils.getFscLinkman(fscSnsCommentVO.getToUser(), 1);
									if (fscSnsCommentVO.getToUser().equals(userId) || toLinkman != null) {
										fscSnsCommentVODao.insertOrReplace(fscSnsCommentVO);
									}
									
								} else {
									fscSnsCommentVODao.insertOrReplace(fscSnsCommentVO);
								}
							}
						}
						
					}
					
					// The list holds the stored row for existing messages and the parsed one for
					// new messages.
					updateMsgList.add(fscSnsMsgVO);
				}

				super.dispatchMsg("FSC_SNS_MSG_LIST", updateMsgList);
				
			} else {
				// With no payload, listeners still receive an empty list.
				super.dispatchMsg("FSC_SNS_MSG_LIST", new ArrayList<FscSnsMsgVO>());
			}
			
			// These lookups run after the merge, so their rows include flags set in this sync.
			// Their sizes are summed into snsUndo.
			List<FscSnsPraiseVO> unReaderPraiseList = (List<FscSnsPraiseVO>) Scheduler.syncSchedule(new LcFscSnsPraiseListCmd(true));
			List<FscSnsCommentVO> unReaderCmtList = (List<FscSnsCommentVO>) Scheduler.syncSchedule(new LcFscSnsCommentListCmd(true));
			
			int size = unReaderPraiseList.size() + unReaderCmtList.size();
			
			FscUserStatVO fscUserStatVO = super.getFscUserVO().getFscUserStatVO();
			fscUserStatVO.setSnsUndo(size);
			super.dispatchMsg("FSC_FIND_UNREAD_PATCH");
			
			if (size > 0) {
				//目前汲取最新的一个用户作为提示
				Map<String, Long> newMsgObj = new HashMap<String, Long>();
				newMsgObj.put("count", (long)size);
				Long praiseTime = 0L; 
				Long cmtTime = 0L;
				
				if (!unReaderPraiseList.isEmpty()) {
					praiseTime = unReaderPraiseList.get(0).getTimestamp();
				}
				
				if (!unReaderCmtList.isEmpty()) {
					cmtTime = unReaderCmtList.get(0).getTimestamp();
				}
				
				// The first row of each list supplies its timestamp, and the later timestamp names
				// the user. For example, praise 500 and comment 450 pick the praise's userId. With
				// equal timestamps, no userId is put and the alert carries only count.
				if (praiseTime > cmtTime) {
					newMsgObj.put("userId", unReaderPraiseList.get(0).getUserId());
				} else if (praiseTime < cmtTime) {
					newMsgObj.put("userId", unReaderCmtList.get(0).getFromUser());
				}
	
				super.dispatchMsg("FSC_SNS_MSG_ALERT", newMsgObj);
			} else {
				// With a count of zero, the alert is dispatched with no payload.
				super.dispatchMsg("FSC_SNS_MSG_ALERT");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Runs after the try block, so listeners get this event even when parsing or storing
		// failed.
		super.dispatchMsg("FSC_SNS_MSG_LIST_FINISH");
	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_MSG_LIST";
	}

	
	@Override
	public boolean isSingleReq() {
		return true;
	}
	
}
