/*
 * Sends one field of the in-memory user, picked by reqCode (portrait, name or gender), always with
 * the user id. The user object must already hold the new value. req() sends it and then saves the
 * user to public user.ser. resp() saves it again on success or shows the server message, and
 * dispatches PERSONAL_INFO_PATCH either way.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class PersonalInfoPatchCmd extends ARsCmd {

    /**
     * Captured at construction, so req and resp work on this same object.
     */
    private FscUserVO maUser = super.getFscUserVO();

    private String reqCode;

    public PersonalInfoPatchCmd(String reqCode) {
        super();
        this.reqCode = reqCode;
    }

    @Override
    public void req() {
        FscUserProtos.FscUserPb.Builder builder = FscUserProtos.FscUserPb.newBuilder();
        // An unknown reqCode sends an empty FscUserPb with no id, though reqCode still goes in the
        // sign.
        if ("REQ_PERSONAL_PATCH_PORTRAIT".equals(this.reqCode)) {
            builder.setId(maUser.getId()).setPortrait(maUser.getPortrait());
        } else if ("REQ_PERSONAL_PATCH_NAME".equals(this.reqCode)) {
            builder.setId(maUser.getId()).setName(maUser.getName());
        } else if ("REQ_PERSONAL_PATCH_GENDER".equals(this.reqCode)) {
            builder.setId(maUser.getId()).setGender(maUser.getGender());
        }
        FscUserProtos.FscUserPb maUserPb = builder.build();
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("PERSONAL_INFO_PATCH", reqCode, maUserPb.toByteString());
        super.send(sign);

        String publicPath = FileUtils.getDataPath("public", "");
        // The save happens before any reply, so the file keeps the changed value even if the
        // server rejects it.
        FileUtils.saveObject(maUser, publicPath + "user.ser");
    }

    @Override
    public void resp(CmdSign sign) {
        if (ResqCode.SUCCESS.equals(sign.getRespCode())) {
            String publicPath = FileUtils.getDataPath("public", "");
            FileUtils.saveObject(maUser, publicPath + "user.ser");
        } else {
            super.showShortMsg(sign.getMsg());
        }

        super.dispatchMsg("PERSONAL_INFO_PATCH");

    }

    @Override
    public String getCmdCode() {
        return "PERSONAL_INFO_PATCH";
    }
}
