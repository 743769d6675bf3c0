/*
 * Syncs subject data with the server using a stored update tag. req() sends the local tag row, or
 * an empty tag when none exists. resp() stores the returned tag and, when subjects come back,
 * replaces the whole subject table inside one SQLite transaction. Any exception leaves the
 * transaction without the success mark, so the tag and subjects are kept or dropped together.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.vo.FscSubjectVO;
import com.dalbevik.eduos.fsc.vo.FscSubjectVODao;
import com.dalbevik.eduos.fsc.vo.FscUpdateTagVO;
import com.dalbevik.eduos.fsc.vo.FscUpdateTagVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscBbiProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscBbiListCmd extends ARsCmd{

	@Override
	public void req() {
		FscUpdateTagVODao updateTagVODao = super.getDaoSession().getFscUpdateTagVODao();
		// Only the first tag row is read; unique() yields null on an empty table, which selects
		// the empty tag below.
		FscUpdateTagVO updateTagVO = updateTagVODao.queryBuilder().limit(1).unique();
		try {
			FscBbiProtos.FscUpdateTagPb maUpdateTagPb;
			if(updateTagVO==null){
				maUpdateTagPb = FscBbiProtos.FscUpdateTagPb.newBuilder().build();
			}else{
				maUpdateTagPb = (FscBbiProtos.FscUpdateTagPb) PbTransfer.voToPb(PbTransfer.FSC_UPDATE_TAG, updateTagVO, FscBbiProtos.FscUpdateTagPb.class);
			}
			CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode(),maUpdateTagPb.toByteString());
			super.send(sign);
		} catch (Exception e) {
		 	e.printStackTrace();
		}
    }

	@Override
	public void resp(CmdSign sign) {
		SQLiteDatabase db = super.getDb();
		try{
			// Begun before parsing, so a bad payload also ends without setTransactionSuccessful
			// and nothing written here is kept.
			db.beginTransaction();
	    	FscBbiProtos.FscBbiRespPb maBbiRespPb = FscBbiProtos.FscBbiRespPb.parseFrom(sign.getSource());
	    	FscUpdateTagVODao updateTagVODao = super.getDaoSession().getFscUpdateTagVODao();
	    	FscBbiProtos.FscUpdateTagPb maUpdateTagPb = maBbiRespPb.getFscUpdateTagPb();
	    	FscUpdateTagVO maUpdateTagVO = (FscUpdateTagVO) PbTransfer.pbToVo(PbTransfer.FSC_UPDATE_TAG, maUpdateTagPb, FscUpdateTagVO.class);
	    	updateTagVODao.insertOrReplace(maUpdateTagVO);
	    	
	    	List<FscBbiProtos.FscSubjectPb> subjectPbList = maBbiRespPb.getFscSubjectPbList();
	    	List<FscSubjectVO> subjectList = PbTransfer.listPbToVo(PbTransfer.FSC_SUBJECT, subjectPbList, FscSubjectVO.class);
	    	// An empty subject list leaves the stored subjects in place; a non-empty one replaces
	    	// them all after deleteAll.
	    	if(!subjectList.isEmpty()){
	    		FscSubjectVODao maSubjectVODao = super.getDaoSession().getFscSubjectVODao();
	    		maSubjectVODao.deleteAll();
		        for(FscSubjectVO maSubjectVO : subjectList){
		        	maSubjectVODao.insertOrReplace(maSubjectVO);
			    }
	    	}
	    	db.setTransactionSuccessful();
		}catch (Exception e) {
	        e.printStackTrace();
	    }finally{
	    	// In finally, so the transaction always ends; it commits only if
	    	// setTransactionSuccessful was reached.
	    	db.endTransaction();
	    }
	}

	@Override
	public String getCmdCode() {
		return "FSC_BBI_LIST";
	}
}
