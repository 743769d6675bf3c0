/*
 * Holds isBlank, which only delegates to Utils.isEmpty.
 */
package com.dalbevik.eduos.fsc.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 是否为 null、空串或只含空白；与 Utils.isEmpty 相同
     */
    public static boolean isBlank(String str) {
        return Utils.isEmpty(str);
    }
}
