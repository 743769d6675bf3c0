/*
 * Backs the photo picker grid, where each cell shows a local image thumbnail and a checkbox.
 * Selection is held in selectSet as positions in list, not as paths, so the list must not be
 * reordered while a selection is kept. Thumbnails come from NativeImageLoader, either straight
 * from its return value or later through a callback. That callback finds the cell in mGridView by
 * its path tag.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.NativeImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 相册选图网格：本地缩略图加勾选框，getSelectItems 返回已勾选的位置
 */
public class ChildAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list;
    /**
     * Used only to find a cell by tag when a thumbnail arrives asynchronously.
     */
    private GridView mGridView;
    /**
     * 缩略图解码尺寸
     */
    private Point mPoint;
    private Set<Integer> selectSet = new HashSet<Integer>();

    public ChildAdapter(Context context, List<String> list, GridView mGridView) {
        this.mContext = context;
        this.list = list;
        this.mGridView = mGridView;
        // Thumbnails are decoded for a 100dp square, converted to pixels for this device.
        int size = Util.DensityUtil.dip2px(context, 100);
        mPoint = new Point(size, size);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String path = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pic_selector_child_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.child_image);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The recycled checkbox still carries the listener for its previous position; without
        // this, setChecked would add or remove that old position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectSet.contains(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // position is captured per binding, so the listener always updates the item
                    // the cell shows now.
                    selectSet.add(position);
                } else {
                    selectSet.remove(position);
                }
            }
        });

        // 以路径为标记，异步加载完成时只更新仍显示该图片的格子
        holder.imageView.setTag(path);
        // A non-null return means the bitmap is ready and is set at once; otherwise the loading
        // image shows until the callback fills the cell.
        Bitmap bitmap = NativeImageLoader.getInstance().loadNativeImage(path, mPoint,
                new NativeImageLoader.NativeImageCallBack() {
                    @Override
                    public void onImageLoader(Bitmap bitmap, String path) {
                        // If the cell has since been rebound to another path, no view carries this
                        // tag and the result is dropped.
                        ImageView imageView = (ImageView) mGridView.findViewWithTag(path);
                        if (bitmap != null && imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        } else {
            holder.imageView.setImageResource(R.drawable.img_loading);
        }
        return convertView;
    }

    /**
     * 已勾选的位置，从小到大
     */
    public List<Integer> getSelectItems() {
        // Returns a sorted copy: checking 5, then 1, then 3 gives [1, 3, 5], and changing the
        // returned list does not alter the selection.
        List<Integer> selectItems = new ArrayList<Integer>(selectSet);
        Collections.sort(selectItems);
        return selectItems;
    }

    static final class ViewHolder {
        ImageView imageView;
        CheckBox checkBox;
    }
}
