/*
 * Shows AvModel entries as rows with a cover image loaded through ImgHandler, a title, a summary,
 * a status icon taken from a drawable id, and a participation label when apply equals 1. Each
 * row's views are found once at inflation and kept in the tag for recycled rows.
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
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

public class FAvListAdapter extends BaseAdapter {
	private Context mContext;
	private List<AvModel> list;
	private ImgHandler imageLoader;
	private String imgPath;

	/**
	 * The list is raw-typed and stored as List<AvModel> unchecked; a non-AvModel element fails
	 * with ClassCastException only when getView reads it.
	 */
	public FAvListAdapter(Context context, List list) {
		mContext = context;
		this.list = list;
		imageLoader = new ImgHandler(context, R.drawable.img_default);
		FscUserVO maUser = FscApp.instance.getMaUser();
		// getMaUser must return a user here, or reading its uuid throws NullPointerException.
		imgPath = FileUtils.getDataPath(maUser.getUuid(), "img");
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AvModel model = list.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.find_av_item, null);
			ItemViewCache viewCache = new ItemViewCache();
			viewCache.img = (ImageView) convertView
					.findViewById(R.id.f_av_item_img);
			viewCache.title = (TextView) convertView
					.findViewById(R.id.f_av_item_title);
			viewCache.content = (TextView) convertView
					.findViewById(R.id.f_av_item_content);
			viewCache.status = (ImageView) convertView
					.findViewById(R.id.f_av_item_status);
			viewCache.apply = (TextView) convertView
					.findViewById(R.id.f_av_item_apply);
			convertView.setTag(viewCache);
		}

		ItemViewCache cache = (ItemViewCache) convertView.getTag();
		imageLoader.displayImageUniversal(model.getCoverImg(), cache.img);
		cache.title.setText(model.getTitle());
		cache.content.setText(model.getSummary());
		// statusRes is unboxed for setImageResource, so every item needs a drawable id set; null
		// throws NullPointerException.
		cache.status.setImageResource(model.getStatusRes());
		// The null check comes first because comparing a null Integer with 1 unboxes it and
		// throws; any value other than 1 counts as not joined.
		if (model.getApply() != null && model.getApply() == 1) {
			cache.apply.setText("[已参与]");
		} else {
			// Clearing is needed because a recycled row may still show the label from an earlier
			// item.
			cache.apply.setText("");
		}
		return convertView;
	}

	private static class ItemViewCache {
		public TextView title;
		public TextView content;
		public ImageView img;
		public ImageView status;
		public TextView apply;
	}

	/**
	 * Data holder filled by the caller through setters; getView reads coverImg, title, summary,
	 * statusRes and apply.
	 */
	public static class AvModel {
		private Long id;
		private Integer statusRes;
		private String title;
		private String summary;
		private Integer apply;
		private String coverImg;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSummary() {
			return summary;
		}

		public void setSummary(String summary) {
			this.summary = summary;
		}

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public Integer getStatusRes() {
			return statusRes;
		}

		public void setStatusRes(Integer statusRes) {
			this.statusRes = statusRes;
		}

		public Integer getApply() {
			return apply;
		}

		public void setApply(Integer apply) {
			this.apply = apply;
		}

		public String getCoverImg() {
			return coverImg;
		}

		public void setCoverImg(String coverImg) {
			this.coverImg = coverImg;
		}

	}
}
