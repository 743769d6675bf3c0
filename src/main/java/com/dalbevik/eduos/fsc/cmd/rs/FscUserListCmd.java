/*
 * Searches users by keyword, sending it in the keyword field of a user message, and dispatches the
 * matching users converted to FscUserVO.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

/**
 * 用户列表
 */
public class FscUserListCmd extends ARsCmd {

    private String keyword;

    public FscUserListCmd (String keyword){
        this.keyword = keyword;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),
                FscUserProtos.FscUserPb.newBuilder().setKeyword(keyword).build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            if(sign.getSource() == null){
                // Results go out under FSC_USER_LIST rather than the SEARCH_USER_LIST command
                // code, so listeners must subscribe to that name. An empty reply yields null
                // instead of an empty list.
                super.dispatchMsg("FSC_USER_LIST",null);
            }else{
                FscUserProtos.FscUserPbList maUserPbList = FscUserProtos.FscUserPbList.parseFrom(sign.getSource());
                List<FscUserProtos.FscUserPb> pbList = maUserPbList.getFscUserPbList();
                // Each returned user message is mapped field by field through FSC_USER_FIELDS, the
                // same mapping FscUserGetCmd uses.
                List<FscUserVO> maUserList = PbTransfer.listPbToVo(PbTransfer.FSC_USER_FIELDS, pbList ,FscUserVO.class);
                super.dispatchMsg("FSC_USER_LIST",maUserList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "SEARCH_USER_LIST";
    }
}
