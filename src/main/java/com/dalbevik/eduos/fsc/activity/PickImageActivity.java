/*
 * Lets the user pick images from the device's media store, grouped by folder, or take a new photo.
 * Depending on the "requestCode" extra, it either returns paths to the caller or uploads one image
 * as a portrait. onCreate loads albums if read permission is held, or requests it and loads in the
 * permission callback; tapping a folder passes its path list to ShowImageActivity. Results reach
 * onActivityResult from the camera (REQUEST_CAMERA) or from ShowImageActivity, and go to setResult
 * or uploadPortrait. albumMap and albumNames are filled together, so the adapter's positions and
 * the click listener agree.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscResFileGetCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选择：按文件夹列出本机图片，进入相册后在ShowImageActivity中选图，也可以拍照。
 * requestCode 1：把选中的图片返回给调用者（"path" 图片路径列表，拍照为 "Uri"）；
 * requestCode 2/3：把选中的一张图片压缩后上传，作为我的头像/群头像（FscResFileGetCmd）。
 */
public class PickImageActivity extends BaseCloseActivity {

	/**
	 * These differ from the 1–3 values passed as request code to ShowImageActivity, so
	 * onActivityResult can tell camera results apart.
	 */
	private static final int REQUEST_CAMERA = 100;
	private static final int REQUEST_PERMISSION = 101;

