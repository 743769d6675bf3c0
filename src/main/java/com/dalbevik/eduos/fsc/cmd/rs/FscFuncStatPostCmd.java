/*
 * Uploads all stored feature-usage statistics in one batch when the device is on Wi-Fi, then
 * empties the local table once a reply is handled. req converts each FscFuncStatVO row to
 * FscFuncStatPb and sends the list under FUNC_STAT_POST. resp calls deleteAll without reading the
 * reply.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.NetUtils;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVO;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscFuncStatProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 上传功能统计数据
 */
public class FscFuncStatPostCmd extends ARsCmd {

    @Override
    public void req() {

        boolean isWifiNet = NetUtils.isWifiNet(super.getApp());

        if (isWifiNet) {//判断网络，只在wifi网络才传!!!

            FscFuncStatVODao funcStatVODao = super.getDaoSession().getFscFuncStatVODao();

            List<FscFuncStatVO> list = funcStatVODao.queryBuilder().list();

            // An empty table sends nothing, so req returns without any network traffic.
            if (!list.isEmpty()) {
                FscFuncStatProtos.FscFuncStatPbList.Builder builder =
                        FscFuncStatProtos.FscFuncStatPbList.newBuilder();

                for (FscFuncStatVO funcStatVO : list) {
                    // A conversion failure is printed and that row is skipped, so the batch still
                    // goes out with the remaining rows.
                    try {
                        FscFuncStatProtos.FscFuncStatPb funcStatPb =
                                (FscFuncStatProtos.FscFuncStatPb) PbTransfer.voToPb(PbTransfer.FSC_FUNC_STAT_FIELDS, funcStatVO,
                                        FscFuncStatProtos.FscFuncStatPb.class);
                        builder.addFscFuncStatPb(funcStatPb);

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

        FscFuncStatVODao fscFuncStatVODao = super.getDaoSession().getFscFuncStatVODao();
        // Clears every row, including any skipped during conversion or written after req took its
        // snapshot of the table.
        fscFuncStatVODao.deleteAll();
    }

    @Override
    public String getCmdCode() {
        return "FUNC_STAT_POST";
    }
}
