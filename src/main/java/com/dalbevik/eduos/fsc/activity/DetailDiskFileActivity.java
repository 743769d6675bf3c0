/*
 * Shows one disk file described by intent extras and offers to open it or save it to the user's
 * own disk. Image extensions load through ImgHandler and open in ImgShowActivity. Other types get
 * an icon from FileUtils and open through ACTION_VIEW on an absolute URL. Save schedules
 * FscDiskFilePostCmd behind a progress dialog, and the FSC_DISK_FILE_POST_FINISH handler
 * registered in initHandler dismisses that dialog and reports the outcome. The static
 * formatFileSize builds the size text this screen receives as "fileSize".
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.mina.code.ReqCode;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 网盘文件详情：显示文件，可以打开（图片在应用内查看，其它交给系统）或保存到我的网盘。
 * 输入：fileId、fileName、fileType、fileSize（已格式化的文字）、filePath。
 */
public class DetailDiskFileActivity extends BaseCloseActivity {

	/**
	 * Becomes 0 when the "fileId" extra is missing.
	 */
	private Long fileId;
	private String fileName;
	private String filePath;
	private boolean isImage;
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_disk_file);

		Intent intent = getIntent();
		fileId = intent.getLongExtra("fileId", 0L);
		fileName = intent.getStringExtra("fileName");
		String fileType = intent.getStringExtra("fileType");
		filePath = intent.getStringExtra("filePath");
		// A null type becomes "", which is never an image type. Lower-casing makes "JPG" or "PNG"
		// match the checks below.
		fileType = fileType == null ? "" : fileType.toLowerCase();
		isImage = fileType.equals("jpg") || fileType.equals("jpe") || fileType.equals("jpeg") || fileType.equals("png")
				|| fileType.equals("ico");

		ImageView image = (ImageView) findViewById(R.id.disk_file_detail_image);
		if (isImage) {
			new ImgHandler(this, R.drawable.img_default).displayImageUniversal(filePath, image);
		} else {
			FileUtils.judgeFileType(fileType, image);
		}
		((TextView) findViewById(R.id.disk_file_detail_name)).setText(fileName);
		((TextView) findViewById(R.id.disk_file_detail_size)).setText(intent.getStringExtra("fileSize"));

		findViewById(R.id.disk_file_detail_open).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openFile();
			}
		});
		findViewById(R.id.disk_file_detail_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The progress field is shared with the finish handler; each tap on save creates a
				// new dialog.
				progress = new ProgressDialog(DetailDiskFileActivity.this);
				progress.setMessage("保存中...");
				progress.setCanceledOnTouchOutside(false);
				progress.show();
				// 同一个资源文件在我的网盘根目录再登记一份
				FscDiskFileVO diskFileVO = new FscDiskFileVO();
				diskFileVO.setFileId(fileId);
				diskFileVO.setFileName(fileName);
				diskFileVO.setFilePath(filePath);
				Scheduler.schedule(new FscDiskFilePostCmd(diskFileVO, ReqCode.DISK_FILE_FILE_UPLOAD));
			}
		});
	}

	@Override
	protected void initHandler() {
		BaseHandler diskFilePostFinishHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// The guard covers a finish message that arrives before any save was started here.
				if (progress != null) {
					progress.dismiss();
				}
				// 失败时为服务器的提示
				showToast(msg.obj instanceof FscDiskFileVO ? "已保存到我的网盘" : String.valueOf(msg.obj));
			}
		};
		super.addHandler("FSC_DISK_FILE_POST_FINISH", diskFilePostFinishHandler);
	}

	private void openFile() {
		if (isImage) {
			ArrayList<String> imgPathList = new ArrayList<String>();
			imgPathList.add(filePath);
			Intent intent = new Intent(this, ImgShowActivity.class);
			intent.putStringArrayListExtra("imgPathList", imgPathList);
			intent.putExtra("showMenu", false);
			startActivity(intent);
		} else {
			// Full http or https paths are used as they are. Any other path gets Constants.RES_URL
			// prepended, for example "a/b.pdf" becomes RES_URL + "a/b.pdf".
			String url = filePath.startsWith("http://") || filePath.startsWith("https://") ? filePath
					: Constants.RES_URL + filePath;
			try {
				// If no installed app handles the URL, ActivityNotFoundException is caught and the
				// toast below is shown.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (ActivityNotFoundException e) {
				showToast("没有可以打开此文件的应用");
			}
		}
	}

	/**
	 * 文件大小的显示文字，与聊天中文件消息相同，如 "1.5MB"、"2.93KB"
	 */
	public static String formatFileSize(Long fileSize) {
		// A null size is treated as 0 and gives "0.0KB".
		BigDecimal size = new BigDecimal(fileSize == null ? 0L : fileSize);
		// The size is rounded up to two decimals in MB. For 1,572,864 bytes this is 1.5, which is
		// over 1, so the result is "1.5MB". For 1,048,577 bytes the value rounds up to 1.01 and
		// gives "1.01MB". Exactly 1,048,576 bytes gives 1.0, which is not over 1, so the result
		// falls through to "1024.0KB". For 3000 bytes the KB value is 2.929… and rounds up to
		// "2.93KB".
		float megabytes = size.divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_UP).floatValue();
		if (megabytes > 1) {
			return megabytes + "MB";
		}
		return size.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_UP).floatValue() + "KB";
	}
}