	/**
	 * The caller's mode, default 1, meaning return paths. It is separate from the request code
	 * parameters of the result callbacks.
	 */
	private int requestCode;
	/**
	 * The most images ShowImageActivity may select, default 9, passed through unchanged.
	 */
	private int maxSelect;
	/** 相册名 → 图片路径（最新的在前） */
	private Map<String, ArrayList<String>> albumMap = new LinkedHashMap<String, ArrayList<String>>();
	/**
	 * Album order by first appearance in the newest-first query, so the folder holding the newest
	 * image comes first.
	 */
	private List<String> albumNames = new ArrayList<String>();
	private AlbumAdapter adapter;
	private TextView noneText;
	/**
	 * The media store entry created in takePhoto, read back after the camera returns.
	 */
	private Uri cameraUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pick_image);
		requestCode = getIntent().getIntExtra("requestCode", 1);
		maxSelect = getIntent().getIntExtra("maxSelect", 9);

		noneText = (TextView) findViewById(R.id.pick_image_none);
		ListView listView = (ListView) findViewById(R.id.pick_image_album_list);
		adapter = new AlbumAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(PickImageActivity.this, ShowImageActivity.class);
				// ShowImageActivity receives this album's paths, newest first.
				intent.putStringArrayListExtra("data", albumMap.get(albumNames.get(position)));
				intent.putExtra("prevRequestCode", requestCode);
				intent.putExtra("maxSelect", maxSelect);
				// The request code is the caller's mode, so the result lands in onActivityResult's
				// non-camera branch.
				startActivityForResult(intent, requestCode);
			}
		});

		// From API 33 image access needs READ_MEDIA_IMAGES; older versions use
		// READ_EXTERNAL_STORAGE.
		String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
				: "android.permission.READ_EXTERNAL_STORAGE";
		if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			loadAlbums();
		} else {
			ActivityCompat.requestPermissions(this, new String[] { permission }, REQUEST_PERMISSION);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 未授权时只能读到本应用自己的图片
		loadAlbums();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The photo button is put into the title bar's right slot when the options menu is built.
		setRightTxt("拍照", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto();
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * 查询媒体库中的图片，按所在文件夹分组
	 */
	private void loadAlbums() {
		albumMap.clear();
		albumNames.clear();
		// Only JPEG and PNG images, newest modification first, reading just the DATA column that
		// holds the file path.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA },
				MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
				new String[] { "image/jpeg", "image/png" }, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String path = cursor.getString(0);
				// Rows without a file path are skipped.
				if (path == null) {
					continue;
				}
				File parentFile = new File(path).getParentFile();
				String albumName = parentFile == null ? "" : parentFile.getName();
				ArrayList<String> paths = albumMap.get(albumName);
				// The first image of a new folder creates its list and records the name. Every
				// album in the map therefore has at least one path, which the adapter relies on
				// for its cover.
				if (paths == null) {
					paths = new ArrayList<String>();
					albumMap.put(albumName, paths);
					albumNames.add(albumName);
				}
				paths.add(path);
			}
			cursor.close();
		}
		// The "none" text shows whenever nothing was found, including after a refused permission.
		noneText.setVisibility(albumNames.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 拍照：照片写入媒体库，返回后再取得它的文件路径
	 */
	private void takePhoto() {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// A media store row is inserted first so the camera writes into it and the file can later
		// be found through cameraUri.
		cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		try {
			startActivityForResult(intent, REQUEST_CAMERA);
		} catch (android.content.ActivityNotFoundException e) {
			showToast("没有可用的相机");
		}
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Camera results are recognised by the private code; everything else is handled as coming
		// from ShowImageActivity.
		if (reqCode == REQUEST_CAMERA) {
			if (resultCode == RESULT_OK) {
				// Null when no entry was inserted or its row has no path.
				String path = getCameraPath();
				if (path == null) {
					showToast("拍照失败");
				} else if (requestCode == 1) {
					Intent intent = new Intent();
					intent.putExtra("Uri", Uri.fromFile(new File(path)));
					setResult(RESULT_OK, intent);
					finish();
				} else {
					uploadPortrait(path);
				}
			}
		} else if (resultCode == 3 && data != null) {
			// ShowImageActivity 选图完成
			ArrayList<String> pathList = data.getStringArrayListExtra("path");
			// An empty or missing selection keeps this page open for another pick.
			if (pathList == null || pathList.isEmpty()) {
				return;
			}
			if (requestCode == 1) {
				Intent intent = new Intent();
				intent.putStringArrayListExtra("path", pathList);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				// Portrait modes use only the first selected image.
				uploadPortrait(pathList.get(0));
			}
		}
	}

	private String getCameraPath() {
		if (cameraUri == null) {
			return null;
		}
		String path = null;
		Cursor cursor = getContentResolver().query(cameraUri, new String[] { MediaStore.Images.Media.DATA }, null,
				null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}

	/**
	 * 压缩后上传头像：2 我的头像（PERSONAL_PORTRAIT_UPDATE），3 群头像（GROUP_PORTRAIT_PATCH）
	 */
	private void uploadPortrait(String path) {
		try {
			// The value returned by compressImage is used both as the file name under
			// BbiUtils.getImgPath() and as the command's first argument.
			String fileMd5 = ImageUtils.compressImage(path);
			// 上传在请求里同步进行，不能放在主线程
			Scheduler.nowSchedule(new FscResFileGetCmd(fileMd5, BbiUtils.getImgPath() + "/" + fileMd5, requestCode));
		} catch (Exception e) {
			e.printStackTrace();
			showToast("图片处理失败");
		}
		// Finishes in both cases, so a failure only shows the toast before closing.
		finish();
	}

	private class AlbumAdapter extends BaseAdapter {
		private Context mContext;
		private ImgHandler imgHandler;

		AlbumAdapter(Context context) {
			this.mContext = context;
			this.imgHandler = new ImgHandler(context, R.drawable.img_default);
		}

		@Override
		public int getCount() {
			return albumNames.size();
		}

		@Override
		public Object getItem(int position) {
			return albumNames.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// View-holder pattern: view lookups run once per inflated row and are reused through
			// the tag.
			ItemViewCache cache;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.pick_image_album_item, null);
				cache = new ItemViewCache();
				cache.cover = (ImageView) convertView.findViewById(R.id.pick_image_album_cover);
				cache.name = (TextView) convertView.findViewById(R.id.pick_image_album_name);
				cache.count = (TextView) convertView.findViewById(R.id.pick_image_album_count);
				convertView.setTag(cache);
			} else {
				cache = (ItemViewCache) convertView.getTag();
			}
			String albumName = albumNames.get(position);
			List<String> paths = albumMap.get(albumName);
			cache.name.setText(albumName);
			// Example: an album of 12 images shows "12张".
			cache.count.setText(paths.size() + "张");
			imgHandler.displayImageUniversal("file://" + paths.get(0), cache.cover);
			return convertView;
		}
	}

	private static class ItemViewCache {
		ImageView cover;
		TextView name;
		TextView count;
	}
}
