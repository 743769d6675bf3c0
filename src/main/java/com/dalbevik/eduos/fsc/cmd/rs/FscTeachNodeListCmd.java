/*
 * Fetches plan nodes and their per-student completion details from the server. req encodes an
 * optional student id and node id. resp inserts or replaces nodes by primary key, then matches
 * each detail to a local row by plan node and student so the local detail id is kept, and finally
 * dispatches only the node list. No modified-date cursor is sent, so each reply is merged into
 * whatever is already stored.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVODao;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 计划节点：学生（家长看孩子时为孩子）的学习计划，或教师所教班级的教学计划及各学生的完成情况；
 * 带 nodeId 时只取该节点及其完成情况。每次取全部，回复并入本地后发出 TEACH_NODE_LIST。
 */
public class FscTeachNodeListCmd extends ARsCmd {

	/**
	 * Null or 0 leaves the student unset in the request.
	 */
	private Long studentId;
	/**
	 * When set, it is sent as the request's id, which narrows the reply to that node.
	 */
	private Long nodeId;

	public FscTeachNodeListCmd() {
	}

	public FscTeachNodeListCmd(Long studentId) {
		this.studentId = studentId;
	}

	public FscTeachNodeListCmd(Long studentId, Long nodeId) {
		this.studentId = studentId;
		this.nodeId = nodeId;
	}

	@Override
	public void req() {
		FscPlanProtos.FscTeachNodePb.Builder builder = FscPlanProtos.FscTeachNodePb.newBuilder();
		// 0 为没有学生：教师所教班级的节点
		if (studentId != null && studentId != 0L) {
			builder.setStudentId(studentId);
		}
		// Unlike studentId, 0 is not treated as absent here, so a nodeId of 0 is still sent.
		if (nodeId != null) {
			builder.setId(nodeId);
		}
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), builder.build().toByteString());
		send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			if (sign.getSource() != null) {
				FscPlanProtos.FscTeachNodeListPb listPb = FscPlanProtos.FscTeachNodeListPb.parseFrom(sign.getSource());
				List<FscTeachPlanNodeVO> nodeVOList = PbTransfer.listPbToVo(PbTransfer.FSC_TEACH_NODE_FIELD, listPb.getNodeList(), FscTeachPlanNodeVO.class);
				FscTeachPlanNodeVODao nodeVODao = super.getDaoSession().getFscTeachPlanNodeVODao();
				for (FscTeachPlanNodeVO node : nodeVOList) {
					nodeVODao.insertOrReplace(node);
				}

				List<FscTeachPlanNodeDetailVO> detailVOList = PbTransfer.listPbToVo(PbTransfer.FSC_TEACH_NODE_DETAIL_FIELD, listPb.getDetailList(), FscTeachPlanNodeDetailVO.class);
				FscTeachPlanNodeDetailVODao detailVODao = super.getDaoSession().getFscTeachPlanNodeDetailVODao();
				for (FscTeachPlanNodeDetailVO detail : detailVOList) {
					// 完成情况按节点和学生对应
					FscTeachPlanNodeDetailVO detailVO = detailVODao.queryBuilder().where(FscTeachPlanNodeDetailVODao.Properties.PlanNodeId.eq(detail.getPlanNodeId()))
							.where(FscTeachPlanNodeDetailVODao.Properties.StudentId.eq(detail.getStudentId())).unique();
					if (detailVO == null) {
						detailVODao.insert(detail);
					} else {
						detail.setId(detailVO.getId());
						detailVODao.update(detail);
					}
				}
				// Listeners receive only the node list; details are stored but not dispatched.
				super.dispatchMsg("TEACH_NODE_LIST", nodeVOList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_TEACH_NODE_LIST";
	}
}
