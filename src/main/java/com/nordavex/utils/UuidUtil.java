/*
 * Produces a random UUID as its standard 36-character hyphenated string.
 */
package com.nordavex.utils;

import java.util.UUID;

public class UuidUtil {
	/**
	 * 创建uuid
	 * @return
	 */
	public static String getUUid(){
		return UUID.randomUUID().toString();
	}
}
