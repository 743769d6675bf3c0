/*
 * Base Handler for activity-bound messages: it can hold the owning Activity for toasts and a
 * callAfterRemove flag that is only stored and read here.
 */
package com.dalbevik.eduos.fsc.handle;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class BaseHandler extends Handler{
	
	public Activity context = null;
	
	private boolean callAfterRemove = false;
	
	public BaseHandler(){}
	
	public BaseHandler(Activity context){
		this.context = context;
	}
	
	public BaseHandler(boolean callAfterRemove){
		this.callAfterRemove = callAfterRemove;
	}
	
	/**
	 * 错误信息
	 * @param msg
	 */
	protected void failed(Message msg){
    	// Expects msg.obj to be the error text and context to be set, which only the Activity
    	// constructor does.
    	String failMsg = (String)msg.obj;
    	Toast.makeText(context, failMsg, Toast.LENGTH_SHORT).show();
    }
	
	public void errorHandler(){
	}

	public boolean isCallAfterRemove() {
		return callAfterRemove;
	}

	public void setCallAfterRemove(boolean callAfterRemove) {
		this.callAfterRemove = callAfterRemove;
	}
	
	
	
}
