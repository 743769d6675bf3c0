package com.dalbevik.eduos.fsc.implement;

/**
 * 自定义的Toast需要实现的方法
 */
public interface CustomToast {

	/**
	 * 刷新视图
	 */
	public void refresh();
}
