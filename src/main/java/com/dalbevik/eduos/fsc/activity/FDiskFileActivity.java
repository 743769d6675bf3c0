/*
 * Extends the directory browser of SendDiskFileActivity with management of the user's own disk.
 * Rows are ticked through the shared selectList and then deleted, renamed or moved. Changes are
 * written to the local DAO first and shown through reload, while a patch or delete command updates
 * the server. Server results arrive as named handler messages: a list message reloads from the
 * local database, and post, delete or patch messages call refresh to sync the current folder
 * again. The add menu uploads picked images, opens a file-upload screen or creates a folder.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatDiskFileListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFileListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFileDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFileListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePatchCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.view.DiskMorePopWindow;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVODao;
import com.dalbevik.elos.fsc.mina.code.ReqCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的网盘：在SendDiskFileActivity的目录浏览之上，可勾选文件删除、分享、重命名、移动（DiskMorePopWindow），
 * 上传图片或本地文件、新建文件夹，点文件看详情。
 */
public class FDiskFileActivity extends SendDiskFileActivity {

	/**
	 * The same value 1 is also passed to PickImageActivity as its "requestCode" extra.
	 */
	private static final int REQUEST_PICK_IMAGE = 1;

	/** 勾选的文件，由列表适配器维护 */
	private List<FscDiskFileVO> selectList = new ArrayList<FscDiskFileVO>();
	/** 待移动的文件，由DiskMorePopWindow填入 */
	private List<FscDiskFileVO> moveList = new ArrayList<FscDiskFileVO>();
	private DiskMorePopWindow morePopWindow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reuses the parent's move bar: its cancel button becomes delete and its commit button
		// opens the more menu.
		findViewById(R.id.disk_file_move_console).setVisibility(View.VISIBLE);
		morePopWindow = new DiskMorePopWindow(this, selectList, moveList);

