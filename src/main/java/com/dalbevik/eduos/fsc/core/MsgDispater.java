/*
 * Static shortcuts that forward every dispatch to the single MsgRegister, so callers need not
 * fetch the register themselves.
 */
package com.dalbevik.eduos.fsc.core;

/**
 * 静态分发入口，转给 MsgRegister。不带 what 的重载以 what = 1 分发。
 */
public class MsgDispater {

	public static void dispatchMsg(String msgCode) {
		MsgRegister.getRegister().dispatchMsg(msgCode, (byte) 1);
	}

	public static void dispatchMsg(String msgCode, Object msgObj) {
		MsgRegister.getRegister().dispatchMsg(msgCode, (byte) 1, msgObj);
	}

	public static void dispatchMsg(String msgCode, byte what) {
		MsgRegister.getRegister().dispatchMsg(msgCode, what);
	}

	public static void dispatchMsg(String msgCode, byte what, Object msgObj) {
		MsgRegister.getRegister().dispatchMsg(msgCode, what, msgObj);
	}
}
