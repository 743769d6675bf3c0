/*
 * Shows a filter dialog with a radio group for plan type and, when the teacher has more than one
 * subject, a second radio group for subject. Each group maps a button's child position to a value
 * through a parallel array. Each group also preselects the button that matches the value given to
 * the constructor. On every later change it stores the new value and passes it to MsgDispater
 * under its own key, so the selection reaches the rest of the app only through those messages.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.comps.FlowRadioGroup;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.BbiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TeachPlanFunnelDialog extends Dialog {
	private Context context;
	private int curType;
	private Long curSubject;
	private FlowRadioGroup typeGroup;
	private FlowRadioGroup subjectGroup;
	/**
	 * Child i of the type group stands for typeArray[i], so type 4 sits at child 2. The
	 * preselection chain below and the listener both depend on this order.
	 */
	private int[] typeArray = {0,2,4,3,1,5};
	/**
	 * Index 0 holds 0L and subject ids are appended after it. Child i of the subject group is read
	 * as subjectArray[i], so the group must already hold one child ahead of the buttons added in
	 * the loop.
	 */
	private Long[] subjectArray = {0L};

	public TeachPlanFunnelDialog(Context context, int theme, int tp, Long subject) {
		super(context, theme);
		this.context = context;
		curType = tp;
		curSubject = subject;
		// The context must be an ActionBarActivity, otherwise this cast throws ClassCastException.
		setOwnerActivity((ActionBarActivity) context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teach_plan_funnel_dialog);
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		typeGroup = (FlowRadioGroup) this.findViewById(R.id.f_teach_plan_filter_type);
		// child order of the type group follows typeArray
		if (curType == 2) {
			((RadioButton) typeGroup.getChildAt(1)).setChecked(true);
		} else if (curType == 4) {
			((RadioButton) typeGroup.getChildAt(2)).setChecked(true);
		} else if (curType == 3) {
			((RadioButton) typeGroup.getChildAt(3)).setChecked(true);
		} else if (curType == 1) {
			((RadioButton) typeGroup.getChildAt(4)).setChecked(true);
		} else if (curType == 5) {
			((RadioButton) typeGroup.getChildAt(5)).setChecked(true);
		} else {
			((RadioButton) typeGroup.getChildAt(0)).setChecked(true);
		}
		// The listener is attached only after the initial setChecked, so preselecting a button
		// sends no change message. Example: curType 4 checks child 2, and a later tap on child 3
		// gives typeArray[3] = 3.
		typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton rdbSelected = (RadioButton) TeachPlanFunnelDialog.this.findViewById(checkedId);
				int selectedChildIndex = group.indexOfChild(rdbSelected);
				curType = typeArray[selectedChildIndex];
				MsgDispater.dispatchMsg("TEACH_PLAN_TYPE_CHANGE", curType);
			}
		});

		// A single subject hides the whole subject section and leaves subjectGroup null, so no
		// subject messages are sent. An empty list takes the else branch.
		List<Long> subjectList = FscApp.instance.getMaUser().getTeacherVO().getSubjectList();
		if (subjectList.size() == 1) {
			this.findViewById(R.id.f_teach_plan_filter_subject_ll).setVisibility(View.GONE);
		} else {
			subjectGroup = (FlowRadioGroup) this.findViewById(R.id.f_teach_plan_filter_subject);
			Map<Long, String> subjectMap = BbiUtils.getSubjectMap();
			RadioButton rb;
			for (Long sb: subjectList) {
				// append returns a new array each time, so the field must be reassigned.
				subjectArray = append(subjectArray, sb);
				rb = (RadioButton) getLayoutInflater().inflate(R.layout.study_plan_funnel_item, null);
				// A subject id missing from the map leaves the button with null text.
				rb.setText(subjectMap.get(sb));
				subjectGroup.addView(rb);
			}
			// set default checked
			int len = subjectArray.length;
			for (int i = 0; i < len; i++) {
				// On Long, == compares references only, so equals does the value comparison.
				// Example: curSubject 7 with subjects [3, 7] gives subjectArray {0, 3, 7}, which
				// checks child 2.
				if (curSubject == subjectArray[i] || (curSubject != null && curSubject.equals(subjectArray[i]))) {
					((RadioButton) subjectGroup.getChildAt(i)).setChecked(true);
				}
			}
			subjectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton rdbSelected = (RadioButton) TeachPlanFunnelDialog.this.findViewById(checkedId);
					int selectedChildIndex = group.indexOfChild(rdbSelected);
					curSubject = subjectArray[selectedChildIndex];
					MsgDispater.dispatchMsg("TEACH_PLAN_SUBJECT_CHANGE", curSubject);
				}
			});
		}
	}

	//helper method-generics
	static <T> T[] append(T[] arr, T element) {
	    // Copies into an array one slot longer and puts element in the new last slot. The input
	    // array is left unchanged, and each call costs a full copy.
	    final int N = arr.length;
	    arr = Arrays.copyOf(arr, N + 1);
	    arr[N] = element;
	    return arr;
	}
}
