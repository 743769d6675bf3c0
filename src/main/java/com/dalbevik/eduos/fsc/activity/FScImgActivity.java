/*
 * Keeps a grid of local image paths. While fewer than 9 images are chosen, the last entry is an
 * empty string drawn as the add cell. Picks from PickImageActivity and results from
 * ImgShowActivity both come back to onActivityResult under request code 1, which inserts paths
 * before that cell; the FSC_IMG_DEL handler removes a path and restores the cell. Sending an image
 * runs as a chain: uploadImg compresses and uploads it, FSC_DISK_FILE_POST registers the upload as
 * a disk file, and FSC_DISK_FILE_POST_FINISH posts its path and shows the image in the large view.
 * uploadFile and progress are shared across that chain.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscResFileGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscScImgMsgPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Grid of up to 9 picked images. While fewer than 9 are chosen, an empty "add" cell is kept as the
 * last entry. A long press on an image sends it to the class screen (whiteboard).
 */
public class FScImgActivity extends BaseCloseActivity {
	
	/**
	 * Every index-based rule below assumes that the add cell, when present, is the last entry.
	 */
	private List<String> imgDataSource = new ArrayList<String>();
	
	private FScImgListAdapter adapter;
	
	private GridView gridView;
	
	private ImageView imageView;
	
	private ImgHandler imageLoader;
	
	/**
	 * Set by uploadImg and read by both upload handlers, so it must be set before they run.
	 */
	private File uploadFile;
	
    private String uploadFileMd5;
    
    /**
     * Evaluated when the instance is constructed, so userVO must already hold a value before
     * onCreate.
     */
    private String imgPath = FileUtils.getDataPath(userVO.getUuid(), "img");
    
    private String outFilePath;
    
