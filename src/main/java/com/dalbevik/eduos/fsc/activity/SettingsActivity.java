/*
 * Shows the settings menu as one ListView built from ListViewItemModel rows. getItemList fixes the
 * order: separator blocks and one line, between titled rows for general settings, password change,
 * about and quit. Each titled row carries its own click listener. The list-level listener only
 * looks up the row by position and forwards the click, so the behaviour lives with the row model
 * instead of in a position switch.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.view.QuitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置：通用设置、修改密码、关于，以及退出（切换登录用户 / 关闭应用）
 */
public class SettingsActivity extends BaseCloseActivity {

    /**
     * The same list object is handed to the adapter, so click positions index into it directly;
     * the two must stay in the same order.
     */
    private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
    private ListView listView;
    private ListViewAdapter2 listViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_setting);
        initView();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.more_setting_list);
        // Filled once, when the view is created.
        sourceDateList.addAll(getItemList());
        listViewAdapter = new ListViewAdapter2(this, sourceDateList);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 没有监听器的行（分隔块、行线）不响应
                AdapterView.OnItemClickListener itemClickListener = sourceDateList.get(position).getItemClickListener();
                // Forwards the original parent, view, position and id, so a row listener sees the
                // same arguments a list listener would.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    private List<ListViewItemModel> getItemList() {
        List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
        // dividerModel and lineModel are shared static instances added several times; a change to
        // one shows wherever it appears.
        list.add(ListViewItemModel.dividerModel);

        ListViewItemModel itemModel = new ListViewItemModel(2);
        itemModel.setTitle("通用");
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startAnimActivity(GeneralActivity.class);
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.lineModel);

        itemModel = new ListViewItemModel(2);
        itemModel.setTitle("修改密码");
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startAnimActivity(PasswordActivity.class);
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.dividerModel);

        itemModel = new ListViewItemModel(2);
        itemModel.setTitle("关于");
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startAnimActivity(AboutActivity.class);
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.dividerModel);

        itemModel = new ListViewItemModel(2);
        itemModel.setTitle("退出");
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new dialog is created on each click and shown over this activity.
                Dialog dialog = new QuitDialog(SettingsActivity.this, R.style.NoTitleDialog);
                dialog.show();
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.dividerModel);
        return list;
    }
}
