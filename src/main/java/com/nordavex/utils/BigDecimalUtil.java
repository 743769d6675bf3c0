/*
 * Turns a null BigDecimal into a new zero; non-null values pass through unchanged.
 */
package com.nordavex.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
	public static BigDecimal replaceNull(BigDecimal big){
		return big==null?new BigDecimal("0"):big;
	}
}