		TextView deleteTv = (TextView) findViewById(R.id.disk_file_move_cancle);
		deleteTv.setText("删除");
		deleteTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteSelected();
			}
		});
		TextView moreTv = (TextView) findViewById(R.id.disk_file_move_commit);
		moreTv.setText("更多");
		moreTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				morePopWindow.showPopupWindow(v);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightImg(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new android.app.AlertDialog.Builder(FDiskFileActivity.this)
						.setItems(new String[] { "上传图片", "上传文件", "新建文件夹" }, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Indexes follow the item array: 0 uploads an image, 1 opens the
								// file-upload screen, and anything else creates a folder.
								if (which == 0) {
									Intent intent = new Intent(FDiskFileActivity.this, PickImageActivity.class);
									intent.putExtra("requestCode", 1);
									startActivityForResult(intent, REQUEST_PICK_IMAGE);
								} else if (which == 1) {
									startActivity(new Intent(FDiskFileActivity.this, FDiskFileUploadActivity.class));
								} else {
									newFolder();
								}
							}
						}).show();
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected ChatDiskFileListAdapter createAdapter() {
		ChatDiskFileListAdapter adapter = new ChatDiskFileListAdapter(this, sourceDataList, selectList,
				R.layout.fsc_disk_file_item_adapter) {
			@Override
			public void notifyDataSetChanged() {
				// 列表内容变了，勾选状态重新开始
				initSelectMap();
				super.notifyDataSetChanged();
			}
		};
		adapter.setCheckBoxResource(R.id.checkbox_disk_file);
		return adapter;
	}

	@Override
	protected void sortDiskFile(Boolean withParent) {
		super.sortDiskFile(withParent);
		// 返回上级目录项（没有id）不能勾选
		if (!sourceDataList.isEmpty() && sourceDataList.get(0).getId() == null) {
			sourceDataList.get(0).setFileType("back");
		}
	}

	@Override
	protected void onFileClick(FscDiskFileVO diskFileVO) {
		Intent intent = new Intent(this, DetailDiskFileActivity.class);
		intent.putExtra("fileId", diskFileVO.getFileId());
		intent.putExtra("fileName", diskFileVO.getFileName());
		intent.putExtra("fileType", diskFileVO.getFileType());
		// The size is formatted here, so the detail screen receives display text rather than a
		// number.
		intent.putExtra("fileSize", DetailDiskFileActivity.formatFileSize(diskFileVO.getFileSize()));
		intent.putExtra("filePath", diskFileVO.getFilePath());
		startActivity(intent);
	}

	@Override
	protected void initHandler() {
		// 同步完成后按本地数据库重新列出当前目录
		BaseHandler diskFileListHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// The current folder is re-read from the local database, and then any upload
				// progress dialog is closed.
				reload();
				if (progress != null) {
					progress.dismiss();
				}
			}
		};
		super.addHandler("FSC_DISK_FILE_LIST", diskFileListHandler);

		// Long：移动到的目录（FDiskFileFolderActivity）；空：上传或修改已完成
		BaseHandler diskFilePatchHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// A Long payload is the target folder id for the pending move. Any other payload
				// means an upload or change has finished, and the folder is synced again.
				if (msg.obj instanceof Long) {
					moveTo((Long) msg.obj);
				} else {
					refresh();
				}
			}
		};
		super.addHandler("FSC_DISK_FILE_PATCH", diskFilePatchHandler);

		BaseHandler diskFileNameHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// The payload is the new name for the single ticked file.
				rename((String) msg.obj);
			}
		};
		super.addHandler("DISK_FILE_NAME_PATCH", diskFileNameHandler);

		BaseHandler diskFileDelHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(FDiskFileActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
				refresh();
			}
		};
		super.addHandler("FSC_DISK_FILE_DEL", diskFileDelHandler);

		BaseHandler diskFileStartHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// Each start message creates a new dialog in the shared field. The list or
				// post-finish handler dismisses it.
				progress = new ProgressDialog(FDiskFileActivity.this);
				progress.setMessage("上传中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
			}
		};
		super.addHandler("FSC_DISK_FILE_START", diskFileStartHandler);

		BaseHandler diskFilePostFinishHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (progress != null) {
					progress.dismiss();
				}
				// Only a FscDiskFileVO payload means success and triggers a sync. Any other
				// payload only closes the dialog.
				if (msg.obj instanceof FscDiskFileVO) {
					refresh();
				}
			}
		};
		super.addHandler("FSC_DISK_FILE_POST_FINISH", diskFilePostFinishHandler);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returned data is used whenever it is non-null; resultCode is not checked.
		if (requestCode == REQUEST_PICK_IMAGE && data != null) {
			List<String> pathList = data.getStringArrayListExtra("path");
			Uri uri = (Uri) data.getParcelableExtra("Uri");
			// The "path" list is preferred. A single "Uri" extra is used, through its path, only
			// when that list is absent.
			if (pathList == null && uri != null) {
				pathList = new ArrayList<String>();
				pathList.add(uri.getPath());
			}
			if (pathList != null && !pathList.isEmpty()) {
				// 逐个上传并登记到网盘根目录
				Scheduler.schedule(new LcFscDiskFilePostCmd(pathList));
			}
		}
	}

	/**
	 * 新建文件夹：与上传的文件一样建在根目录（FscDiskFilePostCmd），完成后经FSC_DISK_FILE_POST_FINISH刷新
	 */
	private void newFolder() {
		final EditText nameEt = new EditText(this);
		new android.app.AlertDialog.Builder(this).setTitle("新建文件夹").setView(nameEt)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String name = nameEt.getText().toString().trim();
						// An empty name only shows a toast; the dialog still closes, because
						// AlertDialog buttons dismiss it, so the user must open it again.
						if (name.length() == 0) {
							Toast.makeText(FDiskFileActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
							return;
						}
						FscDiskFileVO folderVO = new FscDiskFileVO();
						// A folder is posted with fileId 0 and no path, and uses the folder
						// request code.
						folderVO.setFileId(0L);
						folderVO.setFileName(name);
						Scheduler.schedule(new FscDiskFilePostCmd(folderVO, ReqCode.DISK_FILE_FOLDER_UPLOAD));
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * 向服务器同步当前目录，结果经FSC_DISK_FILE_LIST返回
	 */
	private void refresh() {
		// Uses the inherited parentId, so only the folder on screen is synced.
		Scheduler.schedule(new FscDiskFileListCmd(parentId));
	}

	@SuppressWarnings("unchecked")
	private void reload() {
		sourceDataList.clear();
		// The list contents are replaced in place, so the adapter's reference stays valid.
		// sortDiskFile(true) then runs through the override above, so the back row is marked
		// again.
		sourceDataList.addAll((List<FscDiskFileVO>) Scheduler.syncSchedule(new LcFscDiskFileListCmd(parentId)));
		sortDiskFile(true);
		fileListAdapter.notifyDataSetChanged();
	}

	private void moveTo(Long targetId) {
		if (moveList.isEmpty()) {
			return;
		}
		FscDiskFileVODao diskFileVODao = daoSession.getFscDiskFileVODao();
		// A copy is sent, so clearing moveList afterwards does not empty the list given to the
		// patch command.
		List<FscDiskFileVO> patchList = new ArrayList<FscDiskFileVO>(moveList);
		for (FscDiskFileVO diskFileVO : patchList) {
			diskFileVO.setParentId(targetId);
			// The local row is updated before the server patch, so reload shows the move at once.
			diskFileVODao.update(diskFileVO);
		}
		moveList.clear();
		Scheduler.schedule(new FscDiskFilePatchCmd(patchList));
		reload();
	}

	private void rename(String fileName) {
		// Rename runs only when exactly one row is ticked; any other count is ignored without a
		// message.
		if (selectList.size() != 1) {
			return;
		}
		FscDiskFileVO diskFileVO = selectList.get(0);
		diskFileVO.setFileName(fileName);
		daoSession.getFscDiskFileVODao().update(diskFileVO);
		Scheduler.schedule(new FscDiskFilePatchCmd(diskFileVO));
		fileListAdapter.notifyDataSetChanged();
	}

	private void deleteSelected() {
		if (selectList.isEmpty()) {
			Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
			return;
		}
		AlertDialog dialog = new AlertDialog(this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
		dialog.setContentResId(R.string.confirm_del);
		dialog.setConfirmClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FscDiskFileVODao diskFileVODao = daoSession.getFscDiskFileVODao();
				List<FscDiskFileVO> delList = new ArrayList<FscDiskFileVO>(selectList);
				for (FscDiskFileVO diskFileVO : delList) {
					// A data status of 0 is written locally for each selected file before the
					// delete command runs; reload then re-reads the folder from the local
					// database.
					diskFileVO.setDataStatus(0);
					diskFileVODao.update(diskFileVO);
				}
				Scheduler.schedule(new FscDiskFileDelCmd(delList));
				reload();
			}
		});
		dialog.show();
	}
}
