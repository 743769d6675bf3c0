/*
 * Builds the settings screen for a public session identified by the intent's "sessionId" extra.
 * initView loads the session synchronously, titles the screen with its name, and fills a list with
 * a top-chat toggle (omitted for msId 3, 4 and 5), a do-not-disturb toggle and a clear-history
 * row. Each toggle updates the shared sessionVO, persists it with LcFscSessionPatchCmd and then
 * broadcasts it through MsgDispater; clearing history first asks for confirmation.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ChatPublicSettingActivity extends BaseCloseActivity {

    // 设置列表控件
    private ListView settingListView;
    // 设置列表Adapter
    private ListViewAdapter2 listViewAdapter;
    // 列表数据
    private List<ListViewItemModel> sourceDataList = new ArrayList<ListViewItemModel>();
    /**
     * Loaded in initView and mutated in place by the toggle and clear listeners before each
     * persist.
     */
    private FscSessionVO sessionVO = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_chat_setting);
        initView();
    }

    private void initView() {
        // The default of 0 is used when the extra is absent.
        Long sessionId=getIntent().getLongExtra("sessionId", 0);
        // Synchronous load; the session must exist, since its name is read on the next line.
        sessionVO=(FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
        setTitle(sessionVO.getMsName());
        settingListView = (ListView) findViewById(R.id.public_chat_setting_list);

        sourceDataList.addAll(getItemList());
        listViewAdapter = new ListViewAdapter2(this, sourceDataList);
        settingListView.setAdapter(listViewAdapter);
        // Forwards list clicks only to rows that carry an item click listener; toggle, line and
        // divider rows have none and ignore the click.
        settingListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ListViewItemModel listViewItemModel = sourceDataList.get(i);
                        AdapterView.OnItemClickListener itemClickListener
                                = listViewItemModel.getItemClickListener();
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(adapterView, view, i, l);
                    }
                });
    }

    private List<ListViewItemModel> getItemList() {
        List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();

        // The msId decides which rows exist. For msId 4 the list has 4 entries (no-disturb, line,
        // divider, clear); for other ids it has 6, with top-chat and a line first.
        Long msId = sessionVO.getMsId();
        /* msId 为 3、4、5 的会话不提供置顶 */
        if(msId.longValue() != 3L && msId.longValue() != 4L && msId.longValue() != 5L){
            ListViewItemModel itemModel1 = new ListViewItemModel();
            itemModel1.setModelType(3);
            itemModel1.setTitle(getString(R.string.top_chat));
            // Checked only when stickie is exactly 1; null or any other value shows off.
            itemModel1.setButtonChecked(sessionVO.getStickie()==null?false:1==sessionVO.getStickie()?true:false);
            itemModel1.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean b) {
                    if(b){
                        sessionVO.setStickie(1);
                        // Each branch persists synchronously, so the stored session is already
                        // updated when the stickie message is dispatched.
                        Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
                    } else {
                        sessionVO.setStickie(0);
                        Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
                    }
                    MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", sessionVO);
                }
            });
            list.add(itemModel1);
            list.add(ListViewItemModel.lineModel);
        }

        ListViewItemModel itemModel2 = new ListViewItemModel();
        itemModel2.setModelType(3);
        itemModel2.setTitle(getString(R.string.no_disturbing));
        // On only when doNotDisturb is exactly 1.
        itemModel2.setButtonChecked(sessionVO.getDoNotDisturb()==null?false:1==sessionVO.getDoNotDisturb()?true:false);
        itemModel2.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if(b){
                    sessionVO.setDoNotDisturb(1);
                } else {
                    sessionVO.setDoNotDisturb(0);
                }
                // Persist first, then broadcast, in the same order as the top-chat toggle.
                Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
                MsgDispater.dispatchMsg("FSC_SESSION_DISTURB_CODE", sessionVO);
            }
        });
        list.add(itemModel2);
        list.add(ListViewItemModel.lineModel);
        // 清空聊天记录
        list.add(ListViewItemModel.dividerModel);
        ListViewItemModel itemModel3 = new ListViewItemModel();
        itemModel3.setModelType(2);
        itemModel3.setTitle(getString(R.string.empty_chat_record));
        itemModel3.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AlertDialog alertDialog = new AlertDialog(ChatPublicSettingActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
                alertDialog.setContentResId(R.string.confirm_clear);
                alertDialog.setConfirmClick(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Public-session records are deleted by sessionId with their own command.
                        // The last-message preview is then blanked and persisted before the two
                        // notifications go out.
                        Scheduler.syncSchedule(new LcFscPublicRecorderDeleteCmd(sessionVO.getSessionId(),false));
                        sessionVO.setLastMsg("");
                        Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
                        MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
                        MsgDispater.dispatchMsg("CHAT_RECORDER_CLEAR");
                    }
                });
                alertDialog.show();
            }
        });
        list.add(itemModel3);


        return list;
    }
}
