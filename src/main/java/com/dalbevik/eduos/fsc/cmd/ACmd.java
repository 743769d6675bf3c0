/*
 * Base class for commands that hands subclasses the app-wide objects held by FscApp.instance
 * (preferences, DAO session, database, current user) and wraps the shared MsgRegister for sending
 * messages. Each getter reads FscApp.instance on every call, so it reflects whatever the
 * application holds at that moment.
 */
package com.dalbevik.eduos.fsc.cmd;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.vo.DaoSession;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public abstract class ACmd implements ICommand {

	/**
	 * Taken from MsgRegister.getRegister() when the command is constructed, so every command
	 * instance sends through that register.
	 */
	protected MsgRegister msgRegister = MsgRegister.getRegister();

	protected FscApp getApp() {
		return FscApp.instance;
	}

	protected SharedPreferences getSharedPreferences() {
		return FscApp.instance.getSharedPreferences();
	}

	protected DaoSession getDaoSession() {
		return FscApp.instance.getMaDaoSession();
	}
	
	protected SQLiteDatabase getDb() {
		return FscApp.instance.getDb();
	}

	protected FscUserVO getFscUserVO() {
		return getApp().getMaUser();
	}

	/**
	 * Overloads without a what argument send (byte) 1; the other overloads pass what, arg and the
	 * payload straight to the register.
	 */
	protected void dispatchMsg(String msgCode) {
		msgRegister.dispatchMsg(msgCode, (byte) 1);
	}

	protected void dispatchMsg(String msgCode, Object msgObj) {
		msgRegister.dispatchMsg(msgCode, (byte) 1, msgObj);
	}

	protected void dispatchMsg(String msgCode, byte what) {
		msgRegister.dispatchMsg(msgCode, what);
	}

	protected void dispatchMsg(String msgCode, byte what, Object msgObj) {
		msgRegister.dispatchMsg(msgCode, what, msgObj);
	}
	
	protected void dispatchMsg(String msgCode, byte what, int arg, Object msgObj) {
		msgRegister.dispatchMsg(msgCode, what, arg, msgObj);
	}
}
