/*
 * Binds knowledge points to rows that show an indented name and an accuracy bar, drawing a tree of
 * up to three levels as a flat list. Callers pass up to two expanded ids through the setters, and
 * getView reads them on every bind, so the ids must be set before the list is refreshed for the
 * "+" and "-" markers to change. Row views are looked up once, kept in a holder stored as the
 * row's tag, and reused when the list recycles a row.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.view.MyProgress;
import com.dalbevik.eduos.fsc.vo.FscKnowlVO;

import java.util.List;

public class FKnowlListAdapter extends BaseAdapter {

    private Context mContext;

    private List<FscKnowlVO> list;

    /**
     * Ids of the expanded points, read on each bind; while this first id is null no row shows "-",
     * even if the second id matches.
     */
    private Long clickKnowl1;

    private Long clickKnowl2;

    public FKnowlListAdapter(Context context, List<FscKnowlVO> list) {
        mContext = context;
        this.list = list;
    }

    public void setClickKnowl1(Long clickKnowl1) {
        this.clickKnowl1 = clickKnowl1;
    }

    public void setClickKnowl2(Long clickKnowl2) {
        this.clickKnowl2 = clickKnowl2;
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
        FscKnowlVO model = list.get(position);
        ItemViewCache cache = null;

        boolean reCreate = false;
        if (convertView != null) {
            // A recycled row whose holder has no name view is not reused; the block below inflates
            // a fresh row and holder in its place.
            cache = (ItemViewCache) convertView.getTag();
            if (cache.knowlName == null) {
                reCreate = true;
            }
        }
        if (convertView == null || reCreate) {
            cache = new ItemViewCache();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_knowl_progress_item, null);
            cache.knowlName = (TextView) convertView.findViewById(R.id.f_knowl_name);
            cache.knowlTip = (TextView) convertView.findViewById(R.id.f_knowl_tip);
            cache.knowlProgress = (MyProgress) convertView.findViewById(R.id.f_knowl_progress);
            convertView.setTag(cache);
        }
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The indent grows by 50 for each level below the first, so depth 1 gives a left margin of
        // 8 and depth 3 gives 108; depth must be non-null because intValue is called on it.
        rlp.setMargins(8 + (model.getDepth().intValue() - 1) * 50, 5, 5, 1);
        // Only parent points above level 3 get a marker: "-" when their id equals either expanded
        // id, "+" otherwise; level-3 and leaf points get a leading space instead.
        if (model.getDepth().intValue() != 3 && model.getIsParent().intValue() != 0) {
            if (clickKnowl1 != null && (clickKnowl1.equals(model.getId())
                    || (clickKnowl2 != null && clickKnowl2.equals(model.getId())))) {
                cache.knowlName.setText("- " + model.getKnowlPointName());
            } else {
                cache.knowlName.setText("+ " + model.getKnowlPointName());
            }
        } else {
            cache.knowlName.setText(" " + model.getKnowlPointName());
        }
        cache.knowlName.setLayoutParams(rlp);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        llp.setMargins(8 + (model.getDepth().intValue() - 1) * 50, 1, 5, 8);
        // Accuracy is a fraction turned into a whole percent by truncation, so 0.876 becomes 87; a
        // null accuracy throws here.
        cache.knowlProgress.setProgress((int) (model.getAccuracy().doubleValue() * 100));
        cache.knowlProgress.setLayoutParams(llp);

        return convertView;
    }

    /**
     * Holds the row's child views so a reused row skips findViewById.
     */
    private class ItemViewCache {
        public TextView knowlName;
        public TextView knowlTip;
        public MyProgress knowlProgress;
    }
}
