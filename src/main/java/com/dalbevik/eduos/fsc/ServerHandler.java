/*
 * Receives MINA events for the server link: it tracks connection state, runs the reconnection
 * timer and matches incoming protobuf replies to pending commands by token. A command sits in
 * commandMap from addCommand until a reply with its token arrives or recycleCommand drops it as
 * stale; both paths then unlock Scheduler and ask it to run the next command. Messages with code
 * FSC_NOTIFY_POST skip the map and are scheduled as new commands. On close it restarts the
 * reconnection timer, which calls ServerConnector.connect until a session opens.
 */
package com.dalbevik.eduos.fsc;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.ARsCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscNotifyPostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.SessionPostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class ServerHandler extends IoHandlerAdapter {
	/**
	 * Wrapped as a synchronized map because the MINA I/O thread, the recycle timer and callers of
	 * addCommand all touch it.
	 */
	private Map<String,ARsCmd> commandMap;
	
	private Timer  connectTimer;
	private TimerTask connectTask;
	
	private boolean isConnect;
	
	/**
	 * True while the reconnection timer is scheduled.
	 */
	private boolean doConnect;

	public ServerHandler(){
		this.commandMap = Collections.synchronizedMap(new HashMap<String,ARsCmd>());
		this.isConnect = false;
		this.doConnect = false;
	}
	@Override
	public void sessionOpened(IoSession session) throws Exception {
		super.sessionOpened(session);
		isConnect = true;
		stopAutoConnect();
		
		String v = "1";
		// Sends the one-character string "1" as raw bytes as soon as the session opens, before any
		// command.
		session.write(v.getBytes());
		
		Timer connTimer = new Timer();
		TimerTask connTask = new TimerTask() {
			public void run() {
				if (isConnect) {
					MsgDispater.dispatchMsg("SERVER_CONNECT", (byte) 1);
					Scheduler.nowSchedule(new SessionPostCmd());
				}
			}
		};
		// The connected message and SessionPostCmd are delayed by one second and skipped if the
		// session closed in the meantime.
		connTimer.schedule(connTask, 1000);
	}
	/**
	 * A null command is ignored; a second command with the same token replaces the first.
	 */
	public void addCommand(String reSign,ARsCmd cmd){
		if(cmd != null){
			commandMap.put(reSign, cmd);
		}
	}
	
	/**
	 * Iterates under the map's own lock, since a synchronized map does not guard its iterators;
	 * with a 10-second period and a 15000 ms cutoff, a command is dropped between 15 and 25
	 * seconds after creation.
	 */
	public void recycleCommand(){
		synchronized (commandMap) {
			Iterator<Map.Entry<String, ARsCmd>> it = commandMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String,ARsCmd> entry = it.next();
				ARsCmd cmds = entry.getValue();
				long createdTime = cmds.getCreatedTime();
				long nowTime = System.currentTimeMillis();
				if(nowTime - createdTime > 15000){
					it.remove();
				}
			}
		}
		// Scheduler is unlocked only when no reply is outstanding, so one pending command holds
		// back every later one.
		if(isIdle()){
			Scheduler.unLockExe();
			Scheduler.doCmd();
		}
	}
	
	public boolean isIdle(){
		return commandMap.isEmpty();
	}
	
	/**
	 * Null or empty input gives null; each byte becomes two lowercase hex digits and a space,
	 * masked with 0xFF so a byte of -1 prints "ff", giving "0a ff " for 0x0A, 0xFF.
	 */
	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv + " ");
		}
		return stringBuilder.toString();
	}
	
	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		try{
			if (session != null) {
				if (!session.isConnected()) {
					return;
				}
				if (message == null) {
					return;
				}
				if (message != null) {
					// The codec is expected to deliver a byte array here; it is parsed as
					// CmdSignPb and mapped onto a CmdSign.
					CmdSignProtos.CmdSignPb respPb = CmdSignProtos.CmdSignPb.parseFrom((byte[])message);
					CmdSign resp = (CmdSign) PbTransfer.pbToVo(PbTransfer.SIGN_FIELDS, respPb, CmdSign.class);
					if("FSC_NOTIFY_POST".equals(resp.getCmdCode())){
						Scheduler.nowSchedule(new FscNotifyPostCmd(resp));
					}else{
						// A token that is unknown or already recycled finds nothing and the reply
						// is dropped.
						ARsCmd cmd = commandMap.get(resp.getToken());
						if(cmd != null){
							cmd.resp(resp);
							cmd.respAfterDo();
							// Removed only after both callbacks, so isIdle stays false while they
							// run.
							commandMap.remove(resp.getToken());
						}
					}
					// Runs for every parsed message, notifications and unmatched replies included.
					Scheduler.unLockExe();
					Scheduler.doCmd();
				}
			}
		}catch(Exception e){
			// Parse and callback failures are printed and swallowed, leaving the session open.
			e.printStackTrace();
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		isConnect = false;
		// isConnect is cleared first so the timer's first run, 5 seconds later, actually calls
		// connect.
		startAutoConnect();
		MsgDispater.dispatchMsg("SERVER_CONNECT", (byte) 0);
	}
	
	/**
	 * Creates a new timer on every call without cancelling an existing one, so callers stop the
	 * old timer first.
	 */
	public void startAutoConnect() {
		connectTimer = new Timer();
		connectTask = new TimerTask() {
			public void run() {
				if(!isConnect){
					ServerConnector connector=ServerConnector.getInstance();
					connector.connect();
				}
			}
		};
		connectTimer.schedule(connectTask, 5000, 7000);
		doConnect = true;
	}
	
	/**
	 * The null checks make this a no-op when nothing is scheduled.
	 */
	public void stopAutoConnect() {
		if (connectTask != null) {
			connectTask.cancel();
			connectTask = null;
		}
		
		if (connectTimer != null) {
			connectTimer.cancel();
			connectTimer = null;
		}
		doConnect = false;
	}
	public boolean isDoConnect() {
		return doConnect;
	}
	public boolean isConnect() {
		return isConnect;
	}
}
