/*
 * Declares one native method that takes pixel ints, width and height and returns a String.
 */
package com.dalbevik.eduos.fsc.opencv;

public class OpenCvUtils {

	/**
	 * 识别图片（本地实现）
	 * @param rgbs 存放图片数据的数组
	 * @param width 图片宽度
	 * @param height 图片高度
	 * @return 识别结果
	 */
	public static native String discern(int[] rgbs, int width, int height);
}
