/*
 * About page built as a list of row models. getItemList produces a fixed sequence: a type 4
 * header, a scan-code row, a check-version row, dividers and a type 5 footer. initView hands that
 * list to ListViewAdapter2 and routes each item click to the listener stored on the clicked row.
 * onStop resets the Umeng update agent's global settings when the page stops.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscVersionGetCmd;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @ClassName: AboutActivity
 * @Description: 关于我们Activity
 *
 */
public class AboutActivity extends BaseCloseActivity {

    /**
     * Rows shown by the adapter. The click handler indexes into this same list by position, so its
     * order must match what the adapter displays.
     */
    private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
    private ListView listView;
    private ListViewAdapter2 listViewAdapter;

    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_adapter_about);

        initView();
    }

    /**
     *
     * @Title: initView
     * @Description: 初始化UI元素
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.list_adapter_about_list);
        sourceDateList.addAll(getItemList());
        listViewAdapter = new ListViewAdapter2(this, sourceDateList);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only rows that carry an item click listener react; any other row ignores the
                // click.
                ListViewItemModel listViewItemModel = sourceDateList.get(position);
                AdapterView.OnItemClickListener itemClickListener = listViewItemModel.getItemClickListener();
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    /**
     * The order of additions fixes each row's position. dividerModel and lineModel are shared
     * static instances added by reference, and dividerModel is added several times.
     */
    private List<ListViewItemModel> getItemList() {
        List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
        ListViewItemModel itemModel = new ListViewItemModel();
        itemModel.setModelType(4);
        list.add(itemModel);

        list.add(ListViewItemModel.dividerModel);
        itemModel = new ListViewItemModel();
        itemModel.setModelType(2);
        itemModel.setTitle(getString(R.string.scan_code));
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                startAnimActivity(ScanCodeActivity.class);
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.lineModel);

        itemModel = new ListViewItemModel();
        itemModel.setModelType(2);
        itemModel.setTitle(getString(R.string.check_new_version));
        itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Uses Scheduler.schedule rather than syncSchedule and reads no return value here.
                Scheduler.schedule(new FscVersionGetCmd());
            }
        });
        list.add(itemModel);

        list.add(ListViewItemModel.dividerModel);
        list.add(ListViewItemModel.dividerModel);
        list.add(ListViewItemModel.dividerModel);
        list.add(ListViewItemModel.dividerModel);
        itemModel = new ListViewItemModel();
        itemModel.setModelType(5);
        // The footer gets a View click listener that shows a thank-you toast. It is set with
        // setListener, not setItemClickListener.
        itemModel.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AboutActivity.this,"感谢使用爱课堂软件及服务",Toast.LENGTH_SHORT).show();
            }
        });
        list.add(itemModel);
        return list;
    }

    @Override
    protected void onStop() {
        super.onStop();
        //恢复设置为只有在wifi网络下进行检测
        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
    }

}
