/*
 * Replaces known emoji in outgoing text with bracketed Chinese codes, using a one-level lookup
 * keyed on the first UTF-16 char. The lazily built singleton fills the tree once from EMOJI.
 * replace2cn then scans left to right, preferring a two-char match, then a single-char code, and
 * otherwise copying the char.
 */
package com.dalbevik.eduos.fsc.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 把输入法的 emoji 字符换成中文表情码（如 😊 → [微笑]）再发送，
 * 显示时由 FaceConversionUtil 换回。
 * 查找树：第一个 char → CharData（cn 为单字符表情的码，secondChars 为双 char 表情第二个 char → 码）。
 */
public class EmojiUnicode2CnHelper {

    /** emoji 与中文表情码，两个类共用 */
    static final String[][] EMOJI = {
            {"\uD83D\uDE0A", "[微笑]"},
            {"\uD83D\uDE04", "[大笑]"},
            {"\uD83D\uDE02", "[笑哭]"},
            {"\uD83D\uDE09", "[眨眼]"},
            {"\uD83D\uDE0D", "[色]"},
            {"\uD83D\uDE18", "[飞吻]"},
            {"\uD83D\uDE1C", "[调皮]"},
            {"\uD83D\uDE33", "[脸红]"},
            {"\uD83D\uDE22", "[流泪]"},
            {"\uD83D\uDE2D", "[大哭]"},
            {"\uD83D\uDE21", "[发怒]"},
            {"\uD83D\uDE31", "[惊恐]"},
            {"\uD83D\uDE34", "[睡]"},
            {"\uD83D\uDE37", "[口罩]"},
            {"\uD83D\uDC4D", "[强]"},
            {"\uD83D\uDC4E", "[弱]"},
            {"\uD83D\uDC4F", "[鼓掌]"},
            {"\uD83D\uDE4F", "[拜托]"},
            {"\uD83C\uDF39", "[玫瑰]"},
            {"\uD83C\uDF89", "[庆祝]"},
            {"\u263A", "[愉快]"},
            {"\u2764", "[爱心]"},
    };

    /** 表情后可跟的变体选择符（U+FE0F），与表情一起换掉 */
    private static final char VARIATION_SELECTOR = '\uFE0F';

    private static EmojiUnicode2CnHelper instance;

    private final Map<Character, CharData> tree = new HashMap<Character, CharData>();

    private EmojiUnicode2CnHelper() {
        for (String[] pair : EMOJI) {
            String emoji = pair[0];
            // Emoji outside the Basic Multilingual Plane are surrogate pairs, so many entries
            // share the same first char and land in one node.
            CharData node = tree.get(emoji.charAt(0));
            if (node == null) {
                node = new CharData();
                tree.put(emoji.charAt(0), node);
            }
            if (emoji.length() == 1) {
                node.cn = pair[1];
                // Mapping the variation selector to the same code makes a single-char emoji
                // followed by U+FE0F match in the two-char branch and be consumed whole.
                node.put(VARIATION_SELECTOR, pair[1]);
            } else {
                node.put(emoji.charAt(1), pair[1]);
            }
        }
    }

    /**
     * Synchronized so that two threads cannot build separate trees.
     */
    public static synchronized EmojiUnicode2CnHelper getInstace() {
        if (instance == null) {
            instance = new EmojiUnicode2CnHelper();
        }
        return instance;
    }

    /**
     * 把文字中认识的 emoji 换成中文表情码，其他字符不变
     */
    public String replace2cn(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            CharData node = tree.get(c);
            // Trace: an unlisted pair whose high surrogate is in the tree finds neither a
            // second-char entry nor cn, so both chars are copied unchanged over two passes.
            if (node != null && i + 1 < text.length() && node.containsKey(text.charAt(i + 1))) {
                sb.append(node.get(text.charAt(i + 1)));
                i += 2;
                // 双 char 表情后的变体选择符
                if (i < text.length() && text.charAt(i) == VARIATION_SELECTOR) {
                    i++;
                }
            } else if (node != null && node.cn != null) {
                sb.append(node.cn);
                i++;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }
}