    private ProgressDialog progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sc_img_post);
		
		// An empty entry stands for the "add image" cell
		imgDataSource.add("");
		
		imageLoader = new ImgHandler(this, R.drawable.img_loading);
        imageView = (ImageView) findViewById(R.id.sc_img);
        imageView.setImageResource(R.drawable.default_bg);
		
		gridView = (GridView) findViewById(R.id.sc_img_gridview);
		adapter = new FScImgListAdapter(this, imgDataSource);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String url = imgDataSource.get(position);
				if("".equals(url)){
					Intent intent = new Intent(FScImgActivity.this, PickImageActivity.class);
					intent.putExtra("requestCode", 1);
					// The add cell is counted out. With 3 images the list has 4 entries, so the
					// picker may return up to 9-(4-1)=6.
					intent.putExtra("maxSelect", 9-(imgDataSource.size()-1));
					startActivityForResult(intent, 1);
				}else{
					Intent intent = new Intent(FScImgActivity.this, ImgShowActivity.class);
					// The viewer gets only real paths, so a trailing add cell is cut off; with a
					// full grid of 9 the whole list goes. Because the cell is last, position still
					// points at the same image.
					String lastImg = imgDataSource.get(imgDataSource.size()-1);
					List<String> imgPathList = new ArrayList<String>();
		            if("".equals(lastImg)){
		            	imgPathList.addAll(imgDataSource.subList(0, imgDataSource.size()-1));
						
		            }else{
		            	imgPathList.addAll(imgDataSource);
					}
		            intent.putStringArrayListExtra("imgPathList", (ArrayList<String>) imgPathList);
					intent.putExtra("selectIndex", position);
					// The viewer reuses request code 1, so its result is handled like a pick.
					startActivityForResult(intent, 1);
				}
			}
		});
		
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String url = imgDataSource.get(position);
				if(!"".equals(url)){
					// 长按图片发到白板
					AlertDialog dialog = new AlertDialog(FScImgActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
					dialog.setContentResId(R.string.confirm_send);
					dialog.setConfirmClick(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							uploadImg(url);
						}
					});
					dialog.show();
				}
				
				// Returning true consumes the long press so it does not also fire the click; the
				// add cell ignores it.
				return true;
			}
		});
	}
	
	@Override
	public void initHandler() {
		BaseHandler snsImgDelHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				String imgPath = (String) msg.obj;
				// remove(Object) drops only the first equal path. A full grid has no add cell, so
				// 9 images minus one leaves 8 with an image last, and the cell is appended again.
				imgDataSource.remove(imgPath);
				if(!"".equals(imgDataSource.get(imgDataSource.size()-1))){
					imgDataSource.add("");
				}
				adapter.notifyDataSetChanged();
			}

		};
		super.addHandler("FSC_IMG_DEL", snsImgDelHandler);
		
		BaseHandler diskFilePostHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if(msg.obj != null){
					// FscResFileGetCmd gives the upload result map (fileId, filePath, fileSize). The
					// disk entry is named after the local upload file.
					@SuppressWarnings("unchecked")
					Map<String, Object> map = (Map<String, Object>) msg.obj;
					FscDiskFileVO diskFileVO = new FscDiskFileVO();
					diskFileVO.setFileId(Long.parseLong(map.get("fileId").toString()));
					diskFileVO.setFilePath(map.get("filePath").toString());
					// Size and name come from the local compressed file rather than from the map,
					// so uploadImg must have set uploadFile.
					diskFileVO.setFileSize(uploadFile.length());
					diskFileVO.setFileName(uploadFile.getName());
					// The dialog stays up on this path; the finish handler dismisses it.
					Scheduler.schedule(new FscDiskFilePostCmd(diskFileVO, "DISK_FILE_FILE_UPLOAD"));
				}else{
					Toast.makeText(FScImgActivity.this, "图片上传失败，请稍后再试...", Toast.LENGTH_SHORT).show();
					progress.dismiss();
				}
			}
		};
		super.addHandler("FSC_DISK_FILE_POST", diskFilePostHandler);
		
		BaseHandler diskFilePostFinishHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if(msg.obj instanceof FscDiskFileVO){
					Toast.makeText(FScImgActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
					FscDiskFileVO diskFileVO = (FscDiskFileVO) msg.obj;
					Scheduler.schedule(new FscScImgMsgPostCmd(diskFileVO.getFilePath()));
					
					// The large view shows the compressed local copy, not the server file.
					imageLoader.displayLocalImage(uploadFile.getAbsolutePath(), imageView);
				}else{
					// Any other payload is shown as its text.
					Toast.makeText(FScImgActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				}
				progress.dismiss();
			}
		};
		super.addHandler("FSC_DISK_FILE_POST_FINISH", diskFilePostFinishHandler);
	}

	/**
	 * 把图片压缩（同发帖，800x800 以内、JPEG 质量 60）到我的图片目录，以内容的 MD5 上传；
	 * 之后 FSC_DISK_FILE_POST 登记到网盘，FSC_DISK_FILE_POST_FINISH 发到白板
	 */
	private void uploadImg(String path) {
		Bitmap bitmap = ImageUtils.compressBySize(path, 800, 800);
		if (bitmap == null) {
			Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
			return;
		}
		// A random UUID name means each send writes a new file in the image directory.
		outFilePath = imgPath + "/" + UUID.randomUUID().toString() + ".jpg";
		ImageUtils.bitmap2jpg(bitmap, outFilePath, 60);
		uploadFile = new File(outFilePath);
		// The upload name is the content's MD5 plus ".jpg", so identical compressed bytes get the
		// same name.
		uploadFileMd5 = FileUtils.getFileMd5(outFilePath) + ".jpg";

		progress = new ProgressDialog(this);
		progress.setMessage("上传中...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		Scheduler.nowSchedule(new FscResFileGetCmd(uploadFileMd5, outFilePath));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				// The result code is not checked; any result that carries data is used.
				if(data!=null){
					List<String> pathList = data.getStringArrayListExtra("path");
                    Uri uri = (Uri)data.getParcelableExtra("Uri");
                    // A path list takes priority over a single Uri.
                    if(pathList!=null && pathList.size()>0){
                    	// New paths go in before the last entry, the add cell.
                    	imgDataSource.addAll(imgDataSource.size()-1, pathList);
                    	// At most 9 images: drop the add cell once the grid is full
                    	if(imgDataSource.size()==10){
    						imgDataSource.remove(9);
    					}
                    	adapter.notifyDataSetChanged();
                    }else if(uri != null){
                        final String path = uri.getPath();
                        imgDataSource.add(imgDataSource.size()-1, path);
                        // For example, 8 images plus the cell is 9 entries; one more makes 10, and
                        // index 9, the cell, is dropped.
                        if(imgDataSource.size()==10){
    						imgDataSource.remove(9);
    					}
                        adapter.notifyDataSetChanged();
                    }
				}
			break;
			default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}



	private class FScImgListAdapter extends BaseAdapter {
		private Context mContext;

		private List<String> list;
		
		private ImgHandler imageLoader;
		
		private android.widget.RelativeLayout.LayoutParams layoutParams;
		
		/**
		 * 适配器
		 * 
		 * @param context 主UI上下文
		 * @param list 数据源
		 */
		public FScImgListAdapter(Context context, List<String> list) {
			this.mContext = context;
			this.list = list;
			imageLoader = new ImgHandler(context, R.drawable.img_loading);
			// Every cell shares this one layout params object for a 60 dp square.
			int wh = Util.DensityUtil.dip2px(context, 60.0F);
			layoutParams = new RelativeLayout.LayoutParams(wh, wh);
		}

		@Override
		public int getCount() {
			return this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final String model = this.list.get(position);
			// No recycling: each call inflates a fresh row.
			View view = LayoutInflater.from(mContext).inflate(R.layout.find_sns_img_list_item, null);
			ItemViewCache itemViewCache = new ItemViewCache();
			itemViewCache.img = (ImageView) view.findViewById(R.id.sns_img_list_item_v);
			itemViewCache.img.setLayoutParams(layoutParams);
			if("".equals(model)){
				itemViewCache.img.setImageResource(R.drawable.sns_img_add);
			}else{
				imageLoader.displayLocalImage(model, itemViewCache.img);
			}
			
			return view;
		}
		private class ItemViewCache {
			public ImageView img;
		}

	}
}
