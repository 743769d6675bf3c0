/*
 * Names each local file by its MD5 plus its extension and gets upload data for it through
 * FileUtils. It then builds a disk file record from that data and schedules a remote post command
 * for each file. Start and end messages are dispatched around the loop, and execute returns null.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.List;
import java.util.Map;

public class LcFscDiskFilePostCmd extends ALocalCmd {
	private List<String> pathList;
	
	public LcFscDiskFilePostCmd(List<String> pathList) {
		this.pathList = pathList;
	}
	
	@Override
	public <T> T  execute() {
		MsgDispater.dispatchMsg("FSC_DISK_FILE_START");
		for (String path : this.pathList) {
		    String fileExt = FileUtils.getFileExt(path);
		    String fileMd5 = FileUtils.getFileMd5(path);
		    // Example: a path ending in .pdf becomes the MD5 string followed by ".pdf".
		    String fileName = fileMd5 + "." + fileExt;
			Map<String, Object> map = FileUtils.uploadCheckMd5Data(fileName, path, false);
			FscDiskFileVO diskFileVO = new FscDiskFileVO();
			// The map must contain fileId, fileSize and filePath; a missing key throws
			// NullPointerException, and a non-numeric id or size throws NumberFormatException.
			diskFileVO.setFileId(Long.parseLong(map.get("fileId").toString()));
			diskFileVO.setFileName(fileName);
			diskFileVO.setFileSize(Long.parseLong(map.get("fileSize").toString()));
			diskFileVO.setFilePath(map.get("filePath").toString());
			Scheduler.schedule(new FscDiskFilePostCmd(diskFileVO, "DISK_FILE_FILE_UPLOAD"));
		}
		// An exception inside the loop skips this end message.
		MsgDispater.dispatchMsg("FSC_DISK_FILE_END");
		return null;
	}

}
