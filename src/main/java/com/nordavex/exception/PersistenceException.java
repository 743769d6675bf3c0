/*
 * Persistence-layer exception. Constructors given no code default to PERSISTENCE_FAILED; the
 * others forward the given code, message and cause to BaseException.
 */
package com.nordavex.exception;

/**
 * 数据库持久化层异常
 * 
 */
public class PersistenceException extends BaseException {

	private static final long serialVersionUID = 546966002551920581L;

	public PersistenceException(String message) {
		super(ErrorCode.PERSISTENCE_FAILED, message);
	}

	public PersistenceException(Throwable cause) {
		super(ErrorCode.PERSISTENCE_FAILED, cause);
	}

	public PersistenceException(String message, Throwable throwable) {
		super(ErrorCode.PERSISTENCE_FAILED, message, throwable);
	}

	/**
	 * Overloads that take an ErrorCode let the code differ from PERSISTENCE_FAILED while keeping
	 * this type.
	 */
	public PersistenceException(ErrorCode errorCode, String message) {
		super(errorCode, message);
	}

	public PersistenceException(ErrorCode errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public PersistenceException(ErrorCode errorCode, String message,
			Throwable cause) {
		super(errorCode, message, cause);
	}

}
