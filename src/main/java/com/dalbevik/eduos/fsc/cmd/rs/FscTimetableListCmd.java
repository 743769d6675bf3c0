/*
 * Fetches the timetable of one class for a given year and semester. resp decodes the returned
 * entries and attaches them to the matching class in the user's class list held by BbiUtils. It
 * then stores that list back and dispatches the timetable entries under FSC_TIMETABLE_LIST.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscTimetableProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscTimetableVO;

import java.util.List;

/**
 * 课表
 */
public class FscTimetableListCmd extends ARsCmd{

    private Long year;//学年
    private int semester;//学期
    private Long classId;//班级ID

    public FscTimetableListCmd(Long year,int semester,Long classId){
        this.year = year;
        this.semester = semester;
        this.classId = classId;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),
                FscTimetableProtos.FscTimetablePb.newBuilder().setYear(year).setSemester(semester).setClassId(classId).build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try{
            // With no payload nothing is updated or dispatched. Any exception is printed and
            // swallowed, so listeners then receive nothing.
            if(sign.getSource() != null){
                FscTimetableProtos.FscTimetableListPb fscTimetableListPb = FscTimetableProtos.FscTimetableListPb.parseFrom(sign.getSource());
                List<FscTimetableProtos.FscTimetablePb> timetablePbList = fscTimetableListPb.getTimetablePbList();
                List<FscTimetableVO> timetableVOList = PbTransfer.listPbToVo(PbTransfer.FSC_TIMETABLE_FIELD , timetablePbList, FscTimetableVO.class);
                List<FscClassVO> classVOList = BbiUtils.getUserClassList();
                for(FscClassVO fscClassVO : classVOList){
                    // Only classes whose id equals the requested classId receive the list. With a
                    // null classId no class is changed, but the class list is still written back
                    // and the entries are still dispatched.
                    if(classId != null && classId.equals(fscClassVO.getId())){
                        fscClassVO.setTimetableVOList(timetableVOList);
                    }
                }
                BbiUtils.setUserClassList(classVOList);
                super.dispatchMsg(this.getCmdCode(),timetableVOList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_TIMETABLE_LIST";
    }
}
