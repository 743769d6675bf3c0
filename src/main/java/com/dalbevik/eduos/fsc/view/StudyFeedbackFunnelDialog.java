/*
 * A dialog that shows one radio button per subject from BbiUtils.getSubjectMap, in the map's
 * iteration order. subjectArray stores the subject ids in that same order, so child index i of the
 * group maps to subjectArray[i]. The button matching curSubject is checked first. After that, each
 * change stores the picked id and dispatches STUDY_FEEDBACK_SUBJECT_CHANGE with it.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.comps.FlowRadioGroup;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.BbiUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/** 学习反馈漏斗（科目） **/
public class StudyFeedbackFunnelDialog extends Dialog {
	private Context context;
	private FlowRadioGroup subjectGroup;
	private Long[] subjectArray = new Long[]{};
	private Long curSubject;

	public StudyFeedbackFunnelDialog(Context context, int theme,
			Long curSubject) {
		super(context, theme);
		this.context = context;
		this.curSubject = curSubject;
		// The cast means the context must be an ActionBarActivity, or construction throws
		// ClassCastException.
		setOwnerActivity((ActionBarActivity)context);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_feedback_funnel_dialog);
		
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		subjectGroup = (FlowRadioGroup) this.findViewById(R.id.f_study_feedback_filter_subject);
		Map<Long, String> subjectMap = BbiUtils.getSubjectMap();
		Set<Entry<Long, String>> entrySet = subjectMap.entrySet();
		Iterator<Entry<Long, String>> it = entrySet.iterator();
		while(it.hasNext()) {
			Entry<Long, String> en = it.next();
			// The id is appended in step with each added button, which keeps array index and child
			// index aligned.
			subjectArray = append(subjectArray, en.getKey());
			RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.study_feedback_funnel_item, null);
			rb.setText(en.getValue());
			subjectGroup.addView(rb);
		}

		//根据选中的科目显示
		int count = subjectArray.length;
		for(int i = 0; i < count; i++) {
			// If curSubject is null or matches no id, no button is checked.
			if(curSubject != null && curSubject.equals(subjectArray[i])) {
				RadioButton rb = (RadioButton) subjectGroup.getChildAt(i);
				rb.setChecked(true);
			}
		}

		// The listener is attached after the initial check, so showing the dialog does not
		// dispatch a change.
		subjectGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
	            RadioButton rb = (RadioButton)(StudyFeedbackFunnelDialog.this.findViewById(checkedId));
	          
	            // The index lookup assumes the group's children are exactly the buttons added
	            // above, in the same order.
	            int index = rg.indexOfChild(rb);
	            curSubject = subjectArray[index];
	            MsgDispater.dispatchMsg("STUDY_FEEDBACK_SUBJECT_CHANGE", curSubject);
			}
		});
	}
	
	/**
	 * Returns a new array one element longer, leaving the input unchanged. Building n items this
	 * way copies the array n times.
	 */
	static<T> T[] append(T[] arr, T element) {
	    final int N = arr.length;
	    arr = Arrays.copyOf(arr, N + 1);
	    arr[N] = element;
	    return arr;
	}
}
