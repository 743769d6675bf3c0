/*
 * Uploads every locally recorded error report in one batch, only on Wi-Fi, and clears the local
 * table once a reply is handled. req reads all FscErrorRecorderVO rows, converts each to
 * FscErrorRecorderPb, and sends the list under ERROR_POST. resp deletes all rows.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.NetUtils;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscErrorProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 上传错误报告到服务器
 */
public class FscErrorPostCmd extends ARsCmd {

    @Override
    public void req() {

        boolean isWifiNet = NetUtils.isWifiNet(super.getApp());

        if (isWifiNet) {//判断网络，只在wifi网络才传!!!

            FscErrorRecorderVODao maErrorRecorderVODao = super.getDaoSession().getFscErrorRecorderVODao();

            List<FscErrorRecorderVO> list = maErrorRecorderVODao.queryBuilder().list();

            // When the table is empty nothing is sent, so req has no effect.
            if (!list.isEmpty()) {
                FscErrorProtos.FscErrorPbList.Builder builder =
                        FscErrorProtos.FscErrorPbList.newBuilder();

                for (FscErrorRecorderVO recorderVO : list) {
                    // A record that fails conversion is printed and left out, so one bad row does
                    // not stop the rest of the batch.
                    try {
                        FscErrorProtos.FscErrorRecorderPb recorderPb =
                                (FscErrorProtos.FscErrorRecorderPb) PbTransfer.voToPb(PbTransfer.FSC_ERROR_FIELDS, recorderVO,
                                        FscErrorProtos.FscErrorRecorderPb.class);
                        builder.addFscErrorPb(recorderPb);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                CmdSignProtos.CmdSignPb sign =
                        super.buildCmdSignPb(
                                this.getCmdCode(),
                                builder.build().toByteString());
                send(sign);
            }
        }
    }

    @Override
    public void resp(CmdSign sign) {

        FscErrorRecorderVODao maErrorRecorderVODao = super.getDaoSession().getFscErrorRecorderVODao();
        // The reply content is not checked. The whole table is cleared, including rows skipped
        // during conversion and rows added after req read the list.
        maErrorRecorderVODao.deleteAll();
    }

    @Override
    public String getCmdCode() {
        return "ERROR_POST";
    }
}
