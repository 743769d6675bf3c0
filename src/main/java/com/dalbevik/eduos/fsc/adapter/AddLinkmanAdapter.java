/*
 * Adapter for pending friend requests at the top of the contacts page. It reads rows straight from
 * the list passed in, inflates the layout the caller gives, and reuses rows through ViewHolder.
 * Only the first row shows the "新的朋友" heading, so the whole block has a single title.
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
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.List;

/**
 * 待验证的好友申请列表（联系人页头部），第一行带“新的朋友”标题
 */
public class AddLinkmanAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscLinkmanVO> list;
    private int resource;
    private ImgHandler imgHandler;

    /**
     * The list is kept by reference; changes made by the caller appear after notifyDataSetChanged.
     */
    public AddLinkmanAdapter(Context mContext, List<FscLinkmanVO> list, int resource) {
        this.mContext = mContext;
        this.list = list;
        this.resource = resource;
        imgHandler = new ImgHandler(mContext, R.drawable.stub_circle);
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
        // Row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FscLinkmanVO linkmanVO = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The given layout must contain views with ids catalog, head_icon and title; the
            // holder looks them up once per inflated row.
            convertView = LayoutInflater.from(mContext).inflate(resource, null);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
            holder.name = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed, because a recycled row that once was position 0 would
        // otherwise keep the heading.
        if (position == 0) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText("新的朋友");
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(linkmanVO.getName());
        imgHandler.displayImageCircle(linkmanVO.getPortrait(), holder.headIcon);
        return convertView;
    }

    static final class ViewHolder {
        TextView catalog;
        ImageView headIcon;
        TextView name;
    }
}
