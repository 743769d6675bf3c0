/*
 * Renders a settings-style list in which each ItemModel's modelType selects both the row layout
 * and how the row is filled. When no row is recycled, getView inflates the layout for the type and
 * stores the needed child views in a ViewHolder. A second switch on the same type then copies
 * texts, toggle state, listeners and images into those views. getItemViewType ties recycling to
 * modelType, so a reused row always comes from the same type and its holder has the fields the
 * second switch touches. Lines, dividers, the big-image layout and the rights block are static
 * layouts with nothing bound.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ItemModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ItemModel> list;

    public ListViewAdapter(Context context, List<ItemModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // Nine view types, matching modelType values 1 through 9 after the shift in
        // getItemViewType.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // Shifts modelType down by one, so type 5 becomes view type 4 and type 9 becomes 8; the
        // list therefore only hands back a convertView inflated for the same modelType.
        return list.get(position).getModelType() - 1;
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
        // The position doubles as the id, so an id names a row slot rather than a particular
        // ItemModel.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        ItemModel itemModel = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Each case looks up only the views its bind step uses; modelType in the holder is
            // recorded for types 1, 2, 3, 5 and 9 only.
            switch (itemModel.getModelType()) {
                case -2:
                    convertView = inflater.inflate(R.layout.list_adapter_line, null);
                    break;

                case -1:
                    convertView = inflater.inflate(R.layout.list_adapter_divider, null);
                    break;

                case 1:
                    convertView = inflater.inflate(R.layout.list_adapter_switch, null);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.list_adapter_set_general_title);
                    viewHolder.toggleButton = (ToggleButton) convertView.findViewById(R.id.list_adapter_set_general_switch);
                    viewHolder.modelType = 1;
                    break;

                case 2:
                    convertView = inflater.inflate(R.layout.list_adapter_of_single_text_view, null);

                    viewHolder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.single_text_relative);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.modelType = 2;
                    break;

                case 3:
                    convertView = inflater.inflate(R.layout.list_adapter_of_double_text_view, null);

                    viewHolder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.double_text_relative);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.secondTextView = (TextView) convertView.findViewById(R.id.second_text_view);
                    viewHolder.modelType = 3;
                    break;

                case 5:
                    convertView = inflater.inflate(R.layout.list_adapter_of_head_image, null);

                    viewHolder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.head_image);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
                    viewHolder.modelType = 5;
                    break;

                case 8:
                    convertView = inflater.inflate(R.layout.list_adapter_of_big_image_above, null);
                    break;

                case 6:
                    convertView = inflater.inflate(R.layout.list_adapter_log, null);
                    viewHolder.headIcon = (ImageView)convertView.findViewById(R.id.list_adapter_set_about_log);
                    break;

                case 7:
                    convertView = inflater.inflate(R.layout.list_adapter_rights, null);
                    break;

                case 9:
                    convertView = inflater.inflate(R.layout.list_adapter_of_double_text_view_not_editable, null);

                    viewHolder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.double_text_relative);
                    viewHolder.firstTextView = (TextView) convertView.findViewById(R.id.first_text_view);
                    viewHolder.secondTextView = (TextView) convertView.findViewById(R.id.second_text_view);
                    viewHolder.modelType = 9;
                    break;

                default:
                    break;
            }

            // Every new row gets a holder, even for types that store no views, so getTag on a
            // recycled row returns a ViewHolder rather than null.
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Binding runs for new and recycled rows alike, so every value that differs between items
        // has to be set here.
        switch (itemModel.getModelType()) {
            case -2:
                break;

            case -1:
                break;

            case 1:
                // A listener is attached only when the item supplies one. Otherwise any listener
                // left from the item the recycled row showed before is cleared.
                if (null != viewHolder.toggleButton) {
                    if (null != itemModel.getOnCheckedChangeListener()) {
                        viewHolder.toggleButton.setOnCheckedChangeListener(itemModel.getOnCheckedChangeListener());
                    } else {
                        viewHolder.toggleButton.setOnCheckedChangeListener(null);
                    }
                }
                // setChecked runs after the listener is attached. When the recycled row's state
                // differs, the item's own listener is called with the new value; with a null
                // listener nothing fires.
                viewHolder.toggleButton.setChecked(itemModel.getButtonChecked());
                viewHolder.firstTextView.setText(itemModel.getFirstText());
                break;
            case 2:
                // Types 2, 3, 5 and 9 make the whole row clickable through the RelativeLayout
                // found at inflate time.
                if (null != viewHolder.relativeLayout) {
                    if (null != itemModel.getListener()) {
                        viewHolder.relativeLayout.setOnClickListener(itemModel.getListener());
                    }
                }
                viewHolder.firstTextView.setText(itemModel.getFirstText());
                break;
            case 3:
                if (null != viewHolder.relativeLayout) {
                    if (null != itemModel.getListener()) {
                        viewHolder.relativeLayout.setOnClickListener(itemModel.getListener());
                    }
                }
                viewHolder.firstTextView.setText(itemModel.getFirstText());
                viewHolder.secondTextView.setText(itemModel.getSecondText());
                break;

            case 5:
                if (null != viewHolder.relativeLayout) {
                    if (null != itemModel.getListener()) {
                        viewHolder.relativeLayout.setOnClickListener(itemModel.getListener());
                    }
                }
                viewHolder.firstTextView.setText(itemModel.getFirstText());

                // Shows the portrait of the user returned by FscApp's getMaUser, with stub_circle
                // passed to the handler; the item itself supplies only the label.
                ImgHandler imgHandler = new ImgHandler(context, R.drawable.stub_circle);
                imgHandler.displayImageCircle(FscApp.instance.getMaUser().getPortrait(),viewHolder.headIcon);
                break;
            // The big-image layout has nothing to bind.
            case 8:
                break;
            case 6:
                // The logo is the resource BbiUtils maps to the SYS_FSC public code.
                viewHolder.headIcon.setImageResource(BbiUtils.getSysPublicRes("SYS_FSC"));
                break;
            case 9:
                if (null != viewHolder.relativeLayout) {
                    if (null != itemModel.getListener()) {
                        viewHolder.relativeLayout.setOnClickListener(itemModel.getListener());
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

    /**
     * One holder type serves every modelType; each row fills only the fields its type uses, and
     * the rest stay null.
     */
    static final class ViewHolder {
        int modelType;
        RelativeLayout relativeLayout;
        TextView firstTextView;
        TextView secondTextView;
        ImageView headIcon;
        ToggleButton toggleButton;
        ImageView plus;
        GridLayout headContainer;
    }
}
