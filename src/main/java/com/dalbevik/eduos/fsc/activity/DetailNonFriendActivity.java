/*
 * Shows the profile of someone who is not yet a contact, built from a serialized NoFriendModel in
 * the "model" extra. The nonType string decides the send button's label and what it does: apply
 * sends a request, accept confirms an incoming one and opens the contact's detail page, and send
 * creates a session. Each action posts FscLinkmanPostCmd with a different numeric second argument.
 * initHandler registers two BaseHandlers with the base class under string keys, and both look up
 * the local session to move on to the friend detail screen or to the chat.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscLinkmanPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

public class DetailNonFriendActivity extends BaseCloseActivity {

    private ImageView sexIcon;
    private TextView userType;
    private TextView name;
    private TextView school;
    private ImageView headIcon;
    private Button sendButton;
    private Button cancelButton;

    private FscLinkmanVO linkmanVO;
    /**
     * Only NON_FRIEND_APPLY, NON_FRIEND_ACCEPT and NON_FRIEND_SEND are handled. Any other value
     * keeps the layout's button text, and addFriend then does nothing.
     */
    private String nonType;

    private ProgressDialog progress;

    /*********************************************************************
     * 活动生命周期函数
     */
    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.detail_information2);


        Intent intent = this.getIntent();
        // The model's fields are copied into a new FscLinkmanVO, and a null id becomes 0L.
        NoFriendModel model = (NoFriendModel)intent.getSerializableExtra("model");

        linkmanVO = new FscLinkmanVO();
        linkmanVO.setId((model.getId() == null) ? 0L : model.getId());
        linkmanVO.setName(model.getName());
        linkmanVO.setUserType(model.getUserType());
        linkmanVO.setGender(model.getGender());
        linkmanVO.setSchoolName(model.getSchoolName());
        linkmanVO.setPortrait(model.getPortrait());
        // nonType must be set before initView, which reads it to label the buttons.
        nonType = model.getNonType();

        initView();

        ImgHandler imageLoader = new ImgHandler(this, R.drawable.stub_circle);
        imageLoader.displayImageCircle(linkmanVO.getPortrait(), headIcon);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    addFriend();
                } catch (Exception e) {
                    Log.e("新建会话出错", e.getMessage());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cancelAddFriend();
                    // The screen closes after cancelAddFriend returns.
                    DetailNonFriendActivity.this.finish();
                } catch (Exception e) {
                    Log.e("新建会话出错", e.getMessage());
                }
            }
        });

        initData();
    }

    /*********************************************************************
     * 获取页面组件.
     * 初始化数据
     */
    private void initView(){

        name = (TextView) this.findViewById(R.id.name);
        userType = (TextView) this.findViewById(R.id.user_type);
        sexIcon = (ImageView) this.findViewById(R.id.sex_icon);
        school = (TextView) this.findViewById(R.id.school);
        headIcon = (ImageView) this.findViewById(R.id.head_icon);
        sendButton = (Button) this.findViewById(R.id.send_textView_button);
        cancelButton = (Button) this.findViewById(R.id.cancel_button);

        // The cancel button is made visible only in the accept case.
        if("NON_FRIEND_APPLY".equals(nonType))
            sendButton.setText("添加到通讯录");
        else if("NON_FRIEND_ACCEPT".equals(nonType)) {
            sendButton.setText("通过验证");
            cancelButton.setVisibility(View.VISIBLE);
        }
        else if("NON_FRIEND_SEND".equals(nonType))
            sendButton.setText("发送消息");
    }

    private void initData(){
        name.setText(linkmanVO.getName());
        // Gender is an object here and is checked for null before it is compared with 2.
        if(linkmanVO.getGender() != null)
            if(linkmanVO.getGender() == 2)
                sexIcon.setImageResource(R.drawable.female);

        // Types 1 to 4 map to labels; any other value leaves the layout text.
        if(linkmanVO.getUserType() == 1)
            userType.setText("老师");
        else if(linkmanVO.getUserType() == 2)
            userType.setText("学生");
        else if(linkmanVO.getUserType() == 3)
            userType.setText("家长");
        else if(linkmanVO.getUserType() == 4)
            userType.setText("教务");

        school.setText(linkmanVO.getSchoolName());

    }

    /*******************************************************************
     * 初始化handler
     */
    @Override
    protected void initHandler(){

        // Looks up the local session for this person. If it exists, opens DetailFriendActivity
        // with the session's msId as "id" and closes this screen; otherwise nothing happens.
        BaseHandler getAcceptHandler = new BaseHandler(this){
            @Override
            public void handleMessage(Message msg){
                LcFscSessionGetCmd sessionGetCmd = new LcFscSessionGetCmd(linkmanVO.getId(), 1);
                FscSessionVO maSessionVO = (FscSessionVO)Scheduler.syncSchedule(sessionGetCmd);

                if(maSessionVO != null) {
                    Intent intent = new Intent(DetailNonFriendActivity.this, DetailFriendActivity.class);
                    intent.putExtra("id", maSessionVO.getMsId());
                    DetailNonFriendActivity.this.startActivity(intent);

                    DetailNonFriendActivity.this.finish();
                }
            }
        };
        super.addHandler("FSC_LINKMAN_GET_ACCEPT", getAcceptHandler);


        // Looks up the local session and opens MainActivity with its id as "sessionId". This
        // screen is not finished, so it stays on the back stack.
        BaseHandler directHandler = new BaseHandler(this){
            @Override
            public void handleMessage(Message msg){
                LcFscSessionGetCmd sessionGetCmd = new LcFscSessionGetCmd(linkmanVO.getId(), 1);
                FscSessionVO maSessionVO = (FscSessionVO)Scheduler.syncSchedule(sessionGetCmd);
                Intent intent = new Intent(DetailNonFriendActivity.this, MainActivity.class);
                intent.putExtra("sessionId", maSessionVO.getId());

                DetailNonFriendActivity.this.startActivity(intent);
            }
        };
        super.addHandler("FSC_LINKMAN_GET_DIRECT", directHandler);
    }

    private void addFriend(){

        if("NON_FRIEND_APPLY".equals(nonType)) {
            // Apply posts the whole VO with 1, while the other cases post only the id: 2 for
            // accept, 4 for send and 3 for cancel.
            Scheduler.syncSchedule(new FscLinkmanPostCmd(linkmanVO, 1));
            Toast.makeText(this, "发送申请成功", Toast.LENGTH_SHORT).show();
        }
        else if("NON_FRIEND_ACCEPT".equals(nonType)) {
            Scheduler.syncSchedule(new FscLinkmanPostCmd(linkmanVO.getId(), 2));

            // The accepted person is opened by linkmanVO's id, and this screen closes.
            Intent intent = new Intent(this, DetailFriendActivity.class);
            intent.putExtra("id", linkmanVO.getId());
            this.startActivity(intent);

            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            this.finish();
        }
        else if("NON_FRIEND_SEND".equals(nonType)) {

            // The progress dialog ignores touches outside it while the post with 4 runs.
            progress = new ProgressDialog(this);
            progress.setMessage("建立会话中...");
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            Scheduler.syncSchedule(new FscLinkmanPostCmd(linkmanVO.getId(), 4));
        }
    }

    private void cancelAddFriend(){
        Scheduler.syncSchedule(new FscLinkmanPostCmd(linkmanVO.getId(), 3));
        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
    }

}
