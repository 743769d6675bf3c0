/*
 * Plain row model for a settings-style list: modelType chooses the row layout, and the remaining
 * fields carry what that layout shows and the handlers it wires up. The two static rows are shared
 * instances that can be placed many times in one list.
 */
package com.dalbevik.eduos.fsc.model;

import android.view.View;
import android.widget.AdapterView;

import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;

/**
 * 设置类列表（ListViewAdapter2）的一行。
 * modelType：-1 分隔块，-2 行线，1 导航行，2 普通设置行，3 开关行，4 关于（图标+版本），
 * 5 用户协议/版权，7 头像行，8 双文本行。
 */
public class ListViewItemModel {

    /** 分隔块，可在列表中重复使用 */
    public static final ListViewItemModel dividerModel = new ListViewItemModel(-1);
    /** 行线，可在列表中重复使用 */
    public static final ListViewItemModel lineModel = new ListViewItemModel(-2);

    /**
     * Defaults to 0 with the no-argument constructor, and 0 is not among the listed types, so set
     * it before the row reaches the adapter.
     */
    private int modelType;
    private String title;
    private int titleIco;
    private String doneTip;
    private String firstText;
    private String secondText;
    private String portrait;
    private boolean buttonChecked;
    private ToggleButton.OnToggleChanged onToggleChangedListener;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Unset fields stay null, 0 or false; nothing here checks that a row has the fields its
     * modelType needs.
     */
    private View.OnClickListener listener;

    public ListViewItemModel() {
    }

    /**
     * Public, unlike in ItemModel, so extra divider or line rows can be built. Reusing
     * dividerModel or lineModel avoids that, but those must never be changed through their
     * setters, since every placement shares them.
     */
    public ListViewItemModel(int modelType) {
        this.modelType = modelType;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleIco() {
        return titleIco;
    }

    public void setTitleIco(int titleIco) {
        this.titleIco = titleIco;
    }

    /** 导航行右侧的完成提示；null 时不显示 */
    public String getDoneTip() {
        return doneTip;
    }

    public void setDoneTip(String doneTip) {
        this.doneTip = doneTip;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public boolean getButtonChecked() {
        return buttonChecked;
    }

    public void setButtonChecked(boolean buttonChecked) {
        this.buttonChecked = buttonChecked;
    }

    public ToggleButton.OnToggleChanged getOnToggleChangedListener() {
        return onToggleChangedListener;
    }

    public void setOnToggleChangedListener(ToggleButton.OnToggleChanged onToggleChangedListener) {
        this.onToggleChangedListener = onToggleChangedListener;
    }

    public AdapterView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
