/*
 * Shows the general settings as a list with two toggles, earpiece mode and enter-to-send. Their
 * states are read synchronously from group-1 settings "EARPIECE" and "ENTERSEND" through
 * LcFscSettingGetCmd. getItemList builds the rows in display order: divider, earpiece toggle,
 * short line, enter-send toggle. Each toggle writes 1 or 0 back through LcFscSettingPostCmd on the
 * calling thread. A setting with no stored value shows as off, and toggling it posts a newly built
 * FscSettingVO.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSettingGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSettingPostCmd;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.vo.FscSettingVO;

import java.util.ArrayList;
import java.util.List;

/* 通用常用设置页面 */
public class GeneralActivity extends BaseCloseActivity {

    private ListView listView;
    // 列表数据源
    private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
    private ListViewAdapter2 listViewAdapter; // 自定义适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.more_setting_general);
        initView();
    }

    /* 初始化视图 */
    private void initView() {

        listView = (ListView) findViewById(R.id.more_setting_general_list);

        sourceDateList.addAll(getItemList());

        listViewAdapter = new ListViewAdapter2(GeneralActivity.this, sourceDateList);

        listView.setAdapter(listViewAdapter);
    }

    private List<ListViewItemModel> getItemList() {
        List<ListViewItemModel> itemList = new ArrayList<ListViewItemModel>();
        itemList.add(ListViewItemModel.dividerModel);

        ListViewItemModel itemModel = new ListViewItemModel();
        // A null result means the setting is not stored. Both reads block on the calling thread
        // during onCreate.
        final FscSettingVO earpiece = (FscSettingVO) Scheduler.syncSchedule(new LcFscSettingGetCmd(1, "EARPIECE"));
        final FscSettingVO enterSend = (FscSettingVO) Scheduler.syncSchedule(new LcFscSettingGetCmd(1, "ENTERSEND"));

        itemModel.setModelType(3); // 列表项模块
        itemModel.setTitle(getString(R.string.use_earpiece)); // 名称

        if (earpiece == null) {
            itemModel.setButtonChecked(false);
        } else {
            // Only a stored value of exactly 1 shows as checked; 0 or any other value shows as
            // off.
            itemModel.setButtonChecked((earpiece.getValue() == 1 ? true : false)); // 听筒模式设置
        }

        itemModel.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {

            @Override
            public void onToggle(final boolean on) {
                if (on) {
                    // 切换开关 听筒模式

                    // 数据入库
                    if (earpiece != null) {
                        // The loaded object is changed in place and re-posted, so later toggles
                        // keep reusing it.
                        earpiece.setValue(1L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(earpiece));
                    } else {
                        // earpiece is final and stayed null at load, so every toggle builds a
                        // fresh group-1 "EARPIECE" object holding only group, code and value.
                        final FscSettingVO setting = new FscSettingVO();
                        setting.setGroup(1);
                        setting.setCode("EARPIECE");
                        setting.setValue(1L);

                        Scheduler.syncSchedule(new LcFscSettingPostCmd(setting));
                    }
                } else {
                    // 更新数据库
                    if (earpiece != null) {
                        earpiece.setValue(0L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(earpiece));
                    } else {
                        final FscSettingVO setting = new FscSettingVO();
                        setting.setGroup(1);
                        setting.setCode("EARPIECE");
                        setting.setValue(0L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(setting));
                    }
                }
            }
        });

        itemList.add(itemModel);

        itemList.add(ListViewItemModel.lineModel); // 短横线 分隔线

        // The variable is pointed at a new model; the earpiece model is already in the list.
        itemModel = new ListViewItemModel();
        itemModel.setModelType(3);
        itemModel.setTitle(getString(R.string.enter_set_message));

        if (enterSend == null) {
            itemModel.setButtonChecked(false);
        } else {
            // Same rule as earpiece: checked only when the stored value is 1.
            itemModel.setButtonChecked((enterSend.getValue() == 1 ? true : false));// 发送情况设置 按钮
        }
        itemModel.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // 数据入库
                    if (enterSend != null) {
                        // Same write path as the earpiece toggle, keyed by "ENTERSEND".
                        enterSend.setValue(1L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(enterSend));
                    } else {
                        final FscSettingVO setting = new FscSettingVO();
                        setting.setGroup(1);
                        setting.setCode("ENTERSEND");
                        setting.setValue(1L);

                        Scheduler.syncSchedule(new LcFscSettingPostCmd(setting));
                    }
                } else {
                    // 更新数据库
                    if (enterSend != null) {
                        enterSend.setValue(0L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(enterSend));
                    } else {
                        final FscSettingVO setting = new FscSettingVO();
                        setting.setGroup(1);
                        setting.setCode("ENTERSEND");
                        setting.setValue(0L);
                        Scheduler.syncSchedule(new LcFscSettingPostCmd(setting));
                    }
                }
            }
        });

        itemList.add(itemModel);
        // Four entries in all, shown in the order they were added.
        return itemList;
    }

}
