/*
 * Read-only counterpart of the contact adapter for users: sorted rows with a name and a round
 * portrait, and a letter header on the first row of each initial. The header decision compares a
 * row's position with the first position of its section, found by a top-down scan of the current
 * list, so no section index is stored.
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
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

/**
 * 按拼音首字母排序的用户列表（班级成员、教师），每个字母的第一行显示字母标题
 */
public class SortUserAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscUserVO> list;
    private int resource;
    private ImgHandler imgHandler;

    public SortUserAdapter(Context mContext, List<FscUserVO> list, int resource) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FscUserVO userVO = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(resource, null);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
            holder.name = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 该字母第一次出现时显示字母标题
        int section = getSection(userVO.getSortLetters());
        // Example: sort letters "Li", "liu", "Wang" give sections 'L', 'L', 'W', so only rows 0
        // and 2 show headers, "L" and "W".
        if (position == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(String.valueOf((char) section));
        } else {
            // A recycled row may carry a visible header, so it is hidden explicitly.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(userVO.getName());
        imgHandler.displayImageCircle(userVO.getPortrait(), holder.headIcon);
        return convertView;
    }

    /**
     * 某个首字母第一次出现的位置，没有时返回 -1
     */
    public int getPositionForSection(int section) {
        // Returns the first matching row; a section absent from the list, or an empty list, gives
        // -1.
        for (int i = 0; i < list.size(); i++) {
            if (getSection(list.get(i).getSortLetters()) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null or empty sort letters fall into '#'. Otherwise the first character, upper-cased, is the
     * section, so "a" and "A" share one header.
     */
    private int getSection(String sortLetters) {
        if (sortLetters == null || sortLetters.length() == 0) {
            return '#';
        }
        return Character.toUpperCase(sortLetters.charAt(0));
    }

    /**
     * Kept on the row via setTag, so views are looked up only on first inflation.
     */
    static final class ViewHolder {
        TextView catalog;
        ImageView headIcon;
        TextView name;
    }
}
