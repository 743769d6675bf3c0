/*
 * Renders settings and navigation rows from ListViewItemModel items, where modelType picks the
 * layout. Type 1 is navigation, 2 a plain setting, 3 a switch, 4 about, 5 rights, 7 portrait and 8
 * a two-text entry; -2 and -1 are a line and a divider. getView inflates a new row and caches its
 * child views, then binds texts, icons, toggle state and listeners on every call. getItemViewType
 * keeps recycled rows within one modelType, which the bind switch depends on because each type
 * fills different holder fields. Switch rows use the custom ToggleButton from comps.toggle rather
 * than the Android widget.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.List;

public class ListViewAdapter2 extends BaseAdapter {

    private FscSessionVO sessionVO=null;

    private Context context;
    private LayoutInflater inflater;
    private List<ListViewItemModel> itemList;

    public ListViewAdapter2(Context context, List<ListViewItemModel> itemList) {
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // Eight view types cover modelType values 1 through 8 after the shift in getItemViewType.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, modelType 7 becomes view type 6, so a portrait row is only recycled into
        // another portrait row.
        return itemList.get(position).getModelType() - 1;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static final class ViewHolder {
        RelativeLayout content;
        TextView firstTextView;
        TextView secondTextView;
        ImageView headIcon;
        TextView setTitle;
        ToggleButton generalSwitch;   //切换按钮
        TextView generalTitle;          //标签
        ImageView aboutLog;
        TextView aboutVersion;
        TextView aboutState;
        TextView aboutCopyright;

        ImageView navIcon;  //导航图标
        TextView navTitle;  //导航标题
        ImageView navDoneImg;   //导航完成图片
        TextView navDoneTip;    //导航完成标签
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        ListViewItemModel itemModel = itemList.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // Each case looks up only the views its bind step uses; every other holder field stays
            // null, so binding relies on the row's type matching.
            switch (itemModel.getModelType()) {
                case -2:
                    convertView = inflater.inflate(R.layout.list_adapter_line, null);
                    break;

                case -1:
                    convertView = inflater.inflate(R.layout.list_adapter_divider, null);
                    break;

                case 2: //常规设置项
                    convertView = inflater.inflate(R.layout.list_adapter_set, null);
                    viewHolder.setTitle = (TextView) convertView.findViewById(R.id.list_adapter_set_title);
                    break;

                case 3: //开关设置项
                    convertView = inflater.inflate(R.layout.list_adapter_switch, null);
                    viewHolder.generalTitle = (TextView) convertView.findViewById(R.id.list_adapter_set_general_title);
                    viewHolder.generalSwitch = (ToggleButton) convertView.findViewById(R.id.list_adapter_set_general_switch);
                    break;

                case 7: //头像填写项
                    convertView = inflater.inflate(R.layout.list_adapter_of_head_image, null);
                    viewHolder.content = (RelativeLayout) convertView.findViewById(R.id.head_image);
                    // The portrait row's label is stored in setTitle, the same field that type 2
                    // rows use for their title.
                    viewHolder.setTitle = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
                    break;

                case 8: //用户名或地址填写项
                    convertView = inflater.inflate(R.layout.list_adapter_of_double_text_view, null);
                    viewHolder.content = (RelativeLayout) convertView.findViewById(R.id.double_text_relative);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.secondTextView = (TextView) convertView.findViewById(R.id.second_text_view);
                    break;

                case 4: //关于设置项
                    convertView = inflater.inflate(R.layout.list_adapter_log, null);
                    viewHolder.aboutLog = (ImageView) convertView.findViewById(R.id.list_adapter_set_about_log);
                    viewHolder.aboutVersion = (TextView) convertView.findViewById(R.id.list_adapter_set_about_version);
                    break;

                case 5: //版权状态设置项
                    convertView = inflater.inflate(R.layout.list_adapter_rights, null);
                    viewHolder.aboutState = (TextView) convertView.findViewById(R.id.list_adapter_set_about_state);
                    viewHolder.aboutCopyright = (TextView) convertView.findViewById(R.id.list_adapter_set_about_copyright);
                    break;
                case 1: //导航布局设置
                    convertView = inflater.inflate(R.layout.list_adapter_nav, null);
                    viewHolder.navIcon = (ImageView) convertView.findViewById(R.id.list_adapter_nav_ico);
                    viewHolder.navTitle = (TextView) convertView.findViewById(R.id.list_adapter_nav_title);
                    viewHolder.navDoneImg = (ImageView) convertView.findViewById(R.id.list_adapter_nav_done_img);
                    viewHolder.navDoneTip = (TextView) convertView.findViewById(R.id.list_adapter_nav_done_tip);
                    break;

                default:
                    break;
            }

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Runs for new and recycled rows alike, so every per-item value is set here.
        switch (itemModel.getModelType()) {
            case -2:
                break;

            case -1:
                break;

            case 1: //导航布局设置行
                // getTitleIco is used as a drawable resource id.
                viewHolder.navIcon.setImageResource(itemModel.getTitleIco());
                viewHolder.navTitle.setText(itemModel.getTitle());
                // A non-null done tip shows both the done image and its text, and a null tip hides
                // both. Both branches set visibility because a recycled row may still show the
                // previous item's tip.
                if(itemModel.getDoneTip()!=null){
                    viewHolder.navDoneImg.setVisibility(View.VISIBLE);
                    viewHolder.navDoneTip.setVisibility(View.VISIBLE);
                    viewHolder.navDoneTip.setText(itemModel.getDoneTip());
                }else{
                    viewHolder.navDoneImg.setVisibility(View.GONE);
                    viewHolder.navDoneTip.setVisibility(View.GONE);
                }
                break;

            case 2:
                viewHolder.setTitle.setText(itemModel.getTitle());
                break;

            case 3:
                // The custom switch's state is set from the item before the item's listener is
                // attached below.
                if(itemModel.getButtonChecked()){
                    viewHolder.generalSwitch.setToggleOn();
                }else{
                    viewHolder.generalSwitch.setToggleOff();
                }
                viewHolder.generalTitle.setText(itemModel.getTitle());
                // 当动态设置了自定义开关状态切换监听器
                if (null != viewHolder.generalSwitch) {
                    if (null != itemModel.getOnToggleChangedListener()) {
                        viewHolder.generalSwitch.setOnToggleChanged(itemModel.getOnToggleChangedListener());
                    }
                }
                break;

            case 7: //用户头像设置项
                if (null != viewHolder.content) {
                    if (null != itemModel.getListener()) {
                        viewHolder.content.setOnClickListener(itemModel.getListener());
                    }
                }
                viewHolder.setTitle.setText(itemModel.getTitle());

                ImgHandler imgHandler = new ImgHandler(context, R.drawable.stub_circle);
                // With a null portrait nothing is loaded, and the image view is left as it was.
                if(itemModel.getPortrait()!=null)
                imgHandler.displayImageCircle(itemModel.getPortrait(), viewHolder.headIcon);
                break;

            case 4: //关于界面设置项
                viewHolder.aboutLog.setImageResource(BbiUtils.getSysPublicRes("SYS_FSC"));
                // The version text is the fixed Chinese label followed by the version from
                // FscApp's phoneInfo.
                viewHolder.aboutVersion.setText("爱课堂"+FscApp.instance.phoneInfo.getAppVersion());
                break;

            case 5://用户协议、版权声明设置项
                viewHolder.aboutState.setText(R.string.about_state);
                // Here the listener goes on the state text rather than the whole row. It is set
                // even when null, which clears any earlier one.
                viewHolder.aboutState.setOnClickListener(itemModel.getListener());
                if("k12fsc".equals("演示平台"))
                    viewHolder.aboutCopyright.setText(R.string.all_rights_reserved_nx);
                else
                    viewHolder.aboutCopyright.setText(R.string.all_rights_reserved_prod);
                break;

            case 8: //用户名称或地址设置项
                // Like type 7, the whole row becomes clickable through content only when the item
                // supplies a listener; both texts come from the model.
                if(null != viewHolder.content){
                    if(null != itemModel.getListener()){
                        viewHolder.content.setOnClickListener(itemModel.getListener());
                    }
                }
                viewHolder.firstTextView.setText(itemModel.getFirstText());
                viewHolder.secondTextView.setText(itemModel.getSecondText());
                break;

            default:
                break;
        }

        return convertView;
    }
}
