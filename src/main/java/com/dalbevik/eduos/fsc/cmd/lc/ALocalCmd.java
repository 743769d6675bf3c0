/*
 * Base for commands that run in-process; execute returns whatever type the caller assigns it to,
 * through an unchecked cast.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.cmd.ACmd;

public abstract class ALocalCmd extends ACmd {
	
	public abstract <T> T execute();
}
