/*
 * Synchronises the local teacher table with the server. req looks up the cached teacher with the
 * newest timestamp and sends that timestamp, leaving the field unset when the table is empty. resp
 * decodes the returned teacher list, gives each entry sort letters derived from its name, upserts
 * it through the same DAO and then dispatches the list under FSC_TEACHER_LIST.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscTeacherProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscTeacherListCmd extends ARsCmd{
    @Override
    public void req() {
        FscTeacherVODao fscTeacherVODao = super.getDaoSession().getFscTeacherVODao();
        // Descending order with limit 1 yields at most one row, the newest, so unique() returns
        // that row or null.
        FscTeacherVO teacherVO = fscTeacherVODao.queryBuilder()
                .orderDesc(FscTeacherVODao.Properties.Timestamp)
                .limit(1)
                .unique();
        FscTeacherProtos.FscTeacherPb.Builder builder = FscTeacherProtos.FscTeacherPb.newBuilder();
        if(teacherVO != null){
            builder.setTimestamp(teacherVO.getTimestamp());
        }
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),builder.build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            List<FscTeacherVO> teacherVOList = null;
            if(sign.getSource() != null){
                FscTeacherProtos.FscTeacherListPb teacherListPb = FscTeacherProtos.FscTeacherListPb.parseFrom(sign.getSource());
                teacherVOList = PbTransfer.listPbToVo(PbTransfer.FSC_TEACHER_FIELDS, teacherListPb.getTeacherPbList(),FscTeacherVO.class);
                FscTeacherVODao fscTeacherVODao = super.getDaoSession().getFscTeacherVODao();
                for(FscTeacherVO fscTeacherVO : teacherVOList){
                    fscTeacherVO.setSortLetters(Utils.getLetter(fscTeacherVO.getName()));
                    fscTeacherVODao.insertOrReplace(fscTeacherVO);
                }
            }
            // Listeners get null here when the reply carried no payload. A parse or database error
            // is only printed, and then nothing is dispatched.
            super.dispatchMsg(this.getCmdCode(), teacherVOList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_TEACHER_LIST";
    }
}
