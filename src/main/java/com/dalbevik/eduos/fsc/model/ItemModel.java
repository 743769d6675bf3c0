/*
 * Plain row model read by a list adapter: modelType picks the row layout, and the other fields
 * supply its texts, switch state and listeners.
 */
package com.dalbevik.eduos.fsc.model;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 个人信息列表（ListViewAdapter）的一行。
 * modelType：-2 行线，-1 分隔块，1 开关，2 单文本，3 双文本（可点击），5 头像，6 标志，
 * 7 版权，8 大图，9 双文本（只读）。
 */
public class ItemModel {

    /** 行线，可在列表中重复使用 */
    public static final ItemModel lineModel = new ItemModel(-2);

    /**
     * Defaults to 0 with the public constructor, and 0 is not among the listed types, so set it
     * before the row is used.
     */
    private int modelType;
    private String firstText;
    private String secondText;
    private boolean buttonChecked;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private View.OnClickListener listener;

    public ItemModel() {
    }

    /**
     * Used only for lineModel. That instance is shared wherever a line row appears, so calling its
     * setters would change every line row at once.
     */
    private ItemModel(int modelType) {
        this.modelType = modelType;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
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

    public boolean getButtonChecked() {
        return buttonChecked;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
