/*
 * Shows a grid of image paths passed in the 'data' extra, lets the user select some through
 * ChildAdapter, and returns the chosen paths to the calling screen. The prevRequestCode extra sets
 * the rule: 1 allows one to maxSelect images, 2 or 3 requires exactly one, and any other value
 * makes confirm do nothing. Confirm returns result code 3 with the paths in the 'path' extra, home
 * returns result code 0, and the preview button and grid taps open ImgShowActivity without
 * returning.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片列表并选择图片的Activity类
 */
public class ShowImageActivity extends BaseCloseActivity {
	/**
	 * Paths as received; the adapter keeps the selection as positions into this list.
	 */
	private List<String> list;
	private GridView mGridView;
	private Button imgViewButton;
	private ChildAdapter adapter;
	/**
	 * Defaults to -1 when absent, which matches no branch of the confirm logic.
	 */
	private int prevRequestCode;// 上一个Activity传递过来的requestCode
	/**
	 * Defaults to 9; only the preview button and the prevRequestCode 1 confirm check it.
	 */
	public int maxSelect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_selector_detail);
		mGridView = (GridView) findViewById(R.id.child_grid);
		imgViewButton = (Button) findViewById(R.id.img_view_button);
		list = getIntent().getStringArrayListExtra("data");
		prevRequestCode = this.getIntent().getIntExtra("prevRequestCode", -1);

		adapter = new ChildAdapter(this, list, mGridView);

		mGridView.setAdapter(adapter);
		maxSelect = getIntent().getIntExtra("maxSelect", 9);

		imgViewButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Preview opens with one to maxSelect selected images; with none or too many it
				// only shows a toast.
				if (adapter.getSelectItems().size() == 0) {
					Toast.makeText(ShowImageActivity.this, "请选择图片后再进行预览", Toast.LENGTH_SHORT).show();
				} else if (adapter.getSelectItems().size() > 0 && adapter.getSelectItems().size() <= maxSelect) {
					Intent intent = new Intent(ShowImageActivity.this, ImgShowActivity.class);
					ArrayList<String> subList = getList(list, adapter.getSelectItems());
					intent.putStringArrayListExtra("imgPathList", subList);
					intent.putExtra("showMenu", false);
					startActivity(intent);
				} else if (adapter.getSelectItems().size() > maxSelect) {
					Toast.makeText(ShowImageActivity.this, "最多选择" + maxSelect + "张图片", Toast.LENGTH_SHORT).show();
				}
			}
		});

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ShowImageActivity.this, ImgShowActivity.class);

				// A tap previews every path in the grid, opening at the tapped position, whatever
				// the current selection.
				ArrayList<String> subList = new ArrayList<String>();
				for (int j = 0; j < list.size(); j++) {
					subList.add(list.get(j));
				}
				intent.putStringArrayListExtra("imgPathList", subList);
				intent.putExtra("selectIndex", position);
				intent.putExtra("showMenu", false);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Finishes without setResult, so the caller receives the default canceled result.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.confirm_mune, menu);
		// 设置右上角按钮文字
		setRightTxt("确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The right-hand text button switches on the id of the first item in the inflated
				// menu, not on a clicked item, so it acts as that item; its branches repeat those
				// of onOptionsItemSelected.
				switch (menu.getItem(0).getItemId()) {
				case android.R.id.home:
					Intent homeIntent = new Intent(ShowImageActivity.this, PickImageActivity.class);
					setResult(0, homeIntent);
					finish();
					break;
				case R.id.confirm:
					// Multi-select mode: one to maxSelect images are returned; an empty selection
					// does nothing, with no toast.
					if (prevRequestCode == 1) {
						if (adapter.getSelectItems().size() > 0 && adapter.getSelectItems().size() <= maxSelect) {
							Intent intent = new Intent(ShowImageActivity.this, PickImageActivity.class);
							ArrayList<String> subList = getList(list, adapter.getSelectItems());
							intent.putStringArrayListExtra("path", subList);
							setResult(3, intent);
							finish();
						} else if (adapter.getSelectItems().size() > maxSelect) {
							Toast.makeText(getApplicationContext(), "最多选择" + maxSelect + "张图片", Toast.LENGTH_SHORT).show();
						}
					} else if (prevRequestCode == 2 || prevRequestCode == 3) {
						// Single-image mode for codes 2 and 3: exactly one selection is required,
						// and any other count, including zero, shows a toast.
						List<Integer> selectlist = adapter.getSelectItems();
						if (selectlist.size() == 1) {
							Intent intent = new Intent(ShowImageActivity.this, PickImageActivity.class);
							ArrayList<String> subList = getList(list, selectlist);
							intent.putStringArrayListExtra("path", subList);
							setResult(3, intent);
							finish();
						} else {
							Toast.makeText(getApplicationContext(), "请选择一张图片设为头像", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				default:
					break;
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Returns result code 0 with an intent that carries no extras.
		case android.R.id.home:
			Intent homeIntent = new Intent(ShowImageActivity.this, PickImageActivity.class);
			setResult(0, homeIntent);
			finish();
			return true;
		case R.id.confirm:
			if (prevRequestCode == 1) {
				if (adapter.getSelectItems().size() > 0 && adapter.getSelectItems().size() <= maxSelect) {
					Intent intent = new Intent(ShowImageActivity.this, PickImageActivity.class);
					ArrayList<String> subList = getList(list, adapter.getSelectItems());
					intent.putStringArrayListExtra("path", subList);
					setResult(3, intent);
					finish();
				} else if (adapter.getSelectItems().size() > maxSelect) {
					Toast.makeText(ShowImageActivity.this, "最多选择" + maxSelect + "张图片", Toast.LENGTH_SHORT).show();
				}
			} else if (prevRequestCode == 2 || prevRequestCode == 3) {
				List<Integer> selectlist = adapter.getSelectItems();
				if (selectlist.size() == 1) {
					Intent intent = new Intent(ShowImageActivity.this, PickImageActivity.class);
					ArrayList<String> subList = getList(list, selectlist);
					intent.putStringArrayListExtra("path", subList);
					setResult(3, intent);
					finish();
				} else {
					Toast.makeText(ShowImageActivity.this, "请选择一张图片设为头像", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 从list中筛选出选中的图片路径
	 */
	private ArrayList<String> getList(List<String> list, List<Integer> selectItems) {
		// Keeps the order of list, not the order of selection; an index out of range is skipped
		// and a repeated index adds its path once. Example: list [a, b, c] with selection [2, 0]
		// gives [a, c].
		ArrayList<String> subList = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			for (Integer integer : selectItems) {
				if (integer.equals(i)) {
					subList.add(list.get(i));
					break;
				}
			}
		}
		return subList;
	}
}
