/*
 * Shows the user's profile as a list of ItemModel rows and lets the portrait, name and gender be
 * changed. getItemList builds the rows once from userVO. It keeps the name and gender rows in
 * fields so later updates can change their text in place. Changes arrive as messages.
 * PERSONAL_PORTRAIT_UPDATE and PERSONAL_OTHER_UPDATE open a progress dialog, update the user or
 * row and schedule a PersonalInfoPatchCmd. PERSONAL_INFO_PATCH then closes the dialog and redraws
 * the list. The gender dialog reaches this screen through the CustomToast refresh callback.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.PersonalInfoPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.fragments.MyDialogFragment;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.implement.CustomToast;
import com.dalbevik.eduos.fsc.model.ItemModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscTeacherVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息编辑页面
 */
public class PersonalInformationActivity extends BaseCloseActivity implements CustomToast {
	private static PersonalInformationActivity instance;
	/**
	 * Backing list handed to the adapter, so row objects changed later show up once
	 * notifyDataSetChanged is called.
	 */
	private List<ItemModel> list = new ArrayList<ItemModel>();
	private ListView listView;
	/**
	 * Kept so the PERSONAL_OTHER_UPDATE handler can change the shown name without rebuilding the
	 * list; genderModel serves the same purpose for gender.
	 */
	private ItemModel nameModel;
	private ItemModel genderModel;
	private ListViewAdapter listViewAdapter;
	/**
	 * Replaced by each update handler; the PERSONAL_INFO_PATCH handler dismisses whichever dialog
	 * was created last.
	 */
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view);
		instance = this;
		initView();
	}
	
	/**
	 * 为listView设置适配器
	 */
	private void initView() {
		listView = (ListView) findViewById(R.id.personal_info_list);

		// Appends to the existing list instead of replacing it, so the adapter created next holds
		// the same instance the handlers rely on.
		list.addAll(getItemList());

		listViewAdapter = new ListViewAdapter(this, list);
		listView.setAdapter(listViewAdapter);
	}

	/**
	 * 初始化list成员
	 */
	private List<ItemModel> getItemList() {
		List<ItemModel> list = new ArrayList<ItemModel>();

		ItemModel itemModel = new ItemModel();
		itemModel.setModelType(5);
		itemModel.setFirstText(getString(R.string.head_portrait));
		itemModel.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PersonalInformationActivity.this, PickImageActivity.class);
				// The same request code 2 is passed both as an extra and to
				// startActivityForResult.
				intent.putExtra("requestCode", 2);
				startActivityForResult(intent, 2);
			}
		});
		list.add(itemModel);

		// One shared lineModel instance is added between rows as a separator.
		list.add(ItemModel.lineModel);
		
		ItemModel itemModel1 = new ItemModel();
		itemModel1.setModelType(9);
		itemModel1.setFirstText(getString(R.string.username));
		itemModel1.setSecondText(this.userVO.getUsername());
		list.add(itemModel1);

		list.add(ItemModel.lineModel);
		
		nameModel = new ItemModel();
		nameModel.setModelType(3);
		nameModel.setFirstText(getString(R.string.name));
		nameModel.setSecondText(this.userVO.getName());
		// 修改姓名：ModifySampleFieldActivity 保存后发出 PERSONAL_OTHER_UPDATE("name")
		nameModel.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PersonalInformationActivity.this, ModifySampleFieldActivity.class);
				intent.putExtra("field", "name");
				startActivity(intent);
			}
		});
		list.add(nameModel);

		list.add(ItemModel.lineModel);

		genderModel = new ItemModel();
		genderModel.setModelType(3);
		genderModel.setFirstText(getString(R.string.gender));
		genderModel.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyDialogFragment myDialogFragment = MyDialogFragment.newInstance("性别", PersonalInformationActivity.this);
				FragmentManager fragmentManager = getSupportFragmentManager();
				myDialogFragment.show(fragmentManager, "PERSONALIN=============");
			}
		});
		
		String gender;
		// Any gender value other than 1, including 0, is shown as 女; the update handler below uses
		// the same rule.
		if (this.userVO.getGender() == 1) {
			gender = "男";
		} else {
			gender = "女";
		}
		genderModel.setSecondText(gender);
		list.add(genderModel);

		list.add(ItemModel.lineModel);
		
		ItemModel itemModel2 = new ItemModel();
		itemModel2.setModelType(9);
		itemModel2.setFirstText(getString(R.string.school));
		itemModel2.setSecondText(this.userVO.getSchoolName());
		list.add(itemModel2);
		
		list.add(ItemModel.lineModel);

		ItemModel classModel = new ItemModel();
		classModel.setModelType(9);
		classModel.setFirstText("班级");
		List<FscClassVO> classlist = BbiUtils.getUserClassList();
		// An empty class list shows "无" instead of a blank value.
		if (classlist.isEmpty()) {
			classModel.setSecondText("无");
		} else {
			StringBuffer classNameSb = new StringBuffer();
			for (FscClassVO fscClassVO : classlist) {
				// Each entry is prefixed with a comma and the first comma is cut off below:
				// classes A1 and B2 build ",A1,B2", shown as "A1,B2".
				classNameSb.append(",").append(fscClassVO.getGradeName() + fscClassVO.getClassName());
			}
			classModel.setSecondText(classNameSb.substring(1));
		}
		list.add(classModel);
		list.add(ItemModel.lineModel);
		
		//如果是教师
		if (this.userVO.isTeacher()) {
			FscTeacherVO teacher = this.userVO.getTeacherVO();
			
			ItemModel itemModel3 = new ItemModel();
			itemModel3.setModelType(9);
			itemModel3.setFirstText(getString(R.string.title));
			itemModel3.setSecondText(teacher.getTitle());
			list.add(itemModel3);

			list.add(ItemModel.lineModel);
			
			ItemModel itemModel4 = new ItemModel();
			itemModel4.setModelType(9);
			itemModel4.setFirstText(getString(R.string.subject_name));
			itemModel4.setSecondText(teacher.getSubjectName());
			list.add(itemModel4);

			list.add(ItemModel.lineModel);
		}

		ItemModel itemModel5 = new ItemModel();
		itemModel5.setModelType(9);
		itemModel5.setFirstText(getString(R.string.phone_number));
		itemModel5.setSecondText(this.userVO.getMobile());
		list.add(itemModel5);
		
		return list;
	}

	/** 性别对话框选定新性别后：通知提交，并提示 */
	@Override
	public void refresh() {
		MsgDispater.dispatchMsg("PERSONAL_OTHER_UPDATE", "gender");
		showToast("修改成功");
	}

	@Override
	protected void initHandler() {
		BaseHandler portraitHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				progress = new ProgressDialog(PersonalInformationActivity.this);
				progress.setMessage("修改中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
				// msg.obj is the chosen image path; it is stored on the app's user before the
				// patch command is scheduled, so the command runs with the new portrait already
				// set.
				String filePath = (String) msg.obj;
				PersonalInformationActivity.this.fscApp.getMaUser().setPortrait(filePath);
				Scheduler.schedule(new PersonalInfoPatchCmd("REQ_PERSONAL_PATCH_PORTRAIT"));
			}
		};
		super.addHandler("PERSONAL_PORTRAIT_UPDATE", portraitHandler);
		
		BaseHandler otherHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				progress = new ProgressDialog(PersonalInformationActivity.this);
				progress.setMessage("修改中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
				
				// The message carries only which field changed; the new value is read back from
				// userVO, and the row text is updated before the patch command is scheduled.
				String value = (String) msg.obj;
				if ("gender".equals(value)) {
					genderModel.setSecondText((PersonalInformationActivity.this.userVO.getGender() == 1) ? "男" : "女");
					Scheduler.schedule(new PersonalInfoPatchCmd("REQ_PERSONAL_PATCH_GENDER"));
				} else if ("name".equals(value)) {
					nameModel.setSecondText(PersonalInformationActivity.this.userVO.getName());
					Scheduler.schedule(new PersonalInfoPatchCmd("REQ_PERSONAL_PATCH_NAME"));
				}
			}
		};
		super.addHandler("PERSONAL_OTHER_UPDATE", otherHandler);
		
		BaseHandler personalInfoPatchHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				progress.dismiss();
				// Redraws the rows from the models the handlers above changed, so the new name or
				// gender text becomes visible only at this point.
				listViewAdapter.notifyDataSetChanged();
				Toast.makeText(PersonalInformationActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
			}
		};
		super.addHandler("PERSONAL_INFO_PATCH", personalInfoPatchHandler);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
