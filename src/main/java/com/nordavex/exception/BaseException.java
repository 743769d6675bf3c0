/*
 * Unchecked exception that carries an ErrorCode beside its message and cause, so throwers need no
 * throws clause and a handler can branch on getErrorCode().
 */
package com.nordavex.exception;

/**
 * 异常基类，带错误码
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private ErrorCode errorCode;

	public BaseException(ErrorCode errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * With only a cause, RuntimeException takes the cause's toString() as the message.
	 */
	public BaseException(ErrorCode errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
	}

	public BaseException(ErrorCode errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}
}
