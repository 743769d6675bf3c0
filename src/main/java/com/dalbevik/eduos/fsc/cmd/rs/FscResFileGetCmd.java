/*
 * Uploads a file with an MD5 check entirely inside req and dispatches the result; resp does
 * nothing. reqCode chooses which event receives it.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;

import java.util.Map;

public class FscResFileGetCmd extends ARsCmd {

    private String fileMd5;
    private String filePath;
    //0:我的云盘界面新建,2:用户信息更新头像,3：群信息更新头像
    private int reqCode;

    public FscResFileGetCmd(String fileMd5,String filePath) {
        this.fileMd5 = fileMd5;
        this.filePath = filePath;
    }

    public FscResFileGetCmd(String fileMd5,String filePath,int reqCode) {
        this.fileMd5 = fileMd5;
        this.filePath = filePath;
        this.reqCode = reqCode;
    }

    @Override
    public void req() {
        // For code 0 the whole result map is dispatched; codes 2 and 3 send only its "filePath"
        // entry.
        Map<String, Object> map = FileUtils.uploadCheckMd5Data(fileMd5, filePath);

        //我的云盘界面调用
        if (reqCode == 0) {
            super.dispatchMsg("FSC_DISK_FILE_POST", map);
        } else if(reqCode == 2) {//用户信息更新头像
            super.dispatchMsg("PERSONAL_PORTRAIT_UPDATE", map.get("filePath"));
        } else if(reqCode == 3) {//群聊天设置更新头像
            super.dispatchMsg("GROUP_PORTRAIT_PATCH", map.get("filePath"));
        }
    }

    @Override
    public void resp(CmdSign sign) {

    }

    @Override
    public String getCmdCode() {
        return "FSC_RES_FILE_GET";
    }
}
