/*
 * Reuses one text-entry screen for several single-field edits, chosen by the "field" intent extra:
 * a person's name, a group name, a disk file name, or a new or edited teaching-plan node text.
 * onCreate fills in the title, the starting text and the hint line for that field. It then
 * installs a save action that removes spaces, checks a length limit for that field, hands the
 * result to MsgDispater under a field-specific message key and closes the screen. Only the name
 * case writes to userVO directly; every other case just dispatches the value.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.core.MsgDispater;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于在个人信息页面,修改姓名时对修改页面的初始化工作
 */
public class ModifySampleFieldActivity extends BaseCloseActivity {
	private EditText editText;
	private TextView textView;
	/**
	 * Value of the "field" extra; both the setup in onCreate and the save listener branch on it,
	 * and an unrecognised value leaves the screen blank and makes save do nothing past the empty
	 * check.
	 */
	private String type;
	/**
	 * Extension kept from setup so that save can put it back after the user edits only the base
	 * name.
	 */
	private String diskFileType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_field);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		Intent intent = getIntent();
		type = intent.getStringExtra("field");
		editText = (EditText) findViewById(R.id.field);
		textView = (TextView) findViewById(R.id.field_tip);
		
		if ("name".equals(type)) {
			this.setTitle("修改" + getString(R.string.name));
			editText.setText(userVO.getName());
			textView.setText("* 字符数不得超过10个,且不能含有空格");
		} else if ("groupName".equals(type)) {
			this.setTitle("修改" + getString(R.string.group_name));
			editText.setText(intent.getStringExtra("groupName"));
			textView.setText("* 字符数不得超过20个,且不能含有空格");
		} else if ("diskFileName".equals(type)) {
			this.setTitle("修改" + getString(R.string.disk_file_name));
			String diskFileName = intent.getStringExtra("diskFileName");
			diskFileType = intent.getStringExtra("diskFileType");
			// Shows the name without its extension: for "report.pdf" with type "pdf", 10 - 3 - 1 =
			// 6 characters gives "report", the extra 1 dropping the dot.
			if (diskFileType != null && !"".equals(diskFileType)) {
				editText.setText(
						diskFileName.substring(0, diskFileName.length() - diskFileType.length() - 1));
			} else {
				editText.setText(diskFileName);
			}
			textView.setText("* 字符数不得超过20个,且不能含有空格");
		} else if ("newNodeText".equals(type)) {
			this.setTitle("新增作业内容");
			
			textView.setText("");
		} else if ("editNodeText".equals(type)) {
			this.setTitle("修改作业内容");
			editText.setText(intent.getStringExtra("nodeText"));
			textView.setText(intent.getStringExtra("tip"));
		}

		setRightTxt("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All spaces are removed, not just trimmed, so "a b" is saved as "ab" and the
				// length limits below count only non-space characters.
				String field = editText.getText().toString().replaceAll(" ", "");
				if (field.length() <= 0) {
					Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT).show();
				} else {
					if ("name".equals(type)) {
						if (field.length() > 10) {
							Toast.makeText(getApplicationContext(), "字数不得超过10个", Toast.LENGTH_SHORT).show();
							return;
						}
					} else if ("groupName".equals(type) || "diskFileName".equals(type)) {
						if (field.length() > 20) {
							Toast.makeText(getApplicationContext(), "字数不得超过20个", Toast.LENGTH_SHORT).show();
							return;
						}
					}
					
					if ("name".equals(type)) {
						userVO.setName(field);
						MsgDispater.dispatchMsg("PERSONAL_OTHER_UPDATE", "name");
						finish();
					} else if ("groupName".equals(type)) {
						MsgDispater.dispatchMsg("GROUP_NAME_PATCH", field);
						finish();
					} else if ("diskFileName".equals(type)) {
						// Puts the dot and extension back, so "report" becomes "report.pdf" again
						// before dispatch.
						if (diskFileType != null && !"".equals(diskFileType)) {
							field += "." + diskFileType;
						}
						MsgDispater.dispatchMsg("DISK_FILE_NAME_PATCH", field);
						finish();
					} else if ("newNodeText".equals(type)) {
						MsgDispater.dispatchMsg("TEACH_PLAN_NODE_TEXT_NEW", field);
						finish();
					} else if ("editNodeText".equals(type)) {
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("nodeText", field);
						// Position falls back to 0 when the caller passed none.
						params.put("position", intent.getIntExtra("position", 0));
						MsgDispater.dispatchMsg("TEACH_PLAN_NODE_TEXT_EDIT", params);
						finish();
					}
				}
			}
		});
	}
}
