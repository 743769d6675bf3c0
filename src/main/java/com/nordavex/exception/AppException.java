/*
 * Application-level exception carrying an ErrorCode. Constructors given no code default to
 * APP_FAILED; the others hand the given code to BaseException unchanged.
 */
package com.nordavex.exception;

/**
 * 系统级别Exception
 */
public class AppException extends BaseException {

	private static final long serialVersionUID = -5888823701062368546L;

	public AppException(String message) {
		super(ErrorCode.APP_FAILED, message);
	}

	public AppException(Throwable cause) {
		super(ErrorCode.APP_FAILED, cause);
	}

	public AppException(String message, Throwable throwable) {
		super(ErrorCode.APP_FAILED, message, throwable);
	}

	/**
	 * Lets callers attach any other ErrorCode while keeping this exception type.
	 */
	public AppException(ErrorCode errorCode, String message) {
		super(errorCode, message);
	}

	public AppException(ErrorCode errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AppException(ErrorCode errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

}
