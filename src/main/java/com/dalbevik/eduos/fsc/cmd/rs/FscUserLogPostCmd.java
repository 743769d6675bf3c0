/*
 * Uploads the locally stored usage logs (sessions, links and pages) and deletes the uploaded rows
 * once the server answers. req reads all three tables through DAOs kept in fields and skips rows
 * belonging to the current session reported by AmAgent. It converts the rest into one FscUserLogPb
 * and remembers which rows went in, and resp then deletes exactly those rows. resp depends on req
 * having run first on the same instance, since the DAO and list fields are only set there.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscLogLinkVO;
import com.dalbevik.eduos.fsc.vo.FscLogLinkVODao;
import com.dalbevik.eduos.fsc.vo.FscLogPageVO;
import com.dalbevik.eduos.fsc.vo.FscLogPageVODao;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserLogProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.nordavex.am.AmAgent;
import com.nordavex.am.adapter.AndContextAdapter;
import com.nordavex.am.model.SessionModel;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户日志
 */
public class FscUserLogPostCmd extends ARsCmd {

    /**
     * Filled by req and read by resp. After a send, each list holds only the rows that were put
     * into the request.
     */
    private FscLogSessionVODao fscLogSessionVODao;
    private List<FscLogSessionVO> fscLogSessionVOList;

    private FscLogPageVODao fscLogPageVODao;
    private List<FscLogPageVO> fscLogPageVOList;

    private FscLogLinkVODao fscLogLinkVODao;
    private List<FscLogLinkVO> fscLogLinkVOs;

    @Override
    public void req() {
        FscUserLogProtos.FscUserLogPb.Builder builder = FscUserLogProtos.FscUserLogPb.newBuilder();
        fscLogSessionVODao = super.getDaoSession().getFscLogSessionVODao();
        QueryBuilder<FscLogSessionVO> logSessionVOQueryBuilder = fscLogSessionVODao.queryBuilder();
        fscLogSessionVOList = logSessionVOQueryBuilder.list();
        // The session is fetched once, so all three tables are filtered against the same session
        // id.
        SessionModel session = AmAgent.getSession(new AndContextAdapter(super.getApp()));
        List<FscLogSessionVO> sentSessionVOs = new ArrayList<FscLogSessionVO>();
        List<FscLogLinkVO> sentLinkVOs = new ArrayList<FscLogLinkVO>();
        List<FscLogPageVO> sentPageVOs = new ArrayList<FscLogPageVO>();
        for(FscLogSessionVO fscLogSessionVO : fscLogSessionVOList){
            // Rows of the session still in progress stay in the table for a later upload. When no
            // session is known, every row is sent.
            if(session != null && fscLogSessionVO.getUuid().equals(session.getSessionId())){
                continue;
            }
            try {
                FscUserLogProtos.FscLogSessionPb fscLogLinkPb = (FscUserLogProtos.FscLogSessionPb) PbTransfer.voToPb(PbTransfer.FSC_LOG_SESSION_FIELD,fscLogSessionVO,FscUserLogProtos.FscLogSessionPb.class);
                builder.addFscLogSessionPb(fscLogLinkPb);
                sentSessionVOs.add(fscLogSessionVO);
            } catch (Exception e) {
                // A row that fails to convert is neither sent nor recorded, so it stays in the
                // table and is tried again on the next upload.
                e.printStackTrace();
            }
        }

        fscLogLinkVODao = super.getDaoSession().getFscLogLinkVODao();
        fscLogLinkVOs = fscLogLinkVODao.queryBuilder().list();
        for(FscLogLinkVO fscLogLinkVO : fscLogLinkVOs){
            if(session != null && fscLogLinkVO.getUuid().equals(session.getSessionId())){
                continue;
            }
            try {
                FscUserLogProtos.FscLogLinkPb fscLogLinkPb = (FscUserLogProtos.FscLogLinkPb) PbTransfer.voToPb(PbTransfer.FSC_LOG_LINK_FIELD,fscLogLinkVO,FscUserLogProtos.FscLogLinkPb.class);
                builder.addFscLogLinkPb(fscLogLinkPb);
                sentLinkVOs.add(fscLogLinkVO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        fscLogPageVODao = super.getDaoSession().getFscLogPageVODao();
        fscLogPageVOList = fscLogPageVODao.queryBuilder().list();
        for(FscLogPageVO fscLogPageVO : fscLogPageVOList ){
            if(session != null && fscLogPageVO.getUuid().equals(session.getSessionId())){
                continue;
            }
            try {
                FscUserLogProtos.FscLogPagePb fscLogPagePb = (FscUserLogProtos.FscLogPagePb) PbTransfer.voToPb(PbTransfer.FSC_LOG_PAGE_FIELD,fscLogPageVO,FscUserLogProtos.FscLogPagePb.class);
                builder.addFscLogPagePb(fscLogPagePb);
                sentPageVOs.add(fscLogPageVO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The check uses the full table contents, not the sent rows: if any of the three tables is
        // empty nothing is posted, even when the others have rows. For example, 3 sessions, 5
        // links and 0 pages means no request at all.
        if(fscLogPageVOList.isEmpty() || fscLogLinkVOs.isEmpty() || fscLogSessionVOList.isEmpty()){
            return;
        }
        // Swapping in the sent lists keeps resp from deleting current-session rows or rows that
        // failed to convert.
        fscLogSessionVOList = sentSessionVOs;
        fscLogLinkVOs = sentLinkVOs;
        fscLogPageVOList = sentPageVOs;
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),
                builder.build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        // Deletes only the rows that were added to the request in req().
        for(FscLogSessionVO fscLogSessionVO : fscLogSessionVOList){
            fscLogSessionVODao.delete(fscLogSessionVO);
        }
        for(FscLogPageVO fscLogPageVO : fscLogPageVOList){
            fscLogPageVODao.delete(fscLogPageVO);
        }
        for(FscLogLinkVO fscLogLinkVO : fscLogLinkVOs){
            fscLogLinkVODao.delete(fscLogLinkVO);
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_USER_LOG_POST";
    }
}
