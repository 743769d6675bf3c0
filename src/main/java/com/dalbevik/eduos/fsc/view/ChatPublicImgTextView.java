/*
 * Shows a chat message card, described by a JSON string, as a list of image-and-title rows where
 * tapping a row opens a web page for the item. setDataJson parses the JSON and builds the row
 * models: one per contentArray entry for "PUBLIC_SYS_MSG_FSEND", otherwise a single row from
 * top-level keys. It then attaches a click listener chosen by the "source" value, installs the
 * adapter and hands the list to ListViewUtils. The adapter inflates a header layout for the first
 * row and an item layout for the others, and loads each cover through the imageLoader field.
 * setDataJson must therefore run before any row is drawn.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatPublicImgTextView extends ListView {


    /**
     * Created anew on every setDataJson call and read by the adapter's getView, so rows cannot be
     * drawn before setDataJson has run.
     */
    private ImgHandler imageLoader;

    public ChatPublicImgTextView(Context context) {
        super(context);
    }

    public ChatPublicImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A malformed string or a missing key throws JSONException, which the catch at the bottom only
     * prints; no new adapter is set, so the list keeps its previous content.
     */
    public void setDataJson(String dataJson){
        imageLoader = new ImgHandler(getContext(), R.drawable.img_default);
        try {
            JSONObject data = new JSONObject(dataJson);
            String source = data.getString("source");

            List<ImgTextModel> modelList = new ArrayList<ImgTextModel>();


            // FSEND messages carry several articles; for example, a contentArray of three objects
            // gives three rows, and the first is drawn with the header layout.
            if("PUBLIC_SYS_MSG_FSEND".equals(source)){
                final JSONArray contentArray = data.getJSONArray("contentArray");
                for (int i = 0; i < contentArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) contentArray.get(i);
                    ImgTextModel model = new ImgTextModel();
                    model.setImgPath(jsonObject.getString("cover"));
                    model.setSource(source);
                    model.setTitle(jsonObject.getString("title"));
                    modelList.add(model);
                }

                // The listener keeps contentArray and reads the clicked entry by position, which
                // works because rows are added in array order with none skipped, so position
                // equals array index.
                this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            JSONObject jsonObject = (JSONObject) contentArray.get(position);
                            // For example, an entry with id 42 opens
                            // "public_msg_rt.html#/public_msg_rt/42" under the tag "PUB_MSG".
                            Utils.openCordorva(getContext() , "public_msg_rt.html#/public_msg_rt/" + jsonObject.getLong("id") ,
                                    "PUB_MSG" );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                // All three keys are read before any branch, so if one is missing the whole setup
                // is aborted, including for sources that get no listener.
                final String cover = data.getString("cover");
                final String title = data.getString("title");
                final String resId = data.getString("id");
                ImgTextModel model = new ImgTextModel();
                model.setImgPath(cover);
                model.setSource(source);
                model.setTitle(title);
                modelList.add(model);

                // Only ACT, NOTICE and VOTE install a listener here; for any other source this
                // call sets none, and a listener from an earlier call on the same view stays
                // active.
                if("PUBLIC_SYS_MSG_ACT".equals(source)){
                    this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Utils.openCordorva(getContext() , "activity.html#/activity/" + resId , "F_ACTIVITY");
                        }
                    });
                }else if ("PUBLIC_SYS_MSG_NOTICE".equals(source)) {
                    this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Utils.openCordorva(getContext() , "notice.html#/os/notice/" + resId  , "F_NOTICE");
                        }
                    });
                }else if ("PUBLIC_SYS_MSG_VOTE".equals(source)) {
                    this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Utils.openCordorva(getContext() , "vote.html#/vote/" + resId  , "F_VOTE");
                        }
                    });
                }
            }

            // A new adapter over the freshly built list replaces any previous one on each call.
            PublicTeachScoreAdapter adapter = new PublicTeachScoreAdapter(getContext(), modelList);
            this.setAdapter(adapter);
            // Called after setAdapter so the helper works with the new rows.
            ListViewUtils.setListViewBasedOnChildren(this,0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Row data for the adapter; time is never set in this class, so the time field shows empty
     * text.
     */
    private class ImgTextModel{
        private String imgPath;
        private String title;
        private String time;
        private String source;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Serves the models in list order; each row's id is simply its position.
     */
    private class PublicTeachScoreAdapter extends BaseAdapter {
        private Context mContext;
        private String  imgPath;
        private List<ImgTextModel> list = null;

        public PublicTeachScoreAdapter(Context mContext, List<ImgTextModel> list) {
            this.mContext = mContext;
            this.list = list;
            imgPath = FileUtils.getDataPath(FscApp.instance.getMaUser().getUuid(), "img");
        }

        @Override
        public int getCount() {
            return this.list.size();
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
            final ImgTextModel model = list.get(position);
            // The layout is picked only when a view is inflated: the header layout for position 0
            // and the item layout otherwise. Both layouts must contain the same three ids, because
            // the holder looks up the same ones in each.
            if (convertView == null) {
                if(position == 0){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.chatting_item_msg_img_text_header, null);
                    ViewHolder viewCache = new ViewHolder();
                    viewCache.img = (ImageView) convertView.findViewById(R.id.img_text_item_img);
                    viewCache.title = (TextView) convertView.findViewById(R.id.img_text_item_title);
                    viewCache.time = (TextView) convertView.findViewById(R.id.img_text_item_time);
                    convertView.setTag(viewCache);
                }else{
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.chatting_item_msg_img_text_item, null);
                    ViewHolder viewCache = new ViewHolder();
                    viewCache.img = (ImageView) convertView.findViewById(R.id.img_text_item_img);
                    viewCache.title = (TextView) convertView.findViewById(R.id.img_text_item_title);
                    viewCache.time = (TextView) convertView.findViewById(R.id.img_text_item_time);
                    convertView.setTag(viewCache);
                }

            }
            // Views that come back recycled reuse the holder stored in their tag, so no lookups
            // are repeated.
            ViewHolder cache = (ViewHolder) convertView.getTag();
            imageLoader.displayImageUniversal(model.getImgPath(), cache.img);
            cache.title.setText(model.getTitle());
            // getTime() returns null here, and TextView shows null as empty text.
            cache.time.setText(model.getTime());
            return convertView;
        }
    }

    /**
     * Holds the three child views of a row so they are looked up only once per inflation.
     */
    public class ViewHolder {
        public ImageView  img;
        public TextView   title;
        public TextView   time;
    }

}
