/*
 * Lets the user browse disk folders and pick one file, which is either returned to the calling
 * screen or handed to a post screen. Each folder is first filled synchronously from the local
 * database through LcFscDiskFileListCmd, then a server list command is scheduled, and list data
 * delivered to the FSC_DISK_FILE_LIST handler is merged in. sourceDataList, dataListMap, parentId,
 * depth and progress are shared by the click listener, the handler and sortDiskFile. onCreate
 * reads parentId before initViews because the first local query uses it.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatDiskFileListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFileGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFileListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFileListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity类
 */
public class SendDiskFileActivity extends BaseCloseActivity {

	protected ChatDiskFileListAdapter fileListAdapter;
	/**
	 * Holds the items read from the local database for the folder last loaded. Server results
	 * whose id is already here are not added a second time.
	 */
	private Map<Long, Object> dataListMap = new HashMap<Long, Object>();
	/**
	 * The adapter is built over this list, and each reload clears and refills it in place and then
	 * calls notifyDataSetChanged; the click listener indexes it by list position.
	 */
	protected List<FscDiskFileVO> sourceDataList = new ArrayList<FscDiskFileVO>();
	private ListView listView;
	/**
	 * Number of folder levels below the starting folder; at 0 no '..' entry exists and position 0
	 * is an ordinary item.
	 */
	private int depth = 0;
	protected Long parentId;
	protected ProgressDialog progress;
	/**
	 * True, the default, returns the chosen file to the caller; false opens the post screen
	 * instead.
	 */
	private boolean isSendDiskFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fsc_disk_file_list);
		Intent intent = getIntent();
		parentId = intent.getLongExtra("parentId", 0);
		isSendDiskFile = intent.getBooleanExtra("isSendDiskFile", true);

		initViews();

		progress = new ProgressDialog(this);
		progress.setMessage("加载中...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		// 同步我的网盘的文件夹和文件
		Scheduler.schedule(new FscDiskFileListCmd(parentId));
	}

	@Override
	protected void initHandler() {
		BaseHandler diskFileListHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj != null) {
					List<FscDiskFileVO> updateList = (List<FscDiskFileVO>) msg.obj;
					for (FscDiskFileVO diskFileVO : updateList) {
						// Skips ids already loaded locally and items whose data status is 0; local
						// items are not filtered this way.
						if (!dataListMap.containsKey(diskFileVO.getId()) && diskFileVO.getDataStatus() != 0) {
							sourceDataList.add(diskFileVO);
						}
					}

					/** 对数据进行排序 文件夹靠前 文件在后 **/
					sortDiskFile(false);

					// The sort just before passes false so no second '..' entry is added; an
					// existing one is partitioned like any other item and keeps its relative
					// order.
					fileListAdapter.notifyDataSetChanged();
				}
				// Runs even when msg.obj is null, and dismisses whichever dialog progress refers
				// to now, since entering a folder replaces it with a new one.
				progress.dismiss();
			}
		};
		super.addHandler("FSC_DISK_FILE_LIST", diskFileListHandler);
	}

	private void initViews() {
		listView = (ListView) this.findViewById(R.id.disk_file_list);

		/** 本地查询数据库 **/
		List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler.syncSchedule(new LcFscDiskFileListCmd(parentId));
		for (FscDiskFileVO diskFileVO : diskFileVOList) {
			dataListMap.put(diskFileVO.getId(), diskFileVO);
		}
		sourceDataList.addAll(diskFileVOList);

		/** 对数据进行排序 文件夹靠前 文件在后 **/
		sortDiskFile(true);

		fileListAdapter = createAdapter();
		listView.setAdapter(fileListAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final FscDiskFileVO diskFileVO = sourceDataList.get(position);
				// Below the root, position 0 holds the '..' entry built by sortDiskFile, whose
				// parentId is the parent of the folder being shown, so assigning it moves up one
				// level.
				if (depth != 0 && position == 0) {
					/** 选择返回父目录 **/
					parentId = diskFileVO.getParentId();

					depth--;

					/** 本地查询数据库 **/
					sourceDataList.clear();
					List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler.syncSchedule(new LcFscDiskFileListCmd(parentId));
					sourceDataList.addAll(diskFileVOList);

					/** 对数据进行排序 文件夹靠前 文件在后 **/
					sortDiskFile(true);

					fileListAdapter.notifyDataSetChanged();
				} else {
					// A fileId of 0 marks a folder; sortDiskFile uses the same test.
					if (diskFileVO.getFileId() == 0) {
						/** 选择进入下级目录 **/
						parentId = diskFileVO.getId();

						depth++;

						progress = new ProgressDialog(SendDiskFileActivity.this);
						progress.setMessage("加载中...");
						progress.setCanceledOnTouchOutside(false);
						progress.show();
						// Schedules the server sync for the opened folder; list data later handled
						// by the FSC_DISK_FILE_LIST handler is checked against the dataListMap
						// rebuilt below.
						Scheduler.schedule(new FscDiskFileListCmd(diskFileVO.getId()));

						/** 本地查询数据库 **/
						sourceDataList.clear();
						List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler.syncSchedule(new LcFscDiskFileListCmd(diskFileVO.getId()));
						// The id map is rebuilt for the new folder so the handler's duplicate
						// check compares against that folder's local items.
						dataListMap.clear();
						for (FscDiskFileVO localVO : diskFileVOList) {
							dataListMap.put(localVO.getId(), localVO);
						}
						sourceDataList.addAll(diskFileVOList);

						/** 对数据进行排序 文件夹靠前 文件在后 **/
						sortDiskFile(true);

						fileListAdapter.notifyDataSetChanged();
					} else {
						onFileClick(diskFileVO);
					}
				}
			}
		});

	}

	/**
	 * 选中了一个文件（非文件夹）
	 */
	protected void onFileClick(final FscDiskFileVO diskFileVO) {
		// Sending returns the file through setResult with code 2 after a confirm dialog; otherwise
		// the post screen is started directly and no result is set.
		if (isSendDiskFile) {
			AlertDialog dialog = new AlertDialog(SendDiskFileActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
			dialog.setContentResId(R.string.confirm_send);
			dialog.setConfirmClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SendDiskFileActivity.this, ChatActivity.class);
					intent.putExtra("diskId", diskFileVO.getId());
					intent.putExtra("parentId", diskFileVO.getParentId());
					intent.putExtra("fileId", diskFileVO.getFileId());
					intent.putExtra("fileName", diskFileVO.getFileName());
					intent.putExtra("filePath", diskFileVO.getFilePath());
					intent.putExtra("fileSize", diskFileVO.getFileSize());
					intent.putExtra("fileType", diskFileVO.getFileType());
					setResult(2, intent);
					finish();
				}
			});
			dialog.show();
		} else {
			/** 发帖 **/
			Intent intent = new Intent(SendDiskFileActivity.this, FSnsDiskFilePostActivity.class);
			intent.putExtra("fileId", diskFileVO.getFileId());
			intent.putExtra("fileName", diskFileVO.getFileName());
			intent.putExtra("fileType", diskFileVO.getFileType());
			intent.putExtra("fileSize", diskFileVO.getFileSize());
			intent.putExtra("filePath", diskFileVO.getFilePath());
			startActivity(intent);
			finish();
		}
	}

	protected ChatDiskFileListAdapter createAdapter() {
		return new ChatDiskFileListAdapter(this, sourceDataList, null, R.layout.fsc_disk_file_item_adapter);
	}

	/**
	 * 文件夹排在文件前面，不在根目录且withParent为true时在首位加入返回上级目录项
	 */
	protected void sortDiskFile(Boolean withParent) {
		/** 对数据进行排序 文件夹靠前 文件在后 **/
		List<FscDiskFileVO> diskFolderVOs = new ArrayList<FscDiskFileVO>();
		// Splits the current list by fileId, keeping each group's order, then refills
		// sourceDataList as '..' entry, folders, files. Example: [fileA, folder1, fileB] at depth
		// 1 becomes ['..', folder1, fileA, fileB].
		List<FscDiskFileVO> diskFileVOs = new ArrayList<FscDiskFileVO>();
		for (FscDiskFileVO diskFileVO : sourceDataList) {
			if (diskFileVO.getFileId() == 0) {
				diskFolderVOs.add(diskFileVO);
			} else {
				diskFileVOs.add(diskFileVO);
			}
		}
		sourceDataList.clear();

		if (depth != 0 && withParent) {
			// Looks up the record of the folder being shown by parentId; its parentId becomes the
			// target of the '..' entry.
			FscDiskFileVO diskFileVO = (FscDiskFileVO) Scheduler.syncSchedule(new LcFscDiskFileGetCmd(parentId, false));

			/** 选择返回父目录 **/
			FscDiskFileVO fileVO = new FscDiskFileVO();
			fileVO.setIsParent(diskFileVO.getIsParent());
			fileVO.setParentId(diskFileVO.getParentId());
			fileVO.setFileId(diskFileVO.getFileId());
			// Only the name marks this entry; the click listener recognises it by position 0 and a
			// nonzero depth, not by its fields.
			fileVO.setFileName("..");
			fileVO.setFileType(diskFileVO.getFileType());
			sourceDataList.add(fileVO);
		}

		sourceDataList.addAll(diskFolderVOs);
		sourceDataList.addAll(diskFileVOs);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void update() {

	}

}
