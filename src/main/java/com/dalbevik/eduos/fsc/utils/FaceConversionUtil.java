/*
 * Turns bracketed emoji codes back into emoji. It builds a reverse map of EMOJI once, then
 * rewrites every bracketed token found by FACE.
 */
package com.dalbevik.eduos.fsc.utils;

import android.content.Context;
import android.text.SpannableString;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示文字时把中文表情码（如 [微笑]，由 EmojiUnicode2CnHelper 在发送时换成）换回 emoji。
 * 不认识的 [..] 原样显示。
 */
public class FaceConversionUtil {

    /**
     * Matches one bracket pair with no brackets inside, so "[]" and nested brackets are skipped,
     * and in "[[微笑]" only the inner pair matches.
     */
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");

    private static FaceConversionUtil instance;

    private final Map<String, String> faces = new HashMap<String, String>();

    private FaceConversionUtil() {
        for (String[] pair : EmojiUnicode2CnHelper.EMOJI) {
            // If two emoji shared one code, the later entry would win here.
            faces.put(pair[1], pair[0]);
        }
    }

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    /**
     * @param text 消息文字，null 视为空串
     */
    public SpannableString getExpressionString(Context context, String text) {
        if (text == null) {
            return new SpannableString("");
        }
        Matcher matcher = FACE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String emoji = faces.get(matcher.group());
            // quoteReplacement keeps $ and backslashes in the text literal; "a[微笑][x]" becomes a,
            // the emoji, then [x] unchanged.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(emoji != null ? emoji : matcher.group()));
        }
        matcher.appendTail(sb);
        return new SpannableString(sb);
    }
}
