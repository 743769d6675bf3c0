/*
 * Always tags its message with ErrorCode.BUSINESS_FAILED, and it cannot carry a cause.
 */
package com.nordavex.exception;

/**
 * 业务Exception
 */
public class BusinessException extends BaseException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(ErrorCode.BUSINESS_FAILED, message);
	}
}
