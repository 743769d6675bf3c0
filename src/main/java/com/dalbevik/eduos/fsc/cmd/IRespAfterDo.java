/*
 * Callback with no input or result; serialSchedule sets one on each command to schedule the
 * command after it.
 */
package com.dalbevik.eduos.fsc.cmd;

public interface IRespAfterDo {
	public void execute();
}
