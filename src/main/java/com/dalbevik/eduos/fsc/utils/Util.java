/*
 * Static UI helpers: showing a toast, testing whether a string parses as a JSON object, and
 * converting dp to pixels through the nested DensityUtil using the screen density.
 */
package com.dalbevik.eduos.fsc.utils;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面常用小工具：提示、JSON 判断、dp 换算。
 */
public class Util {

    /**
     * 显示提示
     *
     * @param isLong true 长时间显示，false 短时间显示
     */
    public static void toast(Context context, String msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断字符串是否为 JSON 对象，如 {"selectIndex":0,"imgList":[...]}；普通 url 返回 false
     */
    public static boolean isJSONValid(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Parsing is the test, so any text the JSONObject constructor rejects, JSON arrays
            // included, gives false.
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * dp 与 px 换算
     */
    public static class DensityUtil {
        /**
         * dp 转为 px（四舍五入），如密度 2.0 时 60dp 为 120px
         */
        public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel: density 1.5 and 15dp give
            // 22.5 + 0.5 = 23px.
            return (int) (dpValue * scale + 0.5f);
        }
    }
}
