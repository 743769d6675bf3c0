/*
 * Lists the user's classes without duplicate ids and routes a tap to a screen chosen by the opType
 * intent extra: 1 opens the monitor video for the class's URL, 2 opens the class timetable page, 3
 * opens the class user search. The same opType also picks the title and is passed to the adapter.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ClassListAdapter;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.elos.persist.fsc.FscClassVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassListActivity extends BaseCloseActivity {
	
	private ListView resultListView;

	private ClassListAdapter adapter;

	private List<FscClassVO> sourceDateList = new ArrayList<FscClassVO>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fsc_class);
		// Defaults to 0 when absent; with 0 or any value outside 1 to 3, no title is set here and
		// taps do nothing.
		final int opType=super.getIntent().getIntExtra("opType", 0);
		List<FscClassVO> classList =  BbiUtils.getUserClassList();
		//过滤重复的数据
		Set<Long> fscClassMap = new HashSet<Long>();
		for(FscClassVO fscClassVO : classList){
			if(!fscClassMap.contains(fscClassVO.getId())){
				fscClassMap.add(fscClassVO.getId());
				sourceDateList.add(fscClassVO);
			}
		}
		if(opType==1){
			this.setTitle("教室监控");
		}else if(opType==2){
			this.setTitle("我的课表");
		}else if(opType==3){
			this.setTitle("选择班级");
		}
		this.adapter = new ClassListAdapter(ClassListActivity.this, this.sourceDateList,opType);
		this.resultListView =(ListView) findViewById(R.id.ma_class_list);
		this.resultListView.setAdapter(this.adapter);
		this.resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// sourceDateList is the adapter's own list, so the position maps to the tapped
				// class.
				FscClassVO maClassVO=sourceDateList.get(position);
				if(opType==1){
					Intent intent = new Intent();
					intent.putExtra("monitorUrl", maClassVO.getMonitorUrl());
					intent.setClass(ClassListActivity.this, FMonitorVideoActivity.class);
					startActivity(intent);
				}else if (opType==2){
					// The id is appended with no separator; for example, id 42 gives
					// time_table.html#/time_table42.
					Utils.openCordorva(ClassListActivity.this.getBaseContext(), "time_table.html#/time_table"+maClassVO.getId(), "F_TIMETABLE");
				}else if(opType==3){
					Intent intent = new Intent(ClassListActivity.this,SearchClassUserActivity.class);
					intent.putExtra("classId", maClassVO.getId());
					startActivity(intent);
				}
			}
		});
	}
}
