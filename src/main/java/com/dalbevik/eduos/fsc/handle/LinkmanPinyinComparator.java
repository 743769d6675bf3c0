/*
 * Orders contact rows by the same rules as UserPinyinComparator by calling its package-level
 * helpers, so contact and user lists sort alike: index letter first, then name pinyin as the
 * tiebreak.
 */
package com.dalbevik.eduos.fsc.handle;

import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.Comparator;

/**
 * 联系人按首字母 sortLetters 排序，"#" 排在最后；首字母相同的按姓名拼音排序
 */
public class LinkmanPinyinComparator implements Comparator<FscLinkmanVO> {

	@Override
	public int compare(FscLinkmanVO o1, FscLinkmanVO o2) {
		int c = UserPinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
		return c != 0 ? c : UserPinyinComparator.comparePinyin(o1.getName(), o2.getName());
	}
}
