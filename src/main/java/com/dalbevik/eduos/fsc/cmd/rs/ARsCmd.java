/*
 * Base for commands sent to the remote server as protobuf envelopes over a MINA session. A
 * subclass builds an envelope in req() with one of the buildCmdSignPb helpers and passes it to
 * send(), which writes it only when there is internet, the app reports isSdDone and the connector
 * is connected. Before writing, the command registers itself with the connector under the
 * envelope's random token, and resp() is the method that handles the parsed reply. Handler
 * messages, toasts and the optional request and response hooks carry results back to the caller.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.ACmd;
import com.dalbevik.eduos.fsc.cmd.IReqAfterDo;
import com.dalbevik.eduos.fsc.cmd.IRespAfterDo;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.PhoneInfoVO;
import com.dalbevik.eduos.fsc.utils.NetUtils;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.PhoneInfoProtos;

import java.util.UUID;

import org.apache.mina.core.session.IoSession;

public abstract class ARsCmd extends ACmd{
	//命令版本
	public String getVersion(){
		return "1";
	}
	//命令代码
	public abstract String getCmdCode();
	//是否单次请求
	public boolean isSingleReq(){
		return false;
	}
	//请求
	public abstract void req();
	//响应
	public abstract void resp(CmdSign signPb);
	//handler
	protected BaseHandler handler;
	//创建时间
	private Long  createdTime=System.currentTimeMillis();
	//最后实行的动作
	protected IRespAfterDo respAfterDo;
	//请求后操作
	private IReqAfterDo reqAfterDo;
	//已经发送
	private boolean doSend = false;
	//发送请求
	public boolean send(CmdSignProtos.CmdSignPb cmdSignPb){
		boolean sended = false;
		doSend = true;
		Context context = getApp().getApplicationContext();
		if(NetUtils.isConnectInternet(context)){
			// When isSdDone is false nothing is written or reported, and send returns false.
			if(getApp().isSdDone()){
				ServerConnector connector = getConnector();
				if(!connector.isConnected()){
					// Failed attempts are counted on the app, and only every tenth one (counts 10,
					// 20, ...) broadcasts NETWORK_DISABLE and shows a toast, so repeated commands
					// do not flood the user.
					int count = getApp().getTryConnectCount()+1;
					if(count%10==0){
						super.dispatchMsg("NETWORK_DISABLE");
						this.showShortMsg("服务器无法连接!");
					}
					getApp().setTryConnectCount(count);
				}else{
					// A live connection resets the failure count, so the next outage starts
					// counting from zero again.
					getApp().setTryConnectCount(0);
					// Registered before the write, so a quick reply already finds this command
					// under its token.
					addCallback(cmdSignPb.getToken());
					IoSession session = connector.getSession();
					session.write(cmdSignPb.toByteArray());
					sended = true;
				}
			}
		}else{
			// Unlike the connector case, each call without internet reports at once.
			super.dispatchMsg("NETWORK_DISABLE");
			this.showShortMsg("网络不可用!");
		}
		return sended;
	}
	//显示信息
	protected void showShortMsg(final String mgs){
		final Context context = getApp().getApplicationContext();
		// A toast needs a thread with a Looper, so the message is shown on the main thread's.
		new Handler(Looper.getMainLooper()).post(new Runnable(){
		  @Override
		  public void run() {
		    Toast.makeText(context, mgs, Toast.LENGTH_SHORT).show();}
	    });
	}
	//生产请求Pb
	protected CmdSignProtos.CmdSignPb buildCmdSignPb(String cmdCode){
		// Each build draws a fresh random UUID token, the key passed to addCallback in send.
		return CmdSignProtos.CmdSignPb.newBuilder().setCmdVersion(this.getVersion()).setCmdCode(cmdCode).setOpenTransaction(true).setToken(UUID.randomUUID().toString()).build();
	}
	//生产请求Pb
	protected CmdSignProtos.CmdSignPb buildCmdSignPb(String cmdCode, ByteString source){
		return CmdSignProtos.CmdSignPb.newBuilder().setCmdVersion(this.getVersion()).setCmdCode(cmdCode).setOpenTransaction(true).setToken(UUID.randomUUID().toString()).setSource(source).build();
	}
	//生产请求Pb
	protected CmdSignProtos.CmdSignPb buildCmdSignPb(String cmdCode, String reqCode){
		// Unlike the first two builders, the reqCode variants leave openTransaction unset.
		return CmdSignProtos.CmdSignPb.newBuilder().setCmdVersion(this.getVersion()).setCmdCode(cmdCode).setReqCode(reqCode).setToken(UUID.randomUUID().toString()).build();
	}
	
	protected CmdSignProtos.CmdSignPb buildCmdSignPb(String cmdCode, String reqCode, ByteString source){
		return CmdSignProtos.CmdSignPb.newBuilder().setCmdVersion(this.getVersion()).setCmdCode(cmdCode).setReqCode(reqCode).setToken(UUID.randomUUID().toString()).setSource(source).build();
	}
	//手机信息
	protected PhoneInfoProtos.PhoneInfoPb buildPhoneInfo(){
		PhoneInfoVO phoneInfo = FscApp.instance.phoneInfo;
		// Copies the device fields from the app-wide phoneInfo; clientType is always 1.
		PhoneInfoProtos.PhoneInfoPb phoneInfoPb = PhoneInfoProtos.PhoneInfoPb.newBuilder().setDeviceId(phoneInfo.getDeviceId()).setSubscriberId(phoneInfo.getSubscriberId()).setModel(phoneInfo.getModel()).setBrand(phoneInfo.getBrand()).setNumber(phoneInfo.getNumber()).setAppVersion(phoneInfo.getAppVersion()).setOsVersion(phoneInfo.getOsVersion()).setClientType(1).build();
		return phoneInfoPb;
	}
	
	//发送handler
	protected void sendMessage(byte what,Object data){
		// Both sendMessage forms do nothing when no handler has been set.
		if(handler!=null){
			handler.sendMessage(handler.obtainMessage(what, 0, 0, data));
		}
	}
	//发送handler
	protected void sendMessage(byte what){
		if(handler!=null){
			handler.sendMessage(handler.obtainMessage(what));
		}
	}
	//添加到回调函数
	public void addCallback(String token){
		this.getConnector().addCallback(token, this);
	}
	//获取连接器
	public ServerConnector getConnector(){
		return ServerConnector.getInstance();
	}

	public BaseHandler getHandler() {
		return handler;
	}

	public void setHandler(BaseHandler handler) {
		this.handler = handler;
	}
	
	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}
	//响应后操作
	public void respAfterDo(){
		if(respAfterDo!=null){
			this.respAfterDo.execute();
		}
	}
	//请求后操作
	public void reqAfterDo(){
		if(reqAfterDo!=null){
			this.reqAfterDo.execute();
		}
	}
	
	/**
	 * Both hook setters return this, so a hook can be chained onto construction.
	 */
	public ARsCmd setRespAfterDo(IRespAfterDo respAfterDo) {
		this.respAfterDo = respAfterDo;
		return this;
	}

	public ARsCmd setReqAfterDo(IReqAfterDo reqAfterDo) {
		this.reqAfterDo = reqAfterDo;
		return this;
	}
	
	public boolean isDoSend() {
		return doSend;
	}

	public void setDoSend(boolean doSend) {
		this.doSend = doSend;
	}
}
