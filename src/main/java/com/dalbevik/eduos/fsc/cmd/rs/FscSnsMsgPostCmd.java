/*
 * Publishes a new feed message with optional images. req compresses each image, saves it as a JPEG
 * with a random name under the user's img/tmp folder, attaches the bytes to the request, and keeps
 * a local message built from the same protobuf. resp fills in the server-assigned id, source,
 * author, dates and resource path, saves the row with status 1, and pushes it to FSC_SNS_MSG_LIST
 * listeners. FSC_SNS_POST_FINISH is dispatched from resp's finally block, or straight from req
 * when send reports failure.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.graphics.Bitmap;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class FscSnsMsgPostCmd extends ARsCmd {
	
	private FscSnsMsgVO fscSnsMsgVO;
	private Bitmap firstBitmap = null;
	/**
	 * Null means a text-only post, and only the second constructor sets it.
	 */
	private List<String> imagePathList;
	private Integer msgType;
	private String msg;
	
	public FscSnsMsgPostCmd(Integer msgType, String msg) {
		this.msgType = msgType;
		this.msg = msg;
	}
	
	public FscSnsMsgPostCmd(Integer msgType, String msg, List<String> imagePathList) {
		this.msgType = msgType;
		this.msg = msg;
		this.imagePathList = imagePathList;
	}
	
	@Override
	public void req() {
		
		FscSnsProtos.FscSnsMsgPb.Builder buildFscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.newBuilder().setMsgType(msgType).setMsg(msg);
		
		// Stays null for text-only posts, which leaves resPath unset in req.
		StringBuffer resPathSb = null;
		if (imagePathList != null) {
			resPathSb = new StringBuffer();
			
			String imgDaPath = FileUtils.getDataPath(super.getFscUserVO().getUuid(), "img");
			for (String imgPath : imagePathList) {
				
				String imgOutName = UUID.randomUUID().toString() + ".jpg";
				String imageOutPath = imgDaPath+"/tmp/"+imgOutName;
				
				// A comma goes before every name and the first character is cut off later, so two
				// images give a.jpg,b.jpg.
				resPathSb.append(",").append(imgOutName);
				
				// Each image is fitted within 800 by 800 and saved at JPEG quality 60. The file is
				// then read back, so the bytes sent are the saved file's bytes.
				Bitmap bitmapOrg = ImageUtils.compressBySize(imgPath, 800, 800); //图片压缩
				if (null == firstBitmap) {
					firstBitmap = bitmapOrg;
				}
				
				ImageUtils.bitmap2jpg(bitmapOrg, imageOutPath, 60);
			
				byte[] imgByte = FileUtils.getFile(imageOutPath);
				FscSnsProtos.FscSnsMsgImgPb.Builder buildFscSnsMsgImgPb = FscSnsProtos.FscSnsMsgImgPb.newBuilder().setImgByte(ByteString.copyFrom(imgByte));

				buildFscSnsMsgPb.addFscSnsMsgImgPb(buildFscSnsMsgImgPb);
				
			}
			
		}
		
		FscSnsProtos.FscSnsMsgPb build = buildFscSnsMsgPb.build();
		
		try {
			// If conversion fails, the error is only logged and the request is still sent.
			fscSnsMsgVO = (FscSnsMsgVO) PbTransfer.pbToVo(PbTransfer.FSC_SNS_MSG_FIELD, build, FscSnsMsgVO.class);
			if (resPathSb != null) {
				fscSnsMsgVO.setResPath(resPathSb.substring(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Built again from the same builder, so it carries the same fields as build.
		ByteString reqBs = buildFscSnsMsgPb.build().toByteString();
		
		CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(getCmdCode(), reqBs);
		
		boolean isSuccess = super.send(cmdSignPb);
		
		// A failed send still ends the post with the finish event, since resp will not run for it.
		if(!isSuccess) {
			super.dispatchMsg("FSC_SNS_POST_FINISH");
		}
	}

	
	@Override
	public void resp(CmdSign cmdSign) {
		try {
			
			if (cmdSign.getSource() != null) {
				FscSnsProtos.FscSnsMsgPb fscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.parseFrom(cmdSign.getSource());
				
				fscSnsMsgVO.setId(fscSnsMsgPb.getId());
				fscSnsMsgVO.setSource(fscSnsMsgPb.getSource());
				fscSnsMsgVO.setCreatedBy(fscSnsMsgPb.getCreatedBy());
				fscSnsMsgVO.setCreatedDate(new Date(fscSnsMsgPb.getCreatedDate()));
				fscSnsMsgVO.setTimestamp(fscSnsMsgPb.getTimestamp());
				// The server's resPath replaces the comma-joined local names.
				fscSnsMsgVO.setResPath(fscSnsMsgPb.getResPath());
				fscSnsMsgVO.setDataStatus(1);
				
				FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
				
				fscSnsMsgVODao.insertOrReplace(fscSnsMsgVO);
				
				super.dispatchMsg("FSC_SNS_MSG_LIST", fscSnsMsgVO);
			}

			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finish event is dispatched whether or not parsing and storing succeed.
			super.dispatchMsg("FSC_SNS_POST_FINISH");
		}

	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_MSG_POST";
	}

}
