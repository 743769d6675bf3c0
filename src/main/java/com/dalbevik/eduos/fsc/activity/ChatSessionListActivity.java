/*
 * Lets the user forward a message into one of the stored chat sessions. onCreate reads the message
 * text, a type and a time from the launching intent. It then loads the session list through the
 * Scheduler and shows it in a ListView. Tapping a row picks a chat handler from that session's
 * numeric type. After the user confirms in a dialog, the handler builds a chat record from the
 * message and posts it, and the activity closes.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.chat.AChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.ClassChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.GroupChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.PublicChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.TrgChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.UserChatHandler;
import com.dalbevik.eduos.fsc.adapter.ChatListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionListActivity extends BaseCloseActivity {


    private ListView sortListView;
    private ChatListAdapter adapter;
    /**
     * Shared by the row click listener and the adapter, so a tapped position indexes straight into
     * this list; it must stay in the adapter's order.
     */
    private List<FscSessionVO> sourceDataList = new ArrayList<FscSessionVO>();
    private String msg;
    private int type;
    private int time;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_fragment_list);
        Intent intent = getIntent();
        msg = intent.getStringExtra("msg");
        // Both extras default to 0 when absent, and time is only used when type is 2.
        type = intent.getIntExtra("type", 0);
        time = intent.getIntExtra("time", 0);
        initViews();
    }

    @Override
    protected void initHandler() {
  
    }
    private void initViews() {
        sortListView = (ListView) findViewById(R.id.session_list);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                FscSessionVO sessionVO = sourceDataList.get(i);
                AChatHandler chatHandler;
                int sessiontype = sessionVO.getType();
                //个人为1，群组为2，公共为3，班级为4，教研为5
                if (sessiontype == 1) {
                    chatHandler = new UserChatHandler();
                } else if (sessiontype == 2) {
                    chatHandler = new GroupChatHandler();
                } else if (sessiontype == 4) {
                    chatHandler = new ClassChatHandler();
                } else if (sessiontype == 5) {
                    chatHandler = new TrgChatHandler();
                } else if (sessiontype == 3) {
                    chatHandler = new PublicChatHandler();
                } else {
                    // Any session type outside 1 to 5 ends here with a short toast, and no dialog
                    // is opened.
                    Toast.makeText(ChatSessionListActivity.this, "会话信息获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // userVO is not declared in this class, so it comes from the superclass.
                chatHandler.setFscUserVO(userVO);
                chatHandler.setFscSessionVO(sessionVO);

                // The handler is copied into a final local because chatHandler is assigned in
                // several branches and the anonymous listener below can only capture a final
                // variable.
                final AChatHandler handler = chatHandler;
                final AlertDialog dialog = new AlertDialog(ChatSessionListActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
                dialog.setContentResId(R.string.confirm_send);
                dialog.setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FscChatRecorderVO recorderVO;
                        // Type 2 uses the overload that also takes the time, e.g. type 2 with time
                        // 15 calls buildChatRecorder(msg, 15, 2); every other type passes only the
                        // message and type.
                        if(type == 2){
                            recorderVO = handler.buildChatRecorder(msg, time,type);
                        }else{
                            recorderVO = handler.buildChatRecorder(msg,type);
                        }
                        recorderVO.setFromType(1);
                        handler.buildChatRecorder(recorderVO);
                        handler.doRecorderPost(recorderVO,false);//发送会话记录
                        finish();
                        Toast.makeText(ChatSessionListActivity.this, "已发送", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });

        // The sessions are loaded here, before the adapter is created, so the list is filled when
        // first shown; the command's result must be a non-null list or addAll throws.
        sourceDataList.addAll(filledData());

        adapter = new ChatListAdapter(this, sourceDataList, R.layout.chat_list_adapter);
        sortListView.setAdapter(adapter);
    }

    /**
     * 为ListView填充数据
     */
    public List<FscSessionVO> filledData() {
        List<FscSessionVO> dbSessionVOList = (List<FscSessionVO>)Scheduler.syncSchedule(new LcFscSessionListCmd(""));
        return dbSessionVOList;
    }

}
