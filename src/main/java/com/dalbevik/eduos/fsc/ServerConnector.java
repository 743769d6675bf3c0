/*
 * Opens and keeps one MINA TCP connection, trying each configured server in turn and falling back
 * to timed reconnection when none answers. getInstance builds the single connector with a protocol
 * codec and a keep-alive filter and attaches a ServerHandler, which owns the connected flag, the
 * reconnection timer and the map of commands awaiting replies. A timer started in the constructor
 * asks that handler every ten seconds to drop stale commands. connect returns at once while a live
 * session exists; otherwise it walks getServerList and reports total failure through MsgDispater
 * with a zero byte.
 */
package com.dalbevik.eduos.fsc;

import android.util.Log;

import com.dalbevik.eduos.fsc.cmd.rs.ARsCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.mina.KeepAliveMessageFactoryImpl;
import com.dalbevik.eduos.fsc.mina.MyProtocalCodecFactory;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ServerConnector {
	/**
	 * Created on the first getInstance call, which is also the only place the filter chain and
	 * handler are attached.
	 */
	private static ServerConnector   instance   = null;
	protected NioSocketConnector     connector;
	/**
	 * Overwritten by every connect attempt with whatever the future returned, so it can be null
	 * after a failed attempt.
	 */
	protected IoSession              session;
	
	private ServerHandler sessionHandler;

	public static ServerConnector getInstance() {
		if (instance == null) {
			instance = new ServerConnector();
			IoFilter CODEC_FILTER = new ProtocolCodecFilter(new MyProtocalCodecFactory());
			// Watches reader idleness: after 240 seconds with no incoming data a keep-alive
			// request is sent, and with no answer within 15 seconds the CLOSE handler closes the
			// session, which makes ServerHandler start reconnecting.
			KeepAliveFilter keepAliveFilter = new KeepAliveFilter(
					new KeepAliveMessageFactoryImpl(), IdleStatus.READER_IDLE,
					KeepAliveRequestTimeoutHandler.CLOSE);
			keepAliveFilter.setForwardEvent(true);
			keepAliveFilter.setRequestInterval(240);
			keepAliveFilter.setRequestTimeout(15);
			keepAliveFilter.setRequestTimeoutHandler(KeepAliveRequestTimeoutHandler.CLOSE);
			instance.connector.setConnectTimeoutMillis(30000);
			instance.connector.getFilterChain().addLast("codec", CODEC_FILTER);
			// Added after the codec, so the keep-alive filter sees decoded messages and its own
			// requests pass through the codec on the way out.
			instance.connector.getFilterChain().addLast("KeepAlive", keepAliveFilter);
			instance.connector.setHandler(instance.sessionHandler);
		}
		return instance;
	}
	
	private ServerConnector() {
		connector = new NioSocketConnector();
		sessionHandler = new ServerHandler();
		//5秒后，每隔10秒回收超时的命令
		Timer recycleTimer = new Timer();  
        TimerTask recycleTask = new TimerTask() {  
            public void run() {  
            	sessionHandler.recycleCommand();
            }  
        }; 
        // The task runs on the Timer's own thread, in parallel with MINA's I/O threads, so
        // recycleCommand locks the command map while iterating it.
        recycleTimer.schedule(recycleTask, 5000, 10000);
	}
	
	/**
	 * Synchronized so the reconnection timer and other callers never run two connect loops at
	 * once; any pending reconnection timer is cancelled first.
	 */
	public synchronized void connect() {
		if(session != null && session.isConnected()){
			return;
		}
		
		if(sessionHandler.isDoConnect()){
			sessionHandler.stopAutoConnect();
		}
		
		List<String> serverList = getServerList();
		boolean connected = false;
		// A null session moves on to the next address; any exception, including an entry without a
		// port or with a non-numeric one, is logged and the loop continues.
		for(String ip : serverList){
			String[] ipPort = ip.split(":");
			try {
				SocketAddress sockAddress = new InetSocketAddress(ipPort[0],
								Integer.valueOf(ipPort[1]).intValue());
				ConnectFuture connFuture = connector.connect(sockAddress);
				connFuture.awaitUninterruptibly(10, TimeUnit.SECONDS);
				session = connFuture.getSession();
				if (session == null) {
					continue;
				}
				connected = true;
				break;
			} catch (Exception e) {
				Log.e("LOGIN", "登陆失败");
			}
		}
		
		// Because the timer was stopped above, this normally restarts it: a connect attempt 5
		// seconds later and then every 7 seconds.
		if(!connected){
			MsgDispater.dispatchMsg("SERVER_CONNECT", (byte) 0);
			
			if(!sessionHandler.isDoConnect()){
				sessionHandler.stopAutoConnect();
				sessionHandler.startAutoConnect();
				return;
			}
		}
	}
	
	/**
	 * Entries are "host:port"; first and second appear only when their host is non-null and the
	 * default always comes last, so with only SERVER_SECOND set the order is second, default.
	 */
	public List<String> getServerList(){
		List<String> serverList = new ArrayList<String>();
		if(Constants.SERVER_FIRST != null){
			serverList.add(Constants.SERVER_FIRST + ":" + Constants.SERVER_FIRST_PORT);
		}
		if(Constants.SERVER_SECOND != null){
			serverList.add(Constants.SERVER_SECOND + ":" + Constants.SERVER_SECOND_PORT);
		}
		serverList.add(Constants.SERVER_DEFAULT + ":" + Constants.SERVER_DEFAULT_PORT);
		
		return serverList;
	}
	
	public boolean isConnected() {
		return instance.sessionHandler.isConnect();
	}
	
	public void closed(){
		if(session != null){
			// Closes at once without flushing queued writes; the resulting sessionClosed event
			// restarts automatic reconnection.
			session.close(true);
		}
	}

	public IoSession getSession() {
		return session;
	}
	
	/**
	 * The handler later matches a reply to this command through its token.
	 */
	public void addCallback(String reSign,ARsCmd cmd){
		sessionHandler.addCommand(reSign, cmd);
	}
	
	public boolean isIdle(){
		return sessionHandler.isIdle();
	}
}
