/*
 * Backs a contact list sorted by initial letter: each row shows a name and a round portrait, and
 * the first row of each letter also shows a letter header, found by scanning the current list.
 * When a checkbox id is set, rows become selectable. The set of checked ids lives here, and every
 * real change is forwarded to the GroupSelectListAdapter, which can call back unselected to
 * uncheck a contact. setSelectListAdapter must be called before any checkbox is ticked, because
 * the listener calls it directly.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 按拼音首字母排序的联系人列表，每个字母的第一行显示字母标题。
 * 设置了复选框（setCheckBoxResource）时为选择模式：勾选的联系人加入/移出已选列表。
 */
public class SortAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscLinkmanVO> list;
    private int resource;
    private ImgHandler imgHandler;

    private GroupSelectListAdapter selectListAdapter;
    private int checkBoxResource;
    /**
     * 已勾选的联系人ID；列表过滤后仍保留
     */
    private Set<Long> selectIds = new HashSet<Long>();

    public SortAdapter(Context mContext, List<FscLinkmanVO> list, int resource) {
        this.mContext = mContext;
        this.list = list;
        this.resource = resource;
        imgHandler = new ImgHandler(mContext, R.drawable.stub_circle);
    }

    /**
     * 列表数据变化时更新
     */
    public void updateListView(List<FscLinkmanVO> list) {
        // The list reference is kept, not copied. Headers are recomputed on the next draw, because
        // getPositionForSection scans whichever list is current.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectListAdapter(GroupSelectListAdapter selectListAdapter) {
        this.selectListAdapter = selectListAdapter;
    }

    /**
     * 0 means no checkbox: getView then leaves holder.checkBox null and skips all selection code.
     * The id is only looked up when a row view is first inflated, so set it before the list draws.
     */
    public void setCheckBoxResource(int checkBoxResource) {
        this.checkBoxResource = checkBoxResource;
    }

    /**
     * 从已选列表移除后取消该联系人的勾选
     */
    public void unselected(Long linkmanId) {
        // The id leaves the set first, so the redraw unchecks the box while no listener is
        // attached, and removeLinkman is not called back on the select list.
        selectIds.remove(linkmanId);
        notifyDataSetChanged();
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
        // The row position doubles as the id, so ids shift whenever the list is replaced or
        // filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FscLinkmanVO linkmanVO = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(resource, null);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
            holder.name = (TextView) convertView.findViewById(R.id.title);
            if (checkBoxResource != 0) {
                holder.checkBox = (CheckBox) convertView.findViewById(checkBoxResource);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 该字母第一次出现时显示字母标题
        int section = getSection(linkmanVO.getSortLetters());
        // Example: for sort letters "b", "B", "c", rows 0 and 2 show "B" and "C". Row 1 shares
        // section 'B' with row 0, whose position the scan returns, so row 1's header is hidden.
        if (position == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(String.valueOf((char) section));
        } else {
            // A recycled row may still show the header of its previous position, so it is hidden
            // explicitly.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(linkmanVO.getName());
        imgHandler.displayImageCircle(linkmanVO.getPortrait(), holder.headIcon);

        if (holder.checkBox != null) {
            // 先去掉监听再恢复勾选状态，复用的行不会误触发选择
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectIds.contains(linkmanVO.getId()));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // add and remove return false when the id was already in or already out of
                        // the set, so the select list is told only once per real change and never
                        // gets duplicates.
                        if (selectIds.add(linkmanVO.getId())) {
                            selectListAdapter.addLinkman(linkmanVO);
                        }
                    } else {
                        if (selectIds.remove(linkmanVO.getId())) {
                            selectListAdapter.removeLinkman(linkmanVO);
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 某个首字母第一次出现的位置，没有时返回 -1
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top: the first row whose section matches wins. A section not in the
        // list, or an empty list, gives -1.
        for (int i = 0; i < list.size(); i++) {
            if (getSection(list.get(i).getSortLetters()) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the upper-cased first character widened to int, e.g. "zhang" gives 'Z'. Null or
     * empty sort letters fall into the '#' section, and a non-letter first character forms its own
     * section.
     */
    private int getSection(String sortLetters) {
        if (sortLetters == null || sortLetters.length() == 0) {
            return '#';
        }
        return Character.toUpperCase(sortLetters.charAt(0));
    }

    /**
     * Stored on the row with setTag, so findViewById runs only when a row is first inflated.
     */
    static final class ViewHolder {
        TextView catalog;
        ImageView headIcon;
        TextView name;
        CheckBox checkBox;
    }
}
