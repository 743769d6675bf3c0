/*
 * Lists the parent's linked students, each labelled with grade and class when known, and routes a
 * tap by the "opType" extra. For plan, today's homework and feedback, it opens the matching page
 * for that student and closes itself. For answer-sheet submission, it hands the chosen student id
 * and the passed-through "answers" back to the caller as a result. The adapter reads the same
 * studentList that the click listener indexes, so a row's position and its student always match.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscStudentVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长选择关联的学生（与班级选择ClassListActivity同样的列表页）。
 * opType 1 学习计划、2 今日作业、3 学情分析：打开所选学生（"studentId"）的该页面；
 * opType 4：答题卡（"answers"）要提交给哪个学生；选中后以 RESULT_OK 返回 studentId、answers。
 */
public class FStudentListActivity extends BaseCloseActivity {

	/**
	 * Filled once in onCreate from the logged-in parent's students. Adapter rows and click
	 * positions both index this list.
	 */
	private List<FscStudentVO> studentList = new ArrayList<FscStudentVO>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fsc_class);
		// Any opType outside the four handled values does nothing on tap. This includes the
		// default 0 when the extra is missing.
		final int opType = getIntent().getIntExtra("opType", 0);
		final String answers = getIntent().getStringExtra("answers");
		studentList.addAll(userVO.getParentsVO().getStudentList());

		ListView listView = (ListView) findViewById(R.id.ma_class_list);
		listView.setAdapter(new StudentListAdapter(this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FscStudentVO studentVO = studentList.get(position);
				if (opType == Constants.STUDENT_LIST_OP_TEACH || opType == Constants.STUDENT_LIST_OP_TODAY_WORK
						|| opType == Constants.STUDENT_LIST_OP_STUDY_FEEDBACK) {
					Intent intent = new Intent(FStudentListActivity.this,
							opType == Constants.STUDENT_LIST_OP_STUDY_FEEDBACK ? FStudyFeedbackActivity.class : FStudyPlanActivity.class);
					intent.putExtra("studentId", studentVO.getId());
					intent.putExtra("todayWork", opType == Constants.STUDENT_LIST_OP_TODAY_WORK);
					startActivity(intent);
					// Finishing here means Back from the opened page skips this picker.
					finish();
				} else if (opType == 4) {
					Intent data = new Intent();
					data.putExtra("studentId", studentVO.getId());
					// answers is returned unchanged, so the caller can submit it for the chosen
					// student without keeping its own copy.
					data.putExtra("answers", answers);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
	}

	private class StudentListAdapter extends BaseAdapter {
		private Context mContext;

		StudentListAdapter(Context context) {
			this.mContext = context;
		}

		@Override
		public int getCount() {
			return studentList.size();
		}

		@Override
		public Object getItem(int position) {
			return studentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so only a null convertView inflates a new layout. The title is
			// rewritten on every call, so a reused row never shows an earlier student.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.find_monitor_item, null);
			}
			FscStudentVO studentVO = studentList.get(position);
			TextView title = (TextView) convertView.findViewById(R.id.f_monitor_item_title);
			FscClassVO classVO = studentVO.getFscClassVO();
			// 如 "张三（三年级 2班）"
			title.setText(classVO == null ? studentVO.getName()
					: studentVO.getName() + "（" + classVO.getGradeName() + " " + classVO.getClassName() + "）");
			return convertView;
		}
	}
}
