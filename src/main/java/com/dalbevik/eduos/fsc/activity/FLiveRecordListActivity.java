/*
 * Shows a two-page pager with live classes on page 0 and recorded classes on page 1, switched by
 * the two action-bar buttons or by swiping. Both paths apply the same button colours and
 * backgrounds, and the subject filter row is visible only on page 1. Picking a subject broadcasts
 * FSC_RECORD_CLASS_FILTER with the subject id, or 0 for the leading entry, and moves the highlight
 * to the picked row.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.SubjectSelectListAdapter;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.fragments.FLiveClassFragment;
import com.dalbevik.eduos.fsc.fragments.FRecordClassFragment;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FLiveRecordListActivity extends BaseCloseActivity {

	private TextView barBtnLeft;
	private TextView barBtnRight;

	private RelativeLayout selectSubjectLayout;

	private MyPagerAdapter mPagerAdapter;
	private ViewPager mViewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_live_record);

		selectSubjectLayout = (RelativeLayout) findViewById(R.id.select_subject_layout);

		showBarButtonView();
		barBtnLeft = getBarBtnLeft();
		barBtnRight = getBarBtnRight();
		barBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same styling as onPageSelected for position 0; setCurrentItem below also fires
				// that listener, so both set the same state.
				barBtnLeft.setTextColor(getResources().getColor(R.color.action_bar_blue));
				barBtnLeft.setBackgroundResource(R.drawable.bar_btn_white_shape_left);
				barBtnRight.setTextColor(getResources().getColor(R.color.white));
				barBtnRight.setBackgroundResource(R.drawable.bar_btn_blue_shape_right);
				mViewPager.setCurrentItem(0);
				selectSubjectLayout.setVisibility(View.GONE);
			}
		});
		barBtnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				barBtnLeft.setTextColor(getResources().getColor(R.color.white));
				barBtnLeft.setBackgroundResource(R.drawable.bar_btn_blue_shape_left);
				barBtnRight.setTextColor(getResources().getColor(R.color.action_bar_blue));
				barBtnRight.setBackgroundResource(R.drawable.bar_btn_white_shape_right);
				mViewPager.setCurrentItem(1);
				selectSubjectLayout.setVisibility(View.VISIBLE);
			}
		});

		// The bar buttons are wired before mViewPager is assigned; their handlers read it only on
		// a click, after onCreate has finished.
		mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mViewPager = (ViewPager) findViewById(R.id.f_live_record_pager);
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps the bar and the filter row in step when the page changes by swipe; with
				// getCount of 2, only positions 0 and 1 occur.
				if (position == 0) {
					barBtnLeft.setTextColor(getResources().getColor(R.color.action_bar_blue));
					barBtnLeft.setBackgroundResource(R.drawable.bar_btn_white_shape_left);
					barBtnRight.setTextColor(getResources().getColor(R.color.white));
					barBtnRight.setBackgroundResource(R.drawable.bar_btn_blue_shape_right);
					selectSubjectLayout.setVisibility(View.GONE);
				} else if (position == 1) {
					barBtnLeft.setTextColor(getResources().getColor(R.color.white));
					barBtnLeft.setBackgroundResource(R.drawable.bar_btn_blue_shape_left);
					barBtnRight.setTextColor(getResources().getColor(R.color.action_bar_blue));
					barBtnRight.setBackgroundResource(R.drawable.bar_btn_white_shape_right);
					selectSubjectLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		final Map<Long, String> subjectMap = BbiUtils.getSubjectMap();
		// Row positions are shifted by one against the map's values: row n shows values.get(n),
		// which is the map value at index n-1 in iteration order, and row 0 is the added entry.
		final List<String> values = new ArrayList<String>(subjectMap.values());
		values.add(0, "全部");
		final SubjectSelectListAdapter selectListAdapter = new SubjectSelectListAdapter(this, values);
		selectListAdapter.setBluePosition(0);

		HorizontalListView selectSubjectView = (HorizontalListView) findViewById(R.id.select_subject_listview);
		selectSubjectView.setAdapter(selectListAdapter);
		selectSubjectView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The subject id is found by matching the shown name back to a key; with duplicate
				// names, the first key met in the map's iteration wins. Example: if row 2 shows a
				// name mapped from key 7, the filter message carries 7.
				if (position != 0) {
					String subjectName = values.get(position);
					for (Long key : subjectMap.keySet()) {
						if (subjectMap.get(key).equals(subjectName)) {
							MsgDispater.dispatchMsg("FSC_RECORD_CLASS_FILTER", key);
							break;
						}
					}
				} else {
					// Row 0 sends 0L instead of a subject id.
					MsgDispater.dispatchMsg("FSC_RECORD_CLASS_FILTER", 0l);
				}
				// The highlight moves even when no key matched the name.
				selectListAdapter.setBluePosition(position);
				selectListAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * FragmentPagerAdapter calls getItem only for a position whose fragment it does not already
	 * hold; each page comes from its fragment class's getInstance.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			return position == 0 ? FLiveClassFragment.getInstance() : FRecordClassFragment.getInstance();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Bar buttons are hidden after the base class has torn down, pairing with
		// showBarButtonView in onCreate.
		hideBarButtonView();
	}

}
