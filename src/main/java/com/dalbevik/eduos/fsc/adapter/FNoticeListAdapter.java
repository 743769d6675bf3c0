/*
 * Shows notices as rows with a cover image, a title, the full creation time and a notice-type
 * label. Row views are found once for each inflated row and stored in its tag, and that tag is
 * read back on every bind, whether the row is new or recycled. Covers are passed to one ImgHandler
 * that the constructor creates with a default drawable resource.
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
import com.dalbevik.eduos.fsc.vo.FscNoticeVO;

import java.util.List;

public class FNoticeListAdapter extends BaseAdapter {

    private Context mContext;
    private List<FscNoticeVO> list;
    private ImgHandler imageLoader;
    private String imgPath;

    /**
     * FscApp.instance and its current user must both be set, since the constructor reads the
     * user's uuid and a null at either step throws.
     */
    public FNoticeListAdapter(Context context, List<FscNoticeVO> list) {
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
        FscNoticeVO model = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_notice_item, null);
            ItemViewCache viewCache = new ItemViewCache();
            viewCache.img = (ImageView) convertView.findViewById(R.id.f_notice_item_img);
            viewCache.title = (TextView) convertView.findViewById(R.id.f_notice_item_title);
            viewCache.time = (TextView) convertView.findViewById(R.id.f_notice_item_time);
            viewCache.noticeType = (TextView) convertView.findViewById(R.id.f_notice_item_type);
            convertView.setTag(viewCache);
        }
        // Reading the tag after the null check serves new and recycled rows alike; a recycled row
        // from any other adapter would fail this cast.
        ItemViewCache cache = (ItemViewCache) convertView.getTag();
        imageLoader.displayImageUniversal(model.getCoverImg(), cache.img);
        cache.title.setText(model.getTitle());
        // Unlike the live class rows, this pattern includes the year and the seconds.
        String s = DateUtils.dateToString(model.getCreatedDate(), "yyyy年MM月dd日 HH:mm:ss");
        cache.time.setText(s);
        // The type is followed by a full-width colon; string concatenation turns a null type into
        // the text "null：".
        cache.noticeType.setText(model.getNoticeType() + "：");
        return convertView;
    }

    private static class ItemViewCache {
        public TextView title;
        public TextView time;
        public TextView noticeType;
        public ImageView img;
    }
}
