package com.dalbevik.eduos.fsc.handle;

import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.Comparator;

/**
 * 联系人按首字母 sortLetters 排序，"#" 排在最后
 */
public class LinkmanPinyinComparator implements Comparator<FscLinkmanVO> {

	@Override
	public int compare(FscLinkmanVO o1, FscLinkmanVO o2) {
		return UserPinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
	}
}
