/*
 * Binds a list of class records to list rows that show a cover image, a name and a creation time.
 * The adapter reads the list passed to its constructor directly, so the rows follow that list
 * whenever the host view refreshes. getView reuses recycled rows through a small view holder kept
 * in each row's tag, then fills the cover through ImgHandler, the name, and the creation date
 * formatted as month, day, hour and minute.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscScClassVO;

import java.util.List;

public class FRecordClassListAdapter extends BaseAdapter{
	private List<FscScClassVO> list;
	private Context mContext;
	private ImgHandler imageLoader;
	private String imgPath;//图片路径
	
	/**
	 * Needs FscApp.instance.getMaUser() to return a user here, because its uuid is read at once to
	 * build imgPath; a null user would throw NullPointerException.
	 */
	public FRecordClassListAdapter(Context context,List<FscScClassVO> list) {
		this.mContext = context;
		this.list = list;
		this.imageLoader = new ImgHandler(context,R.drawable.img_default);
		this.imgPath = FileUtils.getDataPath(FscApp.instance.getMaUser().getUuid(),"img");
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
		// The position doubles as the id, so an id names a slot in the list, not a particular
		// record, and shifts when items are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FscScClassVO model = list.get(position);
		ItemViewCache cache;
		// Inflation and the findViewById lookups run only for a new row; a recycled row gets its
		// views back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_record_class_item,null);
			cache = new ItemViewCache();
			cache.img = (ImageView)convertView.findViewById(R.id.record_class_cover);//课堂缩略图
			cache.title = (TextView)convertView.findViewById(R.id.record_class_name);
			cache.time = (TextView)convertView.findViewById(R.id.record_class_time);
			convertView.setTag(cache);
		} else {
			cache = (ItemViewCache)convertView.getTag();
		}
		//图片
		imageLoader.displayImageUniversal(model.getCoverImg(), cache.img);
		//名称
		cache.title.setText(model.getName());
		//时间
		String s = DateUtils.dateToString(model.getCreatedDate(), "MM月dd日 HH:mm");
		// For a record created on 5 March at 14:07, the pattern gives "03月05日 14:07".
		cache.time.setText(s);
		return convertView;
	}

	
	/**
	 * Static holder so it keeps no reference to the adapter; one instance lives in each row's tag.
	 */
	private static class ItemViewCache {
		public ImageView img;
		public TextView title;
		public TextView time;
	}

}
