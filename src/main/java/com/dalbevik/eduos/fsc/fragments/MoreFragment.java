/*
 * Builds the profile and menu screen: onCreate inflates one layout, fills the header with the
 * current user's portrait, name and mobile from FscApp, and backs a ListView with a fixed list of
 * menu entries whose own click listeners open settings, a feedback chat or the about page. The
 * same inflated view is handed back on every onCreateView. A handler registered with the hosting
 * BaseActivity under the key PERSONAL_INFO_PATCH refreshes the header and list when personal info
 * changes. getInstance keeps one shared instance in a static field.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.AboutActivity;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.activity.PersonalInformationActivity;
import com.dalbevik.eduos.fsc.activity.SettingsActivity;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.view.QrDialog;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment{

	/**
	 * Shared instance returned by getInstance; nothing here clears it, so the same fragment object
	 * is reused.
	 */
	public static MoreFragment fragment;

	private Oauth2AccessToken mAccessToken;
	private ListViewAdapter2 adapter;
	/**
	 * Backing list for the adapter; the row click listener indexes into it by position, so it must
	 * stay in the same order as the adapter's rows.
	 */
	private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
	private ListView listView;

	/**
	 * Inflated once in onCreate and reused across view recreations, so the widgets and listeners
	 * set in initViews survive.
	 */
	private View view;

	private ImgHandler imageLoader;
	
	/**
	 * 单例
	 */
	public static MoreFragment getInstance(){
		// Lazy creation with no locking, which relies on calls coming from one thread.
		if (null == fragment) {
			fragment = new MoreFragment();
		}
		return fragment;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent because no container exists yet; onCreateView returns it for
		// attachment.
		view = LayoutInflater.from(getActivity()).inflate(R.layout.main_frag_more, null);
		initViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A View can have only one parent, so when the fragment's view is recreated the reused
		// view is first detached from its old container; otherwise adding it again would fail.
		ViewGroup p = (ViewGroup) view.getParent();
		if (p != null) {
			p.removeView(view);
		}
		return view;
	}

	@Override
	protected void initHandler() {
		BaseActivity activity = ((BaseActivity)getActivity());
		// On a personal-info change this rereads the user from FscApp, redisplays the portrait
		// through the shared imageLoader and updates the name; the mobile line is not refreshed.
		BaseHandler personalInfoPatchHandler = new BaseHandler(activity){

			@Override
			public void handleMessage(Message msg) {

				FscUserVO maUser = FscApp.instance.getMaUser();
				
				ImageView portrait = (ImageView) view.findViewById(R.id.main_more_portrait);
				imageLoader.displayMyPortrait(portrait);
				
				TextView name = (TextView) view.findViewById(R.id.main_more_name);
				name.setText(maUser.getName());
				
				adapter.notifyDataSetChanged();

			}
		};
		// Uses view and imageLoader when a message arrives, so both must already be set, which
		// holds once onCreate has run initViews.
		activity.addHandler("PERSONAL_INFO_PATCH", personalInfoPatchHandler);
		
	}

	// 装载数据
	private void initViews() {
		RelativeLayout accountLayout = (RelativeLayout) view.findViewById(R.id.main_more_account);
		accountLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
				startActivity(intent);
			}
		});
		ImageView portrait = (ImageView) view.findViewById(R.id.main_more_portrait);
		// The user from FscApp is read with no null check, so a user must be set before this
		// fragment is created.
		FscUserVO maUser = FscApp.instance.getMaUser();
		// Created with the activity so its Handler posts to the main looper; kept in a field for
		// the refresh handler.
		imageLoader = new ImgHandler(getActivity());
		imageLoader.displayImageUniversal(maUser.getPortrait(), portrait);
		RelativeLayout qrCode = (RelativeLayout) view.findViewById(R.id.main_more_qrcode);
		qrCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog dialog = new QrDialog(getActivity(), R.style.NoTitleDialog);
				dialog.show();
			}
		});
		TextView name = (TextView) view.findViewById(R.id.main_more_name);
		name.setText(maUser.getName());
		TextView mobile = (TextView) view.findViewById(R.id.main_more_mobile);
		mobile.setText("手机 : " + maUser.getMobile());

		this.listView = (ListView) view.findViewById(R.id.main_more_list);
		// 点击时交给该项自己的监听器处理
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// 其中position为第几个
			@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Positions follow sourceDateList order; in the list built by filledData,
					// position 3 is the feedback entry. Entries whose listener is null do nothing
					// on click.
					ListViewItemModel listViewItemModel = sourceDateList.get(position);
					AdapterView.OnItemClickListener itemClickListener = listViewItemModel.getItemClickListener();
					if (null != itemClickListener) {
						itemClickListener.onItemClick(parent, view, position, id);
					}
				}
			});

		// Cleared before refilling so a repeated call does not duplicate entries.
		sourceDateList.clear();
		sourceDateList.addAll(filledData());

		adapter = new ListViewAdapter2(getActivity(), sourceDateList);
		this.listView.setAdapter(adapter);
	}

	/**
	 * Builds seven entries in display order: divider, settings, line, feedback, line, about,
	 * divider (positions 0 to 6). The divider and line entries are shared static models added more
	 * than once.
	 */
	public List<ListViewItemModel> filledData() {
		List<ListViewItemModel> itemModeList = new ArrayList<ListViewItemModel>();

		// 分隔符 系统设置
		itemModeList.add(ListViewItemModel.dividerModel);

		ListViewItemModel setItem = new ListViewItemModel();
		setItem.setTitle("设置");
		setItem.setModelType(1);
		setItem.setTitleIco(R.drawable.main_more_set);
		setItem.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {
				Intent intent = new Intent(getActivity(), SettingsActivity.class);
				startActivity(intent);
			}
		});
		itemModeList.add(setItem);

		// 行线
		itemModeList.add(ListViewItemModel.lineModel);

		ListViewItemModel feedbackItem = new ListViewItemModel();
		feedbackItem.setTitle("反馈");
		feedbackItem.setModelType(1);
		feedbackItem.setTitleIco(R.drawable.main_more_feedback);

		feedbackItem.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {
				// The two commands run in order because the session lookup needs the id of the
				// public user found first; the session id then goes to ChatActivity as the
				// sessionId extra.
				FscPublicUserVO publicUserVO = (FscPublicUserVO) Scheduler.syncSchedule(new LcFscPublicUserGetCmd("SYS_FSC"));
				FscSessionVO fscSessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(publicUserVO.getId(), 3));
    	        Intent intent = new Intent(getActivity(), ChatActivity.class);
    	        intent.putExtra("sessionId", fscSessionVO.getId());
    	        startActivity(intent);
			}
		});
		// 行线
		itemModeList.add(feedbackItem);
		itemModeList.add(ListViewItemModel.lineModel);

		// Sets the model type through the constructor instead of setModelType, giving the same
		// value of 1 as the other two menu entries.
		ListViewItemModel aboutModel = new ListViewItemModel(1);
		aboutModel.setTitle("关于");
		aboutModel.setTitleIco(R.drawable.about_ico);
		aboutModel.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), AboutActivity.class);
				startActivity(intent);
			}
		});
		itemModeList.add(aboutModel);
		itemModeList.add(ListViewItemModel.dividerModel);

		return itemModeList;
	}
	
	/**
	 * The lifecycle overrides from here to onDetach only delegate to the superclass.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	/**
	 * Redraws the list from the current sourceDateList; adapter is set in onCreate, so this must
	 * not be called before onCreate has run.
	 */
	public void update(){
		adapter.notifyDataSetChanged();
	}

}
