/*
 * Shows a swipeable welcome pager of three pages. The first two pages update a two-dot indicator.
 * Landing on the third page records the hasWelcome flag and moves on to LoginActivity2. The first
 * page's background is looked up at runtime from the drawable name in Constants.APP_WELCOME.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.MyPagerAdapter;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

	private ViewPager mViewPager;
	private ImageView mPage0, mPage1;
	private SharedPreferences pref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		super.hideActionBar();
		pref = fscApp.getSharedPreferences();
		mViewPager = (ViewPager) findViewById(R.id.whatsnew_viewpager);
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		mPage0 = (ImageView) findViewById(R.id.page0);
		mPage1 = (ImageView) findViewById(R.id.page1);

		// getIdentifier returns 0 when no drawable has that name.
		int resId = getResources().getIdentifier(Constants.APP_WELCOME, "drawable", getPackageName());
		LayoutInflater mLi = LayoutInflater.from(this);
		View view1 = mLi.inflate(R.layout.welcome_1, null);
		LinearLayout welcome1 = (LinearLayout)view1.findViewById(R.id.welcome_1);
		welcome1.setBackgroundResource(resId);
		View view2 = mLi.inflate(R.layout.welcome_2, null);
		View view0 = mLi.inflate(R.layout.welcome_0, null);

		ArrayList<View> views = new ArrayList<View>();
		views.add(view1);
		views.add(view2);
		// view0 is added last, so it sits at position 2, the page that ends the welcome flow.
		views.add(view0);
		MyPagerAdapter mPagerAdapter = new MyPagerAdapter(views);
		mViewPager.setAdapter(mPagerAdapter);
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			// Only positions 0 and 1 have indicator dots; each lights one dot and dims the other.
			switch (position) {
			case 0:
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page));
				break;
			case 1:
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				break;
			case 2:
				// The flag is saved before finish(). apply() writes it in the background.
				pref.edit().putBoolean("hasWelcome", true).apply();
				startAnimActivity(LoginActivity2.class);
				finish();
				break;
			}
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) { }
		@Override
		public void onPageScrollStateChanged(int arg0) { }
	}
}
