/*
 * Two outcomes a FlexResponse can carry as its result: SUCCESS or FAIL.
 */
package com.nordavex.result;

public enum ResponseResult {
	 SUCCESS,FAIL
}
