/*
 * Syncs class members for the current user's classes. req sends the user's class ids together with
 * the newest timestamp among locally stored members. resp inserts or updates each returned member,
 * adding a sort letter derived from the member's name. req sends nothing when the user has no
 * classes.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscClassUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscClassVO;

import java.util.List;

public class FscClassUserListCmd extends ARsCmd {
  @Override
  public void req() {
    List<FscClassVO> userClassList = BbiUtils.getUserClassList();
    if (null == userClassList || userClassList.isEmpty()) {
      return ;
    }

    FscClassUserProtos.ClassUserListPb.Builder builder = FscClassUserProtos.ClassUserListPb.newBuilder();

    // Starts at 0 when no member is stored yet. Otherwise it takes the first row of the descending
    // timestamp query, which is the largest timestamp.
    Long timestamp = 0L;
    FscClassUserVODao fscClassUserVODao = super.getDaoSession().getFscClassUserVODao();
    final List<FscClassUserVO> fscClassUserVOList = fscClassUserVODao.queryBuilder().orderDesc(FscClassUserVODao.Properties.Timestamp).list();
    if (!fscClassUserVOList.isEmpty()) {
      timestamp = fscClassUserVOList.get(0).getTimestamp();
    }
    builder.setTimestamp(timestamp);

    // Builds a comma-separated id list. For example, ids 4 and 7 give ",4,7", and substring(1)
    // drops the leading comma so "4,7" is sent.
    StringBuffer sb=new StringBuffer();
    for (FscClassVO classVO : userClassList) {
      sb.append(",").append(classVO.getId());
    }
    builder.setClassIds(sb.toString().isEmpty() ? "" : sb.substring(1));

    CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_CLASS_USER_LIST", builder.build().toByteString());
    super.send(sign);
  }

  @Override
  public void resp(CmdSign sign) {
    try {
      if (sign.getSource() != null) {
        FscClassUserProtos.ClassUserListPb classUserListPb = FscClassUserProtos.ClassUserListPb.parseFrom(sign.getSource());

        List<FscClassUserProtos.ClassUserPb> classUserPbList = classUserListPb.getClassUserList();
        FscClassUserVODao fscClassUserVODao = super.getDaoSession().getFscClassUserVODao();

        for (FscClassUserProtos.ClassUserPb classUserPb : classUserPbList) {
          FscClassUserVO classUserVO = PbTransfer.pbToVo(PbTransfer.FSC_CLASS_USER_FIELDS, classUserPb, FscClassUserVO.class);
          classUserVO.setSortLetters(Utils.getLetter(classUserVO.getName()));

          // A member is matched by class id plus member id. The same person in two classes is
          // therefore stored as two rows.
          FscClassUserVO fscClassUserVO = fscClassUserVODao.queryBuilder()
              .where(FscClassUserVODao.Properties.ClassId.eq(classUserPb.getClassId()))
              .where(FscClassUserVODao.Properties.Id.eq(classUserPb.getId()))
              .limit(1).unique();
          if (fscClassUserVO == null) {
            fscClassUserVODao.insert(classUserVO);
          } else {
            // Carries the stored row's AiId onto the replacement object before it is written with
            // update.
            classUserVO.setAiId(fscClassUserVO.getAiId());

            fscClassUserVODao.update(classUserVO);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getCmdCode() {
    return "FSC_CLASS_USER_LIST";
  }

}
