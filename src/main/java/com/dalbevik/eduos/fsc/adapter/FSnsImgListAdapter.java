/*
 * Shows a list of image references as square 100dp image cells, one per entry. Each string is
 * passed unchanged to ImgHandler.displayImageUniversal, whose loader was built with the
 * img_loading drawable. The square size is turned into pixels once and shared by every inflated
 * image view, and rows are recycled through a holder in the view tag.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

public class FSnsImgListAdapter extends BaseAdapter{

	private List<String> list;
	private Context mContext;
	private ImgHandler imageLoader;
	private String imgPath;//图片路径
	private FscUserVO fscUserVO;
	private RelativeLayout.LayoutParams layoutParams;
	
	public FSnsImgListAdapter(Context context,List<String> list) {
		this.fscUserVO = FscApp.instance.getMaUser();
		// Requires a current user from FscApp at construction, since its uuid is read straight
		// away.
		this.imgPath = FileUtils.getDataPath(fscUserVO.getUuid(),"img");
		this.mContext = context;
		this.list = list;
		this.imageLoader = new ImgHandler(context,R.drawable.img_loading);
		// 100dp in pixels; at density 2 this is 200 px for both width and height.
		int wh = Util.DensityUtil.dip2px(context, 100);
		// One LayoutParams instance is shared by all item ImageViews, so changing it affects every
		// cell.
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
		String model = list.get(position);
		ItemViewCache cache;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_img_list_item,null);
			cache = new ItemViewCache();
			cache.img = (ImageView)convertView.findViewById(R.id.sns_img_list_item_v);
			// Set only on first inflation; a recycled view already carries these params.
			cache.img.setLayoutParams(layoutParams);
			convertView.setTag(cache);
		} else {
			cache = (ItemViewCache)convertView.getTag();
		}
		//图片
		imageLoader.displayImageUniversal(model, cache.img);
		return convertView;
	}

	private class ItemViewCache {
		public ImageView img;
	}

}
