/*
 * Syncs the local ad table incrementally with the server. req() sends the newest local modified
 * time, or 0 when the table is empty. resp() upserts each returned ad by its server id.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.eduos.fsc.vo.FscADVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscADProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscADListCmd extends ARsCmd{

	/**
	 * Initialized as a field, so the DAO session must exist when the command is constructed.
	 */
	private FscADVODao adVODao = super.getDaoSession().getFscADVODao();
	
	@Override
	public void req() {
		FscADVO fscADVO = adVODao.queryBuilder().orderDesc(FscADVODao.Properties.ModifiedDate).limit(1).unique();
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode(), 
				FscADProtos.FscADPb.newBuilder()
				.setModifiedDate(fscADVO!=null?fscADVO.getModifiedDate().getTime():0)
				.build().toByteString());
		super.send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		try{
        	if(sign.getSource()!=null){
        		FscADProtos.FscADListPb fscADPbList = FscADProtos.FscADListPb.parseFrom(sign.getSource());
        		List<FscADProtos.FscADPb> adPbList = fscADPbList.getFscADPbList();
        		List<FscADVO> adVOList = PbTransfer.listPbToVo(PbTransfer.FSC_AD_FIELDS, adPbList, FscADVO.class);
        		// Looks up each ad by server id: a missing one is inserted, and an existing one is
        		// overwritten with the server copy.
        		for(FscADVO adVO : adVOList){
        			FscADVO fscADVO = adVODao.queryBuilder().where(FscADVODao.Properties.Id.eq(adVO.getId())).unique();
        			if(fscADVO==null){
        				adVODao.insert(adVO);
        			}else{
        				// The local aiId is copied from the existing row before update, so the
        				// server copy replaces that row.
        				adVO.setAiId(fscADVO.getAiId());
        				adVODao.update(adVO);
        			}
        		}
        	}
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	@Override
	public String getCmdCode() {
		return "FSC_AD_LIST";
	}
}
