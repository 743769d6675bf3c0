/*
 * Gives every Fsc value object Serializable with a fixed version id and adds no state of its own.
 */
package com.dalbevik.elos.persist.fsc;

import java.io.Serializable;

/**
 * VO基类
 */
public class FscVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
