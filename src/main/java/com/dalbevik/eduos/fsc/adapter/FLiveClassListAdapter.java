/*
 * Shows live classes as rows with a cover image, the class name and its creation time. Each row's
 * views are found once, kept in a holder stored as the row's tag, and read back from the tag when
 * the list hands a recycled row to getView. The cover is passed to one ImgHandler that the
 * constructor creates with a default drawable resource.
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

public class FLiveClassListAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscScClassVO> list;
    private ImgHandler imageLoader;
    private String imgPath;

    /**
     * FscApp.instance and its current user must both be set before construction, since the user's
     * uuid is read here and a null at either step throws.
     */
    public FLiveClassListAdapter(Context context, List<FscScClassVO> list) {
        mContext = context;
        this.list = list;
        imageLoader = new ImgHandler(context, R.drawable.img_default);
        this.imgPath = FileUtils.getDataPath(FscApp.instance.getMaUser().getUuid(), "img");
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
        FscScClassVO model = list.get(position);
        ItemViewCache cache = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_live_class_item, null);
            cache = new ItemViewCache();
            cache.img = (ImageView) convertView.findViewById(R.id.live_class_cover);
            cache.title = (TextView) convertView.findViewById(R.id.live_class_name);
            cache.time = (TextView) convertView.findViewById(R.id.live_class_time);
            convertView.setTag(cache);
        }else {
            // A recycled row must have been inflated by this adapter, or the cast of its tag
            // fails.
            cache = (ItemViewCache) convertView.getTag();
        }

        imageLoader.displayImageUniversal(model.getCoverImg(), cache.img);
        // Title and time are set on every bind, so text left over from the row's previous item is
        // always replaced.
        cache.title.setText(model.getName());
        // The pattern gives a two-digit month and day with a 24-hour time and no year.
        String s = DateUtils.dateToString(model.getCreatedDate(), "MM月dd日 HH:mm");
        cache.time.setText(s);
        return convertView;
    }

    private static class ItemViewCache {
        public ImageView img;
        public TextView title;
        public TextView time;
    }
}
