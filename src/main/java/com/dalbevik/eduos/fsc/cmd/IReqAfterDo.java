/*
 * Single callback with no input and no result.
 */
package com.dalbevik.eduos.fsc.cmd;

public interface IReqAfterDo {
	public void execute();
}
