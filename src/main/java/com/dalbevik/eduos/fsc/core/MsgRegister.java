/*
 * Keeps a map from message code to a list of handlers, all guarded by the map's own lock. Dispatch
 * copies the list under the lock and posts outside it, so handlers that register or remove during
 * delivery do not disturb the loop. The registration check runs again when each posted task
 * executes on the handler's thread.
 */
package com.dalbevik.eduos.fsc.core;

import android.os.Message;

import com.dalbevik.eduos.fsc.handle.BaseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中继：按消息代码登记 BaseHandler，分发时把 Message(what/arg1/obj) 投递给该代码下登记的每个 handler。
 * 分发可在任意线程进行，handler 在创建它的线程（主线程）上处理消息。
 * 同一个 handler 登记两次就收到两次；removeMsg 每次移除一次登记。
 * 已投递但尚未处理的消息，在 handler 被移除后只有 isCallAfterRemove() 为 true 时才会处理。
 */
public class MsgRegister {

	private static final MsgRegister register = new MsgRegister();

	private final Map<String, List<BaseHandler>> handlerMap = new HashMap<String, List<BaseHandler>>();

	private MsgRegister() {
	}

	public static MsgRegister getRegister() {
		return register;
	}

	/**
	 * 登记消息处理
	 */
	public void registerMsg(String msgCode, BaseHandler handler) {
		// A null code or handler is ignored silently, so the map never holds null keys or entries.
		if (msgCode == null || handler == null) {
			return;
		}
		synchronized (handlerMap) {
			List<BaseHandler> handlers = handlerMap.get(msgCode);
			if (handlers == null) {
				handlers = new ArrayList<BaseHandler>();
				handlerMap.put(msgCode, handlers);
			}
			handlers.add(handler);
		}
	}

	/**
	 * 移除消息处理
	 */
	public void removeMsg(String msgCode, BaseHandler handler) {
		synchronized (handlerMap) {
			List<BaseHandler> handlers = handlerMap.get(msgCode);
			if (handlers != null) {
				// List.remove drops only the first equal entry. The empty list is then removed, so
				// a later dispatch returns early.
				handlers.remove(handler);
				if (handlers.isEmpty()) {
					handlerMap.remove(msgCode);
				}
			}
		}
	}

	public void dispatchMsg(String msgCode, byte what) {
		dispatchMsg(msgCode, what, 0, null);
	}

	public void dispatchMsg(String msgCode, byte what, Object obj) {
		dispatchMsg(msgCode, what, 0, obj);
	}

	/**
	 * 分发消息：每个登记的 handler 收到一个自己的 Message
	 */
	public void dispatchMsg(final String msgCode, byte what, int arg1, Object obj) {
		List<BaseHandler> handlers;
		synchronized (handlerMap) {
			List<BaseHandler> registered = handlerMap.get(msgCode);
			if (registered == null) {
				return;
			}
			// Handlers are iterated over a copy, so add or remove calls made during delivery do
			// not throw ConcurrentModificationException.
			handlers = new ArrayList<BaseHandler>(registered);
		}
		for (final BaseHandler handler : handlers) {
			// obtainMessage ties a new Message to this handler. The byte what is widened to int,
			// and arg2 is always 0.
			final Message msg = handler.obtainMessage(what, arg1, 0, obj);
			handler.post(new Runnable() {
				@Override
				public void run() {
					// This test runs later on the handler's thread, so a removal that happens
					// between posting and running is seen here.
					if (handler.isCallAfterRemove() || isRegistered(msgCode, handler)) {
						handler.dispatchMessage(msg);
					}
				}
			});
		}
	}

	/**
	 * contains uses equals, the same test removeMsg uses to find an entry.
	 */
	private boolean isRegistered(String msgCode, BaseHandler handler) {
		synchronized (handlerMap) {
			List<BaseHandler> handlers = handlerMap.get(msgCode);
			return handlers != null && handlers.contains(handler);
		}
	}
}
