package com.nordavex.exception;

/**
 * 自定义异常错误码，可由外界实现
 * 
 */
public interface IErrorCode {
}
