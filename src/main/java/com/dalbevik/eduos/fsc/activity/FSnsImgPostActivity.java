/*
 * Composes an image post: a grid shows up to nine chosen local images plus an empty-string entry
 * that is drawn as the add-image tile. imgDataSource is the shared state. onCreate seeds it from
 * the "imgPathList" extra, onActivityResult inserts picked images before the tile, and the
 * FSC_IMG_DEL handler removes one. The Save action strips the tile, schedules FscSnsMsgPostCmd
 * with type 2 and shows a progress dialog, which the FSC_SNS_POST_FINISH handler dismisses before
 * closing the screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class FSnsImgPostActivity extends BaseCloseActivity{
	private GridView gridView ;
	private FSnsImgListAdapter adapter ;
	private ProgressDialog progress;
	private EditText editText ;
	/**
	 * Real image paths come first, followed by at most one "" tile at the end, present while there
	 * is room for more images.
	 */
	private List<String> imgDataSource = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sns_img_post);
		
		ArrayList<String> imgPathList= getIntent().getStringArrayListExtra("imgPathList");
		
		// The caller must supply the "imgPathList" extra; a null list would make addAll throw.
		imgDataSource.addAll(imgPathList);
		// With nine images already chosen, no add tile is appended.
		if(imgDataSource.size()<9){
			imgDataSource.add("") ;
		}
		
		editText = (EditText)findViewById(R.id.sns_img_text) ;
		gridView = (GridView)findViewById(R.id.sns_img_gridview) ;
		adapter = new FSnsImgListAdapter(this,imgDataSource) ;
		gridView.setAdapter(adapter) ;
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {  
            	String url = imgDataSource.get(position) ;
            	// The "" entry is the add tile, so tapping it opens the picker.
            	if ("".equals(url)) {	//添加图片
            		Intent intent = new Intent(FSnsImgPostActivity.this,PickImageActivity.class);  
    	        	intent.putExtra("requestCode",1);  
    	        	// Reached only while the tile exists, so size-1 is the image count; for
    	        	// example, 4 images plus the tile give size 5 and maxSelect 5.
    	        	intent.putExtra("maxSelect",9-(imgDataSource.size()-1));  
    	        	startActivityForResult(intent, 1);
				}else{					//查看图片
					Intent intent = new Intent(FSnsImgPostActivity.this,ImgShowActivity.class);
					// The trailing tile is excluded so the viewer's list holds only images;
					// because images precede the tile, position is also the index in that list.
					String lastImg = imgDataSource.get(imgDataSource.size()-1) ;
					List<String> imgPathList= new ArrayList<String>();
					if ("".equals(lastImg)) {
						imgPathList.addAll(imgDataSource.subList(0, imgDataSource.size()-1));
					}else{
						imgPathList.addAll(imgDataSource);
					}
					intent.putStringArrayListExtra("imgPathList", (ArrayList<String>) imgPathList);
					intent.putExtra("selectIndex", position);
					// The viewer also uses request code 1, so its result goes through the same
					// case in onActivityResult as the picker's.
					startActivityForResult(intent, 1);
				}
            	
            }
        });
		
	}
	
	@Override
	public void initHandler(){
		//IMG删除Handler处理
		BaseHandler snsImgDelHandler = new BaseHandler(){
			@Override
			public void handleMessage(Message msg) {
				// remove(Object) drops the first entry equal to the path in msg.obj.
				String imgPath = (String)msg.obj ;
				imgDataSource.remove(imgPath) ;
				// When the list was full (nine images, no tile), the last entry is now an image,
				// so the tile is added back; otherwise the tile is already last.
				String lastImg = imgDataSource.get(imgDataSource.size()-1) ;
				if (!"".equals(lastImg)) {//添加空字符串表示添加图片按钮
					imgDataSource.add("");
				}
				adapter.notifyDataSetChanged() ;
				
			}
			
		};
		super.addHandler("FSC_IMG_DEL", snsImgDelHandler);
		
		//情报发表成功后handler处理
		BaseHandler snsPostFinishHandler = new BaseHandler(){

			@Override
			public void handleMessage(Message msg) {
				// progress is created by the Save click, so this handler relies on Save having run
				// first.
				progress.dismiss() ;
				finish();  
			}
			
		} ;
		super.addHandler("FSC_SNS_POST_FINISH", snsPostFinishHandler);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    switch (requestCode) {  
        case 1:  
            if (data != null) {  
                // The picker returns a "path" list; a single image may instead come back as a
                // "Uri" extra.
                List<String> pathList = data.getStringArrayListExtra("path");  
                Uri uri = (Uri)data.getParcelableExtra("Uri"); 
                if (pathList != null && pathList.size() > 0) {
                	// Inserts before the last entry, the tile; for example, 8 images plus the tile
                	// plus 1 pick gives 10 entries, and removing index 9 drops the tile, leaving
                	// nine images.
                	imgDataSource.addAll(imgDataSource.size()-1, pathList) ;
                	if (imgDataSource.size() == 10) {
                		imgDataSource.remove(9) ;
                	}
                	adapter.notifyDataSetChanged() ;   
                } else if (uri != null) {
                    // The Uri's path part is stored as the local file path.
                    String path = uri.getPath();
                    imgDataSource.add(imgDataSource.size()-1,path) ;
                	if (imgDataSource.size() == 10) {
                		imgDataSource.remove(9) ;
                	}
                	adapter.notifyDataSetChanged() ;  
                }  
                  
            }  
            break;  
              
        default:  
            break;  
       }  
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightTxt("保存",new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				// Removes the tile, if present, so only real image paths are posted.
				imgDataSource.remove("") ;
				
				if (imgDataSource.isEmpty()) {
					Toast.makeText(getApplicationContext(), "必须选择一张图片！", Toast.LENGTH_SHORT).show();
					// Restores the tile so the grid keeps its add entry after the warning.
					imgDataSource.add("") ;
				}else{
					String msg = editText.getText().toString() ;
					// Type 2 is the image type the history screen checks; the path list passed
					// here no longer holds the tile.
					Scheduler.schedule(new FscSnsMsgPostCmd(2,msg,imgDataSource));
					progress = new ProgressDialog(FSnsImgPostActivity.this);
					progress.setMessage("创建中...");
					// Outside touches cannot dismiss the dialog; the finish handler closes it.
					progress.setCanceledOnTouchOutside(false);
					progress.show();
				}
				
			}
			
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	private class FSnsImgListAdapter extends BaseAdapter{
		private Context mContext ; 
		private List<String> list ;
		private ImgHandler imageLoader ;
		private RelativeLayout.LayoutParams layoutParams ;
		
		public FSnsImgListAdapter(Context context, List<String> list) {
			mContext = context ;
			this.list = list ;
			this.imageLoader = new ImgHandler(context,R.drawable.img_default);
			// Converts 60dp to pixels once, so every cell is the same square size.
			int wh = Util.DensityUtil.dip2px(context, 60);
			layoutParams = new RelativeLayout.LayoutParams(wh, wh);
		}
		
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final String model = list.get(position) ;
			ItemViewCache cache;
            if (convertView == null) { 
            	convertView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_img_list_item, null);
                cache = new ItemViewCache() ;
                cache.img = (ImageView) convertView.findViewById(R.id.sns_img_list_item_v) ;
                // One LayoutParams instance is shared by all cells.
                cache.img.setLayoutParams(layoutParams);
                convertView.setTag(cache);
            }else{
            	cache = (ItemViewCache)convertView.getTag();
            }
            // The "" entry draws the add icon; any other entry is loaded as a local image file.
            if ("".equals(model)) {//显示添加图片标记
            	cache.img.setImageResource(R.drawable.sns_img_add);
			}else{//显示本地图片
				
				imageLoader.displayLocalImage(model,cache.img);
			}
			return convertView;
		}
		
		private final class ItemViewCache {
			 public ImageView img;
        }
		
	}


}
