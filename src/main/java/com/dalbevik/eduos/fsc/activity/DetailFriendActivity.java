/*
 * Shows the saved profile of one contact and offers three actions on it: calling, opening a chat
 * and deleting. onCreate loads the contact by the "id" intent extra through a local get command
 * and keeps it in linkmanVO, which every later method and listener reads. initView must run before
 * the listeners are attached and before initData, because both use the view fields it fills. Chat
 * first looks for a local session and, if there is none, fetches the session list remotely, then
 * looks again. Deletion runs a delete command synchronously, returns to MainActivity and closes
 * this screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.IRespAfterDo;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscLinkmanDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSessionListCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

public class DetailFriendActivity extends BaseCloseActivity {

    /**
     * Filled once in onCreate and used without null checks by initData, makeCall, enter and
     * delete.
     */
    private FscLinkmanVO linkmanVO;

    private ImageView sexIcon;
    private TextView userType;
    private TextView name;
    private TextView subjectName;
    private TextView title;
    private TextView school;
    private TextView phoneNumber;
    private TextView email;

    private ImageButton call;
    private TextView sendMessage;
    private TextView deleteLinkman;
    private ImageView headIcon;

    private ProgressDialog progress;

    /*********************************************************************
     * 活动生命周期函数
     */
    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.detail_information);

        Intent intent = this.getIntent();
        // With no "id" extra the lookup runs with 0L.
        Long parId = intent.getLongExtra("id", 0L);

        LcLinkmanGetCmd linkmanGetCmd = new LcLinkmanGetCmd(parId);
        // syncSchedule returns Object, so the result is cast; it is used directly on the next
        // lines.
        linkmanVO = (FscLinkmanVO)Scheduler.syncSchedule(linkmanGetCmd);

        initView();

        // The stub_circle drawable serves as the placeholder while the portrait loads into
        // headIcon as a circle.
        ImgHandler imgHandler = new ImgHandler(this, R.drawable.stub_circle);
        imgHandler.displayImageCircle(linkmanVO.getPortrait(), headIcon);
        // User type 2 gets no call action, so its button is removed from the layout with GONE;
        // every other type gets the confirmation dialog from makeCall.
        if(linkmanVO.getUserType() != 2)
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeCall();
                }
            });
        else
            call.setVisibility(View.GONE);

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enter();
            }
        });

        deleteLinkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from delete is logged with its message and not rethrown, so the
                // activity stays open.
                try {
                    delete();
                } catch (Exception e) {
                    Log.e("删除联系人出错", e.getMessage());
                }
            }
        });

        // Runs last because it writes into the views that initView looked up.
        initData();
    }


    /**
     * Fills the views from linkmanVO by first hiding the subject, title and mobile rows with their
     * separators and then showing them again by type. For example, type 1 shows all three rows,
     * type 3 shows only the mobile row, and types 2 and 4 show none.
     */
    private void initData(){

        name.setText(linkmanVO.getName());

        // Only gender 2 changes the icon; any other value keeps the layout's default image.
        if(linkmanVO.getGender() == 2)
            sexIcon.setImageResource(R.drawable.female);

        LinearLayout llSubject = (LinearLayout)this.findViewById(R.id.ll_subject);
        llSubject.setVisibility(View.GONE);
        LinearLayout llTitle = (LinearLayout)this.findViewById(R.id.ll_title);
        llTitle.setVisibility(View.GONE);
        LinearLayout llMobile = (LinearLayout)this.findViewById(R.id.ll_mobile);
        llMobile.setVisibility(View.GONE);

        View vSubject = this.findViewById(R.id.v_subject);
        vSubject.setVisibility(View.GONE);
        View vTitle = this.findViewById(R.id.v_title);
        vTitle.setVisibility(View.GONE);
        View vMobile = this.findViewById(R.id.v_mobile);
        vMobile.setVisibility(View.GONE);

        //1 2 3 4为老师 学生 家长 教务
        if(linkmanVO.getUserType() == 1) {

            userType.setText("老师");

            llSubject.setVisibility(View.VISIBLE);
            vSubject.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.VISIBLE);
            vTitle.setVisibility(View.VISIBLE);
            llMobile.setVisibility(View.VISIBLE);
            vMobile.setVisibility(View.VISIBLE);

            // Title and subject are written only when they are non-empty, so the layout's default
            // text remains otherwise.
            if(!linkmanVO.getTitle().isEmpty())
                title.setText(linkmanVO.getTitle());

            if(!linkmanVO.getSubjectName().isEmpty())
                subjectName.setText(linkmanVO.getSubjectName());

            // The mobile number is checked for null as well as for empty before it is shown.
            if(linkmanVO.getMobile() != null && !linkmanVO.getMobile().isEmpty())
                phoneNumber.setText(linkmanVO.getMobile());

        }else if(linkmanVO.getUserType() == 2){
            userType.setText("学生");
        }
        else if(linkmanVO.getUserType() == 3){
            userType.setText("家长");

            llMobile.setVisibility(View.VISIBLE);
            vMobile.setVisibility(View.VISIBLE);

            if(linkmanVO.getMobile() != null && !linkmanVO.getMobile().isEmpty())
                phoneNumber.setText(linkmanVO.getMobile());

        }else if(linkmanVO.getUserType() == 4)
            userType.setText("教务");

        // The school is always written; the email only when it is non-empty.
        school.setText(linkmanVO.getSchoolName());
        if(!linkmanVO.getEmail().isEmpty())
            email.setText(linkmanVO.getEmail());

    }

    /*********************************************************************
     * 获取页面组件.
     */
    private void initView(){

        name = (TextView) this.findViewById(R.id.name);
        userType = (TextView) this.findViewById(R.id.user_type);
        sexIcon = (ImageView) this.findViewById(R.id.sex_icon);
        call = (ImageButton) this.findViewById(R.id.call);
        email = (TextView) this.findViewById(R.id.email);

        school = (TextView) this.findViewById(R.id.school);
        phoneNumber = (TextView) this.findViewById(R.id.phone_number);

        sendMessage = (TextView) this.findViewById(R.id.send_textView_button);

        deleteLinkman = (TextView) this.findViewById(R.id.delete_linkman_button);


        title = (TextView) this.findViewById(R.id.title);
        subjectName = (TextView) this.findViewById(R.id.subject_name);

        headIcon = (ImageView) this.findViewById(R.id.head_icon);
    }

    /***********************************************************
     * 打电话
     */
    public void makeCall() {
        // The dialog shows the name and mobile. Cancel only closes it. OK starts ACTION_CALL with
        // a tel: URI built from the same mobile, which on Android dials straight away and needs
        // the CALL_PHONE permission.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(
                getString(R.string.chs_title_alert)).setMessage(
                "确认呼叫"+linkmanVO.getName()+"(" + linkmanVO.getMobile() + ") ?").setNegativeButton(
                getString(R.string.chs_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(getString(R.string.chs_btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                .parse("tel:" + linkmanVO.getMobile()));
                        DetailFriendActivity.this.startActivity(intent);
                    }
                }).show();
    }

    /***********************************************************
     * 开始对话
     */
    private void enter() {

        // Looks up a local session for this contact id, passing 1 as the second argument.
        LcFscSessionGetCmd sessionGetCmd = new LcFscSessionGetCmd(linkmanVO.getId(), 1);
        FscSessionVO maSessionVO = (FscSessionVO)Scheduler.syncSchedule(sessionGetCmd);

        // If there is no local session, a progress dialog blocks touches outside it while the
        // remote list is fetched.
        if(maSessionVO == null) {

            progress = new ProgressDialog(this);
            progress.setMessage("查询中...");
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            FscSessionListCmd sessionListCmd = new FscSessionListCmd(1, linkmanVO.getId());
            // Runs after the remote list command. It dismisses the progress dialog and repeats the
            // local lookup. If the session still isn't found, the user stays on this screen.
            sessionListCmd.setRespAfterDo(new IRespAfterDo(){
                @Override
                public void execute(){
                    progress.dismiss();

                    LcFscSessionGetCmd sessionGetCmd = new LcFscSessionGetCmd(linkmanVO.getId(), 1);
                    FscSessionVO maSessionVO = (FscSessionVO)Scheduler.syncSchedule(sessionGetCmd);

                    if(maSessionVO != null)
                        gotoChat(maSessionVO);

                }
            });
            // schedule, not syncSchedule, so enter returns at once and the callback above finishes
            // the flow.
            Scheduler.schedule(sessionListCmd);
        } else
            gotoChat(maSessionVO);
    }

    /*******************************************************************
     * 跳转到对话界面
     */
    private void gotoChat(FscSessionVO session) {

        Intent intent;

        // MainActivity opens the chat from the "sessionId" extra.
        intent = new Intent(this, MainActivity.class);

        intent.putExtra("sessionId", session.getId());

        this.startActivity(intent);
    }


    //删除联系人
    private void delete() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(
                getString(R.string.chs_title_alert)).setMessage(
                getString(R.string.chs_delete_confirm)).setNegativeButton(
                getString(R.string.chs_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(getString(R.string.chs_btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The delete completes before the navigation. finish then removes this
                        // screen, so Back can't return to the deleted contact.
                        Scheduler.syncSchedule(new FscLinkmanDeleteCmd(linkmanVO.getId()));
                        Intent intent = new Intent(DetailFriendActivity.this, MainActivity.class);
                        DetailFriendActivity.this.startActivity(intent);
                        DetailFriendActivity.this.finish();
                    }
                }).show();

    }

}
