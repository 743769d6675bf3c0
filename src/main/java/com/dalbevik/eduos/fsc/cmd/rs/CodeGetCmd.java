/*
 * Asks the server to send a verification code to a mobile number, which travels as the login name
 * inside a LoginPb payload under CODE_GET. The reply is shown as a toast: a fixed success text, or
 * otherwise the server's own message.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.ByteString;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.LoginProtos;

public class CodeGetCmd extends ARsCmd{
	private String mobile;

	public CodeGetCmd(String mobile) {
		super();
		this.mobile = mobile;
	}

	@Override
	public void req() {
		ByteString source = LoginProtos.LoginPb.newBuilder().setLoginName(mobile).build().toByteString();
		CmdSignProtos.CmdSignPb cmdSignPb=super.buildCmdSignPb("CODE_GET",source);
		super.send(cmdSignPb);
	}

	@Override
	public void resp(CmdSign cmdSign) {
		if(ResqCode.SUCCESS.equals(cmdSign.getRespCode())){
			super.showShortMsg("短信发送成功");
		}else{
			super.showShortMsg(cmdSign.getMsg());
		}
	}

	@Override
	public String getCmdCode() {
		return "CODE_GET";
	}
}
