/*
 * A dialog that shows one radio button per class from BbiUtils.getUserClassList, in list order.
 * classArray stores the class ids in that same order, so child index i maps to classArray[i]. The
 * button whose id equals curClass is checked first. After that, each change stores the chosen id
 * and dispatches TEACH_FEEDBACK_CLASS_CHANGE with it.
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
import com.dalbevik.elos.persist.fsc.FscClassVO;

import java.util.Arrays;
import java.util.List;

/** 教学反馈漏斗（班级） **/
public class TeachFeedbackFunnelDialog extends Dialog {
	private Context context;
	private FlowRadioGroup classGroup;
	private Long[] classArray = new Long[]{};
	private Long curClass;

	public TeachFeedbackFunnelDialog(Context context, int theme,
			Long curClass) {
		super(context, theme);
		this.context = context;
		this.curClass = curClass;
		// The context must be an ActionBarActivity, or this cast throws ClassCastException.
		setOwnerActivity((ActionBarActivity)context);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teach_feedback_funnel_dialog);
		
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		classGroup = (FlowRadioGroup) this.findViewById(R.id.f_teach_feedback_filter_class);
		List<FscClassVO> classList = BbiUtils.getUserClassList();
		for(FscClassVO clz : classList) {
			// The id is appended alongside its button, which keeps array and child indexes
			// aligned.
			classArray = append(classArray, clz.getId());
			RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.teach_feedback_funnel_item, null);
			// The label is the grade name and class name joined with no separator. For example,
			// grade "G1" with class "C2" shows "G1C2".
			rb.setText(clz.getGradeName() + clz.getClassName());
			classGroup.addView(rb);
		}
		
		//根据选中的class显示
		int count = classArray.length;
		for(int i = 0; i < count; i++) {
			// A null curClass, or one matching no id, leaves every button unchecked.
			if(curClass != null && curClass.equals(classArray[i])) {
				RadioButton rb = (RadioButton) classGroup.getChildAt(i);
				rb.setChecked(true);
			}
		}

		// The listener is attached after the initial check, so opening the dialog dispatches
		// nothing.
		classGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
	            RadioButton rb = (RadioButton)(TeachFeedbackFunnelDialog.this.findViewById(checkedId));
	          
	            // This relies on the group holding only the buttons added above, in the same
	            // order.
	            int index = rg.indexOfChild(rb);
	            curClass = classArray[index];
	            MsgDispater.dispatchMsg("TEACH_FEEDBACK_CLASS_CHANGE", curClass);
			}
		});
	}
	
	/**
	 * Returns a new array one longer with the element at the end. The input is left unchanged.
	 */
	static<T> T[] append(T[] arr, T element) {
	    final int N = arr.length;
	    arr = Arrays.copyOf(arr, N + 1);
	    arr[N] = element;
	    return arr;
	}
}
