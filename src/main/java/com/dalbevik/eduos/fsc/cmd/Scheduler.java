/*
 * Runs commands in two ways. Local commands go to a cached thread pool, or run on the caller's
 * thread through syncSchedule. Remote commands wait in a shared queue and are started one at a
 * time by doCmd. The exeLock flag, read and written only under the queue's monitor, marks a remote
 * command in flight. A command that sent a request keeps the flag set until unLockExe is called,
 * and doCmd starts nothing while it is set.
 */
package com.dalbevik.eduos.fsc.cmd;

import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.cmd.lc.ALocalCmd;
import com.dalbevik.eduos.fsc.cmd.rs.ARsCmd;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Scheduler {

	private static ExecutorService executorService = Executors
			.newCachedThreadPool();

	/**
	 * add appends at the tail and pop removes the head, so queued commands run first in, first
	 * out.
	 */
	private static LinkedList<ARsCmd> cmdStack = new LinkedList<ARsCmd>();

	private static ServerConnector connector = ServerConnector.getInstance();

	private static boolean exeLock = false;

	@SuppressWarnings("unchecked")
	public static <T> T syncSchedule(ICommand cmd) {
		Object rs = null;
		// A local command runs on the caller's thread and its result is returned. A remote command
		// only has req() called, so the result is null, as it is for any other ICommand.
		if (ALocalCmd.class.isAssignableFrom(cmd.getClass())) {
			ALocalCmd alcmd = (ALocalCmd) cmd;
			rs = alcmd.execute();
		} else if (ARsCmd.class.isAssignableFrom(cmd.getClass())) {
			ARsCmd rsCmd = (ARsCmd) cmd;
			rsCmd.req();
		}
		return (T) rs;
	}

	public static void schedule(ICommand cmd) {
		if (ARsCmd.class.isAssignableFrom(cmd.getClass())) {
			final ARsCmd rsCmd = (ARsCmd) cmd;
			// The queue is shared with the connection's thread (ServerHandler.messageReceived), so
			// it is read and changed only while holding it.
			synchronized (cmdStack) {
				// A single-request command is dropped if a command with an equal code is still
				// queued; the command already popped and running is not compared.
				if (rsCmd.isSingleReq()) {
					for (ARsCmd stackCmd : cmdStack) {
						if (stackCmd.getCmdCode().equals(rsCmd.getCmdCode())) {
							return;
						}
					}
				}
				cmdStack.add(rsCmd);
			}
			// Called outside the lock; doCmd returns at once when another remote command is in
			// flight.
			doCmd();
		} else if (ALocalCmd.class.isAssignableFrom(cmd.getClass())) {
			final ALocalCmd localCmd = (ALocalCmd) cmd;
			executorService.execute(new Runnable() {

				@Override
				public void run() {
					localCmd.execute();
				}
			});
		}
	}

	public static void nowSchedule(ICommand cmd) {
		// Bypasses the queue and exeLock, running the request and its follow-up hooks on a pool
		// thread at once. Anything other than an ARsCmd fails this cast on the caller's thread.
		ARsCmd rsCmd = (ARsCmd) cmd;
		final ARsCmd rsCmd2 = rsCmd;
		executorService.execute(new Runnable() {

			@Override
			public void run() {
				rsCmd2.req();
				rsCmd2.reqAfterDo();
				if (!rsCmd2.isDoSend()) {
					rsCmd2.respAfterDo();
				}
			}
		});
	}

	public static void doCmd() {
		ARsCmd rsCmd;
		synchronized (cmdStack) {
			if (cmdStack.isEmpty() || exeLock) {
				return;
			}
			rsCmd = cmdStack.pop();
			exeLock = true;
		}
		// req and its hooks run outside the lock, so schedule can keep queuing meanwhile. An
		// exception is printed and control still reaches the isDoSend check below.
		try {
			rsCmd.req();
			rsCmd.reqAfterDo();
			if (!rsCmd.isDoSend()) {
				rsCmd.respAfterDo();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When nothing was sent, the lock is released here and the next queued command starts at
		// once through recursion. A sent command leaves the lock set until unLockExe is called.
		if (!rsCmd.isDoSend()) {
			unLockExe();
			doCmd();
		}
	}

	public static void unLockExe() {
		synchronized (cmdStack) {
			exeLock = false;
		}
	}

	public static void clearStack() {
		synchronized (cmdStack) {
			cmdStack.clear();
		}
	}

	/**
	 * Chains the list so each command's respAfterDo schedules the next one, and only the first is
	 * queued now. For [A, B, C], B is queued when A's response hook runs, and C when B's runs.
	 */
	public static void serialSchedule(List<ARsCmd> cmdList) {
		ARsCmd firstCmd = null;
		ARsCmd preCmd = null;
		for (final ARsCmd cmd : cmdList) {
			if (firstCmd == null) {
				firstCmd = cmd;
			} else {
				preCmd.setRespAfterDo(new IRespAfterDo() {

					@Override
					public void execute() {
						Scheduler.schedule(cmd);
					}
				});
			}
			preCmd = cmd;
		}
		Scheduler.schedule(firstCmd);
	}
}
