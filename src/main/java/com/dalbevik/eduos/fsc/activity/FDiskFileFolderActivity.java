/*
 * Lets the user pick a destination folder on the disk and sends that folder's id as the move
 * target. The folder shown is parentId. Its listing is loaded synchronously from a local command,
 * then merged with a remote listing that arrives later through the FSC_DISK_FILE_LIST handler.
 * sortDiskFile rebuilds sourceDataList in place, keeping only folders and, below the opening
 * level, a synthetic ".." row at position 0. The list adapter, the click listener and the handler
 * all index that same shared list. depth counts levels entered below the folder the screen opened
 * on.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatDiskFileListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFileGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscDiskFileListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFileListCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FDiskFileFolderActivity extends BaseCloseActivity {

	/**
	 * Keyed by item id, and only the keys are read: they let the remote result skip items already
	 * loaded locally. Filled in initViews and replaced whenever a subfolder is entered.
	 */
	private Map<Long, Object> dataListMap = new HashMap<Long, Object>();
	private List<FscDiskFileVO> sourceDataList = new ArrayList<FscDiskFileVO>();
	private ProgressDialog progress;
	private ChatDiskFileListAdapter sortAdapter;
	private ListView sortListView;
	private LinearLayout diskFileMoveConsole;
	private TextView cancleTv, commitTv;

	/**
	 * The folder currently displayed and the target sent on commit; it starts from the intent
	 * extra and defaults to 0.
	 */
	private Long parentId;
	/**
	 * Levels below the opening folder; at 0 no ".." row exists and position 0 is an ordinary
	 * folder.
	 */
	private int depth = 0;

	/**
	 * Ids, as strings, of the items being moved; each is parsed with Long.parseLong on commit.
	 */
	private ArrayList<String> folderIdList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fsc_disk_file_list);

		Intent intent = getIntent();
		parentId = intent.getLongExtra("parentId", 0);
		folderIdList = intent.getStringArrayListExtra("folderIdList");

		initViews();

		progress = new ProgressDialog(this);
		progress.setMessage("加载中...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();

		Scheduler.schedule(new FscDiskFileListCmd(parentId));
	}

	@Override
	protected void initHandler() {
		BaseHandler diskFileListHandler = new BaseHandler(this) {
			@SuppressWarnings("unchecked")
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj != null) {
					List<FscDiskFileVO> updateList = (List<FscDiskFileVO>) msg.obj;
					for (FscDiskFileVO diskFileVO : updateList) {
						// dataListMap is filled from the local load of the opened folder. Items already in
						// it, or with data status 0, are not appended.
						if (!dataListMap.containsKey(diskFileVO.getId()) && diskFileVO.getDataStatus() != 0) {
							sourceDataList.add(diskFileVO);
						}
					}
					// Passing false avoids a second ".." row: the existing one has fileId 0, so it
					// survives the folder filter and stays first.
					sortDiskFile(false);
					sortAdapter.notifyDataSetChanged();
				}
				// Dismissed even when the message carries no list, so the dialog from onCreate or
				// from a folder click does not stay up.
				progress.dismiss();
			}
		};
		super.addHandler("FSC_DISK_FILE_LIST", diskFileListHandler);

	}

	private void initViews() {
		sortListView = (ListView) findViewById(R.id.disk_file_list);
		diskFileMoveConsole = (LinearLayout) findViewById(R.id.disk_file_move_console);
		cancleTv = (TextView) findViewById(R.id.disk_file_move_cancle);
		commitTv = (TextView) findViewById(R.id.disk_file_move_commit);

		sortListView.setPadding(30, 0, 30, 95);
		diskFileMoveConsole.setVisibility(View.VISIBLE);

		@SuppressWarnings("unchecked")
		List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler.syncSchedule(new LcFscDiskFileListCmd(
				parentId));
		// The local load is shown at once; the ids recorded here let the later remote result add
		// only items missing locally.
		for (FscDiskFileVO diskFileVO : diskFileVOList) {
			dataListMap.put(diskFileVO.getId(), diskFileVO);
		}
		sourceDataList.addAll(diskFileVOList);

		sortDiskFile(true);

		sortAdapter = new ChatDiskFileListAdapter(this, sourceDataList, null, R.layout.fsc_disk_file_item_adapter);
		sortListView.setAdapter(sortAdapter);

		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FscDiskFileVO diskFileVO = sourceDataList.get(position);
				// When depth is above 0, row 0 is the ".." entry, whose parentId is the parent of
				// the current folder. Example: inside folder 12, whose parent is 4, the click sets
				// parentId to 4 and depth from 1 to 0, so the rebuilt list has no ".." row. Only
				// the local listing is reloaded on this path.
				if (depth != 0 && position == 0) {
					parentId = diskFileVO.getParentId();
					depth--;
					sourceDataList.clear();
					List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler
							.syncSchedule(new LcFscDiskFileListCmd(parentId));
					sourceDataList.addAll(diskFileVOList);
					sortDiskFile(true);
					sortAdapter.notifyDataSetChanged();
				} else if (diskFileVO.getFileId() == 0) {
					parentId = diskFileVO.getId();
					depth++;
					progress = new ProgressDialog(FDiskFileFolderActivity.this);
					progress.setMessage("加载中...");
					progress.setCanceledOnTouchOutside(false);
					progress.show();
					Scheduler.schedule(new FscDiskFileListCmd(diskFileVO.getId()));
					sourceDataList.clear();
					List<FscDiskFileVO> diskFileVOList = (List<FscDiskFileVO>) Scheduler
							.syncSchedule(new LcFscDiskFileListCmd(diskFileVO.getId()));
					// Cleared so the skip set matches only the folder just entered.
					dataListMap.clear();
					for (FscDiskFileVO childVO : diskFileVOList) {
						dataListMap.put(childVO.getId(), childVO);
					}
					sourceDataList.addAll(diskFileVOList);
					sortDiskFile(true);
					sortAdapter.notifyDataSetChanged();
				}
			}
		});

		cancleTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FDiskFileFolderActivity.this.finish();
			}
		});

		commitTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The set holds the target and all its ancestors; if any item being moved is among
				// them, the move would place a folder inside itself or its own subtree. Example:
				// target 9 lies under 7, which lies under 5; moving 5 gives {7, 5, 9}, which
				// contains 5, so no patch is dispatched.
				Map<Long, Object> parentIdMap = getParentId(parentId);
				parentIdMap.put(parentId, parentId);
				Boolean bool = false;
				for (String folderId : folderIdList) {
					if (parentIdMap.containsKey(Long.parseLong(folderId))) {
						Toast.makeText(FDiskFileFolderActivity.this, "不能将文件移动到自身或其子目录下", Toast.LENGTH_SHORT)
								.show();
						bool = true;
						break;
					}
				}
				if (!bool) {
					MsgDispater.dispatchMsg("FSC_DISK_FILE_PATCH", parentId);
				}
				// The screen closes whether or not the move was dispatched.
				FDiskFileFolderActivity.this.finish();
			}
		});
	}

	/**
	 * Rebuilds sourceDataList in place because the adapter holds this same list, and drops files
	 * (fileId not 0). bool true adds the ".." row, built from the stored record of parentId. That
	 * row copies the record's parentId, so clicking it goes one folder up.
	 */
	private void sortDiskFile(Boolean bool) {
		List<FscDiskFileVO> diskFolderVOs = new ArrayList<FscDiskFileVO>();
		for (FscDiskFileVO diskFileVO : sourceDataList) {
			if (diskFileVO.getFileId() == 0) {
				diskFolderVOs.add(diskFileVO);
			}
		}
		sourceDataList.clear();
		// 如果不在最顶层下
		if (depth != 0 && bool) {
			FscDiskFileVO diskFileVO = (FscDiskFileVO) Scheduler
					.syncSchedule(new LcFscDiskFileGetCmd(parentId, false));

			// The synthetic row gets no id of its own; its fileId of 0 lets later sorts keep it as
			// a folder at index 0.
			FscDiskFileVO fileVO = new FscDiskFileVO();
			fileVO.setIsParent(diskFileVO.getIsParent());
			fileVO.setParentId(diskFileVO.getParentId());
			fileVO.setFileId(0l);
			fileVO.setFileName("..");
			fileVO.setFileType(diskFileVO.getFileType());
			sourceDataList.add(fileVO);
		}
		sourceDataList.addAll(diskFolderVOs);
	}

	// Collects the ids of all ancestor folders of the given folder
	private Map<Long, Object> getParentId(Long parentId) {
		// Each call adds one ancestor, and the recursion stops when a record is missing or its
		// parentId is 0. Example: for 9 under 7 under 5, where 5 has parentId 0, the result is {7,
		// 5}.
		Map<Long, Object> parentIdMap = new HashMap<Long, Object>();
		FscDiskFileVO diskFileVO = (FscDiskFileVO) Scheduler.syncSchedule(new LcFscDiskFileGetCmd(parentId, false));
		if (diskFileVO != null && diskFileVO.getParentId() != 0) {
			parentIdMap.put(diskFileVO.getParentId(), diskFileVO.getParentId());
			parentIdMap.putAll(getParentId(diskFileVO.getParentId()));
		}
		return parentIdMap;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void update() {
	}

}
