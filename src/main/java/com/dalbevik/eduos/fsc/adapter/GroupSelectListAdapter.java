/*
 * Shows linkman portraits for a selection screen, backed by a caller-supplied list. addLinkman and
 * removeLinkman change that list in place and then call notifyDataSetChanged so the rows redraw.
 * getData returns the same list object, so edits made through it need a notifyDataSetChanged call
 * to appear. Each row only loads a portrait, and getItemId is 0 for every position.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.List;

/**
 * Description: 联系人列表
 */
public class GroupSelectListAdapter extends BaseAdapter {
    private Context ct;
    private List<FscLinkmanVO> data;
    private ImgHandler imgHandler;

    public List<FscLinkmanVO> getData() {
        return data;
    }


    public GroupSelectListAdapter(Context ct, List<FscLinkmanVO> data) {
        this.ct = ct;
        this.data = data;
        imgHandler=new ImgHandler(ct);
    }

    public void addLinkman(FscLinkmanVO vo){
        data.add(vo);
        notifyDataSetChanged();
    }

    public void removeLinkman(FscLinkmanVO vo) {
        // List.remove uses FscLinkmanVO equality; removing an object not in the list leaves the
        // list unchanged but still triggers a redraw.
        data.remove(vo);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Description:缓存器
     */
    static class ViewHolder {
        ImageView touxiang;
        Long id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final FscLinkmanVO objectVO= data.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(ct).inflate(
                    R.layout.group_select_linkman_item,
                    null);
            holder = new ViewHolder();
            holder.touxiang=(ImageView)convertView.findViewById(R.id.group_select_linkman_portrait);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        imgHandler.displayImageUniversal(objectVO.getPortrait(),holder.touxiang);
        // Records which linkman id the row currently shows; it is rewritten on every bind,
        // recycled rows included.
        holder.id=objectVO.getId();
        return convertView;
    }
}
