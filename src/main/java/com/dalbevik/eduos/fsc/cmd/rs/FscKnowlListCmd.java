/*
 * Fetches knowledge records for either one student or one class and subject, then merges them into
 * the local table. req picks the scope from studentId and finds the newest stored record in that
 * scope. It sends that record's modification time with the scope ids under FSC_KNOWL_LIST. resp
 * parses the returned list and, for each record, either inserts it or updates the stored copy
 * while keeping the local aiId.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscKnowlVO;
import com.dalbevik.eduos.fsc.vo.FscKnowlVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscKnowlProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscKnowlListCmd extends ARsCmd {

    private Long studentId;

    private Long subjectId;

    private Long classId;

    public FscKnowlListCmd() {}

    public FscKnowlListCmd(Long studentId) {
        this.studentId = studentId;
    }

    public FscKnowlListCmd(Long subjectId, Long classId) {
        this.subjectId = subjectId;
        this.classId = classId;
    }

    @Override
    public void req() {
        FscKnowlProtos.KnowlPb.Builder builder = FscKnowlProtos.KnowlPb.newBuilder();
        FscKnowlVODao knowlVODao = super.getDaoSession().getFscKnowlVODao();
        FscKnowlVO newestKnowl = null;
        // A studentId of null or 0 selects class scope. The newest local row is then found by
        // classId, and both subjectId and classId are sent.
        if(this.studentId == null || this.studentId == 0) {
            newestKnowl = knowlVODao.queryBuilder()
                    .where(FscKnowlVODao.Properties.ClassId.eq(classId))
                    .orderDesc(FscKnowlVODao.Properties.ModifiedDate).limit(1).unique();
            builder.setSubjectId(this.subjectId);
            builder.setClassId(this.classId);
        } else {
            newestKnowl = knowlVODao.queryBuilder()
                    .where(FscKnowlVODao.Properties.StudentId.eq(studentId))
                    .orderDesc(FscKnowlVODao.Properties.ModifiedDate).limit(1).unique();
            builder.setStudentId(this.studentId);
        }
        if(newestKnowl != null) {
            // Sent as epoch milliseconds; it stays unset when no local row exists in the scope.
            builder.setModifiedDate(newestKnowl.getModifiedDate().getTime());
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_KNOWL_LIST", builder.build().toByteString());
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // A null source skips the merge. An exception partway through stops the loop, and
            // earlier records stay written.
            if(sign.getSource() != null) {
                FscKnowlProtos.KnowlListPb knowlListPb = FscKnowlProtos.KnowlListPb.parseFrom(sign.getSource());
                List<FscKnowlProtos.KnowlPb> knowlPbList = knowlListPb.getKnowlList();
                List<FscKnowlVO> knowlVOList = PbTransfer.listPbToVo(PbTransfer.KNOWL_FIELDS, knowlPbList,
                        FscKnowlVO.class);
                FscKnowlVODao knowlVODao = super.getDaoSession().getFscKnowlVODao();
                for (FscKnowlVO knowl : knowlVOList) {
                    FscKnowlVO knowlVO = null;
                    // When a studentId was given, the match uses both id and the record's
                    // studentId. Unlike req, a studentId of 0 also takes this branch.
                    if(studentId != null) {
                        knowlVO = knowlVODao.queryBuilder()
                                .where(FscKnowlVODao.Properties.Id.eq(knowl.getId()))
                                .where(FscKnowlVODao.Properties.StudentId.eq(knowl.getStudentId()))
                                .unique();
                    } else {
                        knowlVO = knowlVODao.queryBuilder()
                                .where(FscKnowlVODao.Properties.Id.eq(knowl.getId()))
                                .unique();
                    }
                    if(knowlVO == null) {
                        knowlVODao.insert(knowl);
                        continue;
                    }
                    // The incoming record replaces the stored one. aiId is copied over from the
                    // local row first; otherwise the update would write whatever aiId the
                    // converted record holds.
                    knowl.setAiId(knowlVO.getAiId());
                    knowlVODao.update(knowl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_KNOWL_LIST";
    }
}
