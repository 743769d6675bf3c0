/*
 * Builds a flat list of knowledge entries for display, starting from the top-level entries with
 * ParentId 0 and DataStatus 1, sorted by KnowlPointId. The top-level entries are scoped by class
 * or by student and subject, depending on the constructor. When knowlId is set, the clicked
 * entry's children are inserted right after it. If the clicked entry is itself a child, its
 * parent's children are inserted as well, so the path to it stays visible. Parent links compare
 * ParentId with KnowlPointId, while the clicked entry is matched by Id.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscKnowlVO;
import com.dalbevik.eduos.fsc.vo.FscKnowlVODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class LcFscKnowlListCmd extends ALocalCmd {
	private QueryBuilder<FscKnowlVO> builder;
	/**
	 * Holds the expanded result; it is never cleared, so each execute call appends to it again.
	 */
	private List<FscKnowlVO> knowlVOList = new ArrayList<FscKnowlVO>();
	private Long classId;
	private Long knowlId;
	private Long studentId;
	private Long subjectId;
	
	public LcFscKnowlListCmd(Long classId, Long knowlId) {
		this.classId = classId;
		this.knowlId = knowlId;
		this.init();
		this.builder.where(FscKnowlVODao.Properties.ClassId.eq(this.classId)); 
	}
	
	public LcFscKnowlListCmd(Long studentId, Long subjectId, Long knowlId) {
		this.studentId = studentId;
		this.subjectId = subjectId;
		this.knowlId = knowlId;
		this.init();
		this.builder.where(FscKnowlVODao.Properties.StudentId.eq(this.studentId)) 
		    .where(FscKnowlVODao.Properties.SubjectId.eq(this.subjectId));
	}
	
	private void init() {
		FscKnowlVODao knowlVODao = super.getDaoSession().getFscKnowlVODao();
		this.builder = knowlVODao.queryBuilder();
	}
	
	@Override
	public <T> T  execute() {
		this.builder.where(FscKnowlVODao.Properties.ParentId.eq(0))
		    .where(FscKnowlVODao.Properties.DataStatus.eq(1))
		    .orderAsc(FscKnowlVODao.Properties.KnowlPointId);
		List<FscKnowlVO> knowlVOList = this.builder.list();
		// Without knowlId, only the top-level entries are returned.
		if (this.knowlId != null) {
			// The clicked entry must exist; otherwise unique returns null and getParentId throws.
			FscKnowlVO clickedKnowl = (FscKnowlVO) super.getDaoSession().getFscKnowlVODao()
			       .queryBuilder()
				   .where(FscKnowlVODao.Properties.Id.eq(this.knowlId)) 
				   .unique();
			// expand the tree down to the clicked node's children
			if (clickedKnowl.getParentId() != 0) {
				// Example: top entries with KnowlPointId 10 and 20, and clicked entry Id 7 with
				// ParentId 20, give 10, 20, the children of 20, and right after entry 7 its own
				// children. Only these two levels are expanded.
				for (FscKnowlVO knowlVO1 : knowlVOList) {
					this.knowlVOList.add(knowlVO1);
					if (knowlVO1.getKnowlPointId() 
							.equals(clickedKnowl.getParentId())) {
						List<FscKnowlVO> knowlVOList2 = this.loadChildrenKnowlList(knowlVO1);
						for (FscKnowlVO knowlVO2 : knowlVOList2) {
							this.knowlVOList.add(knowlVO2);
							// Matched by Id, while children are looked up by KnowlPointId.
							if (this.knowlId.equals(knowlVO2.getId())) {
								List<FscKnowlVO> knowlVOList3 = this.loadChildrenKnowlList(knowlVO2);
								this.knowlVOList.addAll(knowlVOList3);
							}
						}
					}
				}
			} else {
				// The clicked entry is top-level, so each top entry is copied and only the clicked
				// one is followed by its children.
				for (FscKnowlVO knowlVO1 : knowlVOList) {
					this.knowlVOList.add(knowlVO1);
					if (this.knowlId.equals(knowlVO1.getId())) {
						List<FscKnowlVO> knowlVOList2 = this.loadChildrenKnowlList(knowlVO1);
						this.knowlVOList.addAll(knowlVOList2);
					}
				}
			}
			// The result switches to the expanded list held in the field.
			knowlVOList = this.knowlVOList;
		}
		
		return (T) knowlVOList;
	}
	
	/**
	 * Returns the active children whose ParentId equals the given entry's KnowlPointId, sorted by
	 * KnowlPointId. They are scoped by student and subject when studentId is set, otherwise by
	 * class.
	 */
	private List<FscKnowlVO> loadChildrenKnowlList(FscKnowlVO knowlVO) {
		List<FscKnowlVO> knowlVOList;
		if (this.studentId != null) {
			knowlVOList = super.getDaoSession().getFscKnowlVODao().queryBuilder()
			    .where(FscKnowlVODao.Properties.StudentId.eq(this.studentId)) 
			    .where(FscKnowlVODao.Properties.SubjectId.eq(this.subjectId))
			    .where(FscKnowlVODao.Properties.ParentId.eq(knowlVO.getKnowlPointId()))
			    .where(FscKnowlVODao.Properties.DataStatus.eq(1))
			    .orderAsc(FscKnowlVODao.Properties.KnowlPointId)
			    .list();
		} else {
			knowlVOList = super.getDaoSession().getFscKnowlVODao().queryBuilder()
			    .where(FscKnowlVODao.Properties.ClassId.eq(this.classId)) 
			    .where(FscKnowlVODao.Properties.ParentId.eq(knowlVO.getKnowlPointId()))
			    .where(FscKnowlVODao.Properties.DataStatus.eq(1))
			    .orderAsc(FscKnowlVODao.Properties.KnowlPointId)
			    .list();
		}
		return knowlVOList;
	}

}
