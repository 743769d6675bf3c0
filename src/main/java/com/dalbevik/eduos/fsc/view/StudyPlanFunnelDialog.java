/*
 * A filter dialog with three radio groups: homework type, status and subject. Each is pre-checked
 * from the constructor values. Each listener maps the checked child's index through a parallel
 * array (typeArray, statusArray or subjectArray) and dispatches the result through MsgDispater.
 * The message name depends on reqCode: TODAY_WORK_* for TODAY_WORK_FUNNEL, STUDY_PLAN_* for
 * STUDY_PLAN_FUNNEL, and nothing is sent for any other code. Type and status buttons come from the
 * layout, while subject buttons are added at runtime after the group's first child.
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

/** 作业漏斗（类型、状态、科目） **/
public class StudyPlanFunnelDialog extends Dialog {
	private Context context;
	private RadioGroup statusGroup;
	private FlowRadioGroup typeGroup;
	private FlowRadioGroup subjectGroup;

	// 类型按钮依次对应的类型值
	private int[] typeArray = new int[]{0, 2, 4, 3, 1, 5};
	/**
	 * Index 0 maps to null. A null or unmatched curStatus checks the first button, and choosing
	 * that button dispatches null.
	 */
	private String[] statusArray = new String[]{null, "未完成", "已完成", "已批改"};
	/**
	 * Starts with 0 for the subject group's first child, which must already be in the layout. The
	 * subjects appended later then take index 1 onward.
	 */
	private Long[] subjectArray = new Long[]{0l};
	private int curType;
	private String curStatus;
	private Long curSubject;
	/**
	 * Must be non-null, because every listener calls reqCode.equals.
	 */
	private String reqCode;
	
	public StudyPlanFunnelDialog(Context context, int theme, int curType, String curStatus, Long curSubject, String reqCode) {
		super(context, theme);
		this.context = context;
		this.curType = curType;
		this.curStatus = curStatus;
		this.curSubject = curSubject;
		this.reqCode = reqCode;
		setOwnerActivity((ActionBarActivity)context);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_plan_funnel_dialog);
		
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		typeGroup = (FlowRadioGroup) this.findViewById(R.id.f_study_plan_filter_type);
		// Value to child: 2→1, 4→2, 3→3, 1→4, 5→5. Any other value, 0 included, checks child 0.
		if(curType == 2) {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(1);
			rb.setChecked(true);
		}else if(curType == 4) {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(2);
			rb.setChecked(true);	
		}else if(curType == 3) {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(3);
			rb.setChecked(true);
		}else if(curType == 1) {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(4);
			rb.setChecked(true);	
		}else if(curType == 5) {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(5);
			rb.setChecked(true);	
		}else {
			RadioButton rb = (RadioButton) typeGroup.getChildAt(0);
			rb.setChecked(true);
		}
		// Each listener is attached only after its group's initial check, so opening the dialog
		// dispatches nothing.
		typeGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
	            RadioButton rb = (RadioButton)(StudyPlanFunnelDialog.this.findViewById(checkedId));
	          
	            int index = rg.indexOfChild(rb);
	            // Index to value via typeArray. For example, checking child 4 sets curType to 1.
	            curType = typeArray[index];
	            if(reqCode.equals("TODAY_WORK_FUNNEL")) {
	            	MsgDispater.dispatchMsg("TODAY_WORK_TYPE_CHANGE", curType);
	            }else if(reqCode.equals("STUDY_PLAN_FUNNEL")) {
	            	MsgDispater.dispatchMsg("STUDY_PLAN_TYPE_CHANGE", curType);
	            }
			}
		});
		
		statusGroup = (RadioGroup) findViewById(R.id.f_study_plan_filter_status);
		// Matching text picks child 1 to 3, in the same order as statusArray.
		if("未完成".equals(curStatus)) {
			RadioButton rb = (RadioButton) statusGroup.getChildAt(1);
			rb.setChecked(true);
		}else if("已完成".equals(curStatus)) {
			RadioButton rb = (RadioButton) statusGroup.getChildAt(2);
			rb.setChecked(true);
		}else if("已批改".equals(curStatus)) {
			RadioButton rb = (RadioButton) statusGroup.getChildAt(3);
			rb.setChecked(true);
		}else {
			RadioButton rb = (RadioButton) statusGroup.getChildAt(0);
			rb.setChecked(true);
		}
		statusGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
	            RadioButton rb = (RadioButton)(StudyPlanFunnelDialog.this.findViewById(checkedId));
	          
	            int index = rg.indexOfChild(rb);
	            // Picking the first button sets curStatus to null.
	            curStatus = statusArray[index];
	            if(reqCode.equals("TODAY_WORK_FUNNEL")) {
	            	MsgDispater.dispatchMsg("TODAY_WORK_STATUS_CHANGE", curStatus);
	            }else if(reqCode.equals("STUDY_PLAN_FUNNEL")) {
	            	MsgDispater.dispatchMsg("STUDY_PLAN_STATUS_CHANGE", curStatus);
	            }
			}
		});
		
		subjectGroup = (FlowRadioGroup) this.findViewById(R.id.f_study_plan_filter_subject);
		Map<Long, String> subjectMap = BbiUtils.getSubjectMap();
		Set<Entry<Long, String>> entrySet = subjectMap.entrySet();
		Iterator<Entry<Long, String>> it = entrySet.iterator();
		while(it.hasNext()) {
			Entry<Long, String> en = it.next();
			// Ids append after the leading 0, so child i still lines up with subjectArray[i].
			subjectArray = append(subjectArray, en.getKey());
			RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.study_plan_funnel_item, null);
			rb.setText(en.getValue());
			subjectGroup.addView(rb);
		}

		//根据选中的科目显示
		int count = subjectArray.length;
		for(int i = 0; i < count; i++) {
			// A curSubject of 0 checks the first child. Null checks nothing.
			if(curSubject != null && curSubject.equals(subjectArray[i])) {
				RadioButton rb = (RadioButton) subjectGroup.getChildAt(i);
				rb.setChecked(true);
			}
		}

		subjectGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
	            RadioButton rb = (RadioButton)(StudyPlanFunnelDialog.this.findViewById(checkedId));
	          
	            int index = rg.indexOfChild(rb);
	            // The index comes from the group, so it relies on the layout holding exactly one
	            // child before the added buttons.
	            curSubject = subjectArray[index];
	            if(reqCode.equals("TODAY_WORK_FUNNEL")) {
	            	MsgDispater.dispatchMsg("TODAY_WORK_SUBJECT_CHANGE", curSubject);
	            }else if(reqCode.equals("STUDY_PLAN_FUNNEL")) {
	            	MsgDispater.dispatchMsg("STUDY_PLAN_SUBJECT_CHANGE", curSubject);
	            }
			}
		});
	}
	
	/**
	 * Copies into a new array one longer, with the element at the end. The input is left
	 * unchanged.
	 */
	static<T> T[] append(T[] arr, T element) {
	    final int N = arr.length;
	    arr = Arrays.copyOf(arr, N + 1);
	    arr[N] = element;
	    return arr;
	}
}
