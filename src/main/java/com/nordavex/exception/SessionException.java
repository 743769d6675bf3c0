/*
 * Session exception. Constructors given no code default to SESSION_TIME_OUT; the others forward
 * the given code, message and cause to BaseException.
 */
package com.nordavex.exception;

/**
 * Session超时异常
 * 
 */
public class SessionException extends BaseException {

	private static final long serialVersionUID = -5888823701062368546L;

	public SessionException(String message) {
		super(ErrorCode.SESSION_TIME_OUT, message);
	}

	public SessionException(Throwable cause) {
		super(ErrorCode.SESSION_TIME_OUT, cause);
	}

	public SessionException(String message, Throwable throwable) {
		super(ErrorCode.SESSION_TIME_OUT, message, throwable);
	}

	/**
	 * Overloads that take an ErrorCode let the code differ from SESSION_TIME_OUT while keeping
	 * this type.
	 */
	public SessionException(ErrorCode errorCode, String message) {
		super(errorCode, message);
	}

	public SessionException(ErrorCode errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public SessionException(ErrorCode errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

}
