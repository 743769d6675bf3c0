/*
 * Lets the user browse external storage and upload one chosen file to the disk. Navigation keeps
 * the current directory as the localPath string together with a depth counter. sortLocalFile
 * rebuilds sourceDataList with folders before files and, below the root, an extra row at index 0
 * for going up. Confirming a file under the size limit schedules a resource request keyed by the
 * file's MD5 and extension. The FSC_DISK_FILE_POST handler then posts a disk file record built
 * from the fileId and filePath it receives, and the FSC_DISK_FILE_POST_FINISH handler reports the
 * outcome and closes the screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FLocalFileListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscResFileGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FDiskFileUploadActivity extends BaseCloseActivity {

	private List<File> sourceDataList = new ArrayList<File>();
	private FLocalFileListAdapter fileListAdapter;
	private ProgressDialog progress;
	private ListView listView;

	/**
	 * Absolute path of the directory shown; going up strips the last "/" segment.
	 */
	private String localPath = "";
	/**
	 * Levels below the storage root; a nonzero value means row 0 is the up entry.
	 */
	private int depth = 0;

	/**
	 * Set on confirm and read by the post handler for the record's name and size.
	 */
	private File uploadFile;
	private String uploadFileMd5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fsc_local_file_list);

		File sdCard = Environment.getExternalStorageDirectory();
		File[] files = sdCard.listFiles();
		localPath = sdCard.getPath();
		sourceDataList.addAll(Arrays.asList(files));

		sortLocalFile();

		listView = (ListView) findViewById(R.id.local_file_list);
		fileListAdapter = new FLocalFileListAdapter(FDiskFileUploadActivity.this, sourceDataList);
		listView.setAdapter(fileListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final File file = sourceDataList.get(position);
				// Example: at root/docs with depth 1, clicking row 0 trims localPath to root and
				// sets depth to 0, so the rebuilt list has no up row.
				if (depth != 0 && position == 0) {
					depth--;
					localPath = localPath.substring(0, localPath.lastIndexOf("/"));
					sourceDataList.clear();
					sourceDataList.addAll(Arrays.asList(new File(localPath).listFiles()));
					sortLocalFile();
					fileListAdapter.notifyDataSetChanged();
				} else if (file.isDirectory()) {
					depth++;
					localPath += "/" + file.getName();
					sourceDataList.clear();
					// listFiles returns null when a directory cannot be listed; the check leaves
					// the list empty in that case.
					File[] children = new File(localPath).listFiles();
					if (children != null) {
						sourceDataList.addAll(Arrays.asList(children));
					}
					sortLocalFile();
					fileListAdapter.notifyDataSetChanged();
				} else {
					final AlertDialog dialog = new AlertDialog(FDiskFileUploadActivity.this, R.style.NoTitleDialog,
							AlertDialog.TYPE_CONFIRM);
					dialog.setContentResId(R.string.confirm_send);
					dialog.setConfirmClick(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The limit is a decimal number of megabytes. Example: "10" allows up
							// to 10 * 1024 * 1024 = 10485760 bytes, and a longer file only shows a
							// toast.
							double uploadLimit = Double.parseDouble(userVO.getSystemConfigVO().getUploadLimit());
							if (file.length() > (uploadLimit * 1024 * 1024)) {
								showToast("超过单个文件上传最大限制" + uploadLimit + "M");
							} else {
								progress = new ProgressDialog(FDiskFileUploadActivity.this);
								progress.setMessage("上传中，请勿触碰返回键...");
								progress.setCanceledOnTouchOutside(false);
								progress.show();
								uploadFile = file;
								String path = file.getAbsolutePath();
								String type = "";
								// The last dot onward, lowercased, is appended to the MD5 to form
								// the resource key; for Photo.JPG the key is the digest followed
								// by .jpg.
								if (path.indexOf(".") != -1) {
									type = path.substring(path.lastIndexOf("."), path.length()).toLowerCase();
								}
								uploadFileMd5 = FileUtils.getFileMd5(path) + type;
								Scheduler.nowSchedule(new FscResFileGetCmd(uploadFileMd5, path));
							}
						}
					});
					dialog.show();
				}
			}
		});
	}

	private void sortLocalFile() {
		List<File> folders = new ArrayList<File>();
		List<File> files = new ArrayList<File>();
		for (File file : sourceDataList) {
			if (file.isDirectory()) {
				folders.add(file);
			} else {
				files.add(file);
			}
		}
		sourceDataList.clear();
		if (depth != 0) {
			// An empty File occupies row 0 as the up entry; the click listener handles position 0
			// by depth alone, without reading this File.
			sourceDataList.add(new File(""));
		}

		sourceDataList.addAll(folders);
		sourceDataList.addAll(files);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initHandler() {

		BaseHandler diskFilePostHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj != null) {
					// A present map must hold fileId and filePath; the name and size come from the
					// local uploadFile.
					Map<String, Object> map = (Map<String, Object>) msg.obj;
					FscDiskFileVO diskFileVO = new FscDiskFileVO();
					diskFileVO.setFileId(Long.parseLong(map.get("fileId").toString()));
					diskFileVO.setFileName(uploadFile.getName());
					diskFileVO.setFileSize(uploadFile.length());
					diskFileVO.setFilePath(map.get("filePath").toString());
					Scheduler.schedule(new FscDiskFilePostCmd(diskFileVO, "DISK_FILE_FILE_UPLOAD"));
				} else {
					// Only the dialog is dismissed on failure; the screen stays open.
					showToast("文件上传失败，请稍后再试...");
					progress.dismiss();
				}
			}
		};
		super.addHandler("FSC_DISK_FILE_POST", diskFilePostHandler);

		BaseHandler diskFilePostFinishHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// Any object other than a FscDiskFileVO is shown as a text message; in both cases
				// the dialog is dismissed and the screen finishes.
				if (msg.obj instanceof FscDiskFileVO) {
					Toast.makeText(FDiskFileUploadActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
					// Dispatched without a payload, unlike the folder-move screen, which sends a
					// target id.
					MsgDispater.dispatchMsg("FSC_DISK_FILE_PATCH");
				} else {
					showToast(msg.obj.toString());
				}
				progress.dismiss();
				FDiskFileUploadActivity.this.finish();
			}
		};
		super.addHandler("FSC_DISK_FILE_POST_FINISH", diskFilePostFinishHandler);
	}

}
