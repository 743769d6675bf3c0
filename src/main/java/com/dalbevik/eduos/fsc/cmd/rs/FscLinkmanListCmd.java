/*
 * Incrementally syncs the contact list with the server. req sends the newest timestamp held in the
 * local contact table. resp converts each returned contact and passes it to BbiUtils.setFscLinkman
 * and to LcLinkmanPutCmd run through syncSchedule. It then renames the matching type-1 session and
 * downloads the contact's portrait when it is missing from the image directory. After the loop it
 * dispatches the list messages, and any exception stops the response handling and is only printed.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanPutCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FscLinkmanListCmd extends ARsCmd {
    @Override
    public void req() {
        FscLinkmanVODao maLinkmanVODao = super.getDaoSession().getFscLinkmanVODao();
        // Only the single newest row by Timestamp is needed, since its timestamp is what the
        // request reports to the server.
        FscLinkmanVO maLinkman = maLinkmanVODao.queryBuilder().orderDesc(FscLinkmanVODao.Properties.Timestamp).limit(1).unique();
        // With an empty contact table the request carries 0.
        Long timestamp = 0l;
        if (maLinkman != null) {
            timestamp = maLinkman.getTimestamp();
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(
                "FSC_LINKMAN_LIST",
                FscLinkmanProtos.LinkmanListPb.newBuilder()
                        .setTimestamp(timestamp)
                        .build().toByteString()
        );
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // A parse or processing failure anywhere below lands in the final catch, so neither
            // FSC_LINKMAN_LIST nor FSC_ADD_LINKMAN_LIST is dispatched in that case.
            FscLinkmanProtos.LinkmanListPb pb = FscLinkmanProtos.LinkmanListPb.parseFrom(sign.getSource());
            List<FscLinkmanProtos.LinkmanPb> linkmanList = pb.getLinkmanList();
            FscSessionVODao fscSessionVODao = super.getDaoSession().getFscSessionVODao();
            List<FscLinkmanVO> fscLinkmanVOList = new ArrayList<>();
            for(FscLinkmanProtos.LinkmanPb linkman : linkmanList) {
                FscLinkmanVO maLinkman = (FscLinkmanVO) PbTransfer.pbToVo(PbTransfer.LINKMAN_FIELDS, linkman, FscLinkmanVO.class);
                fscLinkmanVOList.add(maLinkman);
                BbiUtils.setFscLinkman(maLinkman);
                Scheduler.syncSchedule(new LcLinkmanPutCmd(maLinkman, false));

                // Sessions of type 1 whose MsId equals the contact id; only the first match gets
                // the contact's current name written back.
                List<FscSessionVO> maSessionList = fscSessionVODao
                        .queryBuilder()
                        .where(FscSessionVODao.Properties.Type.eq(1))
                        .where(FscSessionVODao.Properties.MsId.eq(maLinkman.getId()))
                        .list();
                if (!maSessionList.isEmpty()) {
                    FscSessionVO maSession = maSessionList.get(0);
                    maSession.setMsName(maLinkman.getName());
                    fscSessionVODao.update(maSession);
                }
                //get linkman's portrait
                String portrait = maLinkman.getPortrait();
                if (portrait != null && !portrait.isEmpty()) {
                    // The trailing slash lets the portrait value be appended directly to form the
                    // local file path.
                    String imgDir = BbiUtils.getImgPath() + "/";
                    String localPath = imgDir + portrait;
                    File file = new File(localPath);
                    // The download runs only when the canonical target stays inside the image
                    // directory and the file is not already there. A portrait value such as
                    // "../x.png" fails the first test.
                    if (isInsideDir(new File(imgDir), file) && !file.exists()) {
                        String url = Constants.RES_URL + portrait;
                        ImageUtils.getBitmapByHttp(url, localPath);
                    }
                }
            }
            // FSC_LINKMAN_LIST needs at least one returned contact, while FSC_ADD_LINKMAN_LIST
            // goes out on every response that completed without an exception.
            if (!fscLinkmanVOList.isEmpty()) {
                super.dispatchMsg("FSC_LINKMAN_LIST");
            }
            dispatchMsg("FSC_ADD_LINKMAN_LIST");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. Appending the separator
     * stops a sibling such as "/data/img2/a" from matching the directory "/data/img". Example:
     * "/data/img/../x" canonicalizes to "/data/x", which lacks the prefix "/data/img/" and so
     * returns false. An IOException from getCanonicalPath propagates to resp's catch.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    @Override
    public String getCmdCode() {
        return "FSC_LINKMAN_LIST";
    }

    @Override
    public boolean isSingleReq() {
        return true;
    }
}
