/*
 * Sorts users by index letter and then by the full pinyin of the name; the two static helpers hold
 * the rules and are shared with LinkmanPinyinComparator.
 */
package com.dalbevik.eduos.fsc.handle;

import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.Comparator;

/**
 * 用户按首字母 sortLetters 排序，"#"（及未设置）排在最后；首字母相同的按姓名拼音排序
 */
public class UserPinyinComparator implements Comparator<FscUserVO> {

	@Override
	public int compare(FscUserVO o1, FscUserVO o2) {
		int c = compareLetters(o1.getSortLetters(), o2.getSortLetters());
		return c != 0 ? c : comparePinyin(o1.getName(), o2.getName());
	}

	/** 按姓名的拼音比较，例如 "张" (zhang) 排在 "赵" (zhao) 前 */
	static int comparePinyin(String n1, String n2) {
		CharacterParser parser = CharacterParser.getInstance();
		// Both names are converted again on every comparison; a null name becomes empty and so
		// sorts first among equal letters.
		return parser.getSelling(n1 == null ? "" : n1).compareTo(parser.getSelling(n2 == null ? "" : n2));
	}

	static int compareLetters(String l1, String l2) {
		if (l1 == null) {
			l1 = "#";
		}
		if (l2 == null) {
			l2 = "#";
		}
		boolean other1 = "#".equals(l1);
		boolean other2 = "#".equals(l2);
		if (other1 != other2) {
			// Example: "#" against "A" gives 1, so "#" goes last. Otherwise plain String order
			// applies, in which lowercase letters fall after "Z".
			return other1 ? 1 : -1;
		}
		return l1.compareTo(l2);
	}
}
