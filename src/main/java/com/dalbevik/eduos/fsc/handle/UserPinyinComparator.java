package com.dalbevik.eduos.fsc.handle;

import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.Comparator;

/**
 * 用户按首字母 sortLetters 排序，"#"（及未设置）排在最后
 */
public class UserPinyinComparator implements Comparator<FscUserVO> {

	@Override
	public int compare(FscUserVO o1, FscUserVO o2) {
		return compareLetters(o1.getSortLetters(), o2.getSortLetters());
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
			return other1 ? 1 : -1;
		}
		return l1.compareTo(l2);
	}
}
