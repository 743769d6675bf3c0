/*
 * Add-friend page offering three routes: search for a user, pick classmates from a linked class,
 * or scan a code. initViews wires each row to its target page. initHandler registers an
 * FSC_USER_GET handler that opens the non-friend detail page for the user carried in the message,
 * and onActivityResult passes the scan result to Utils.doResult. BaseActivity.onCreate calls
 * initHandler before this class's onCreate sets the layout, so the handler exists before any view
 * does.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

/**
 * Desc: 添加好友页面
 */
public class AddFriendActivity extends BaseCloseActivity {

    RelativeLayout addScan;

    RelativeLayout addFriend;

    RelativeLayout addClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friend);
        initViews();
    }

    /**
     * 页面初始化
     */
    private void initViews(){
        // Opens the user search page with a plain intent; unlike the scan row, it expects no
        // result.
        addFriend = (RelativeLayout) findViewById(R.id.add_friend_relative);
        addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addFriend = new Intent(AddFriendActivity.this,SearchUserActivity.class);
                AddFriendActivity.this.startActivity(addFriend);
            }
        });
        /*班级视图*/
        addClass = (RelativeLayout) findViewById(R.id.add_class_relative);
        addClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With more than one class, the user picks one in ClassListActivity (opType 3).
                // Otherwise the first class opens directly. No class shows a toast.
                List<FscClassVO> classList = BbiUtils.getUserClassList();
                if(classList.isEmpty()) {
                    showToast("您没有跟任何班级关联");
                    return;
                }

                if(classList.size() > 1) {
                    Intent addClass = new Intent(AddFriendActivity.this, ClassListActivity.class);
                    addClass.putExtra("opType", 3);
                    AddFriendActivity.this.startActivity(addClass);
                    return;
                }

                Intent intent = new Intent(AddFriendActivity.this, SearchClassUserActivity.class);
                intent.putExtra("classId", classList.get(0).getId());
                AddFriendActivity.this.startActivity(intent);
            }
        });
        /*扫描视图*/
        addScan = (RelativeLayout) findViewById(R.id.add_scan_relative);
        addScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is started for result with request code 1, so its outcome comes back
                // through onActivityResult. FLAG_ACTIVITY_CLEAR_TOP removes any activities above
                // an existing RqCodeActivity in the task, and hasChooseNode is passed as false.
                Intent intent = new Intent(AddFriendActivity.this, RqCodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("hasChooseNode", false);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 设置事件监听
     */
    @Override
    protected void initHandler() {
        // Registered through addHandler, so BaseActivity unregisters it in onDestroy. The message
        // object must be an FscUserVO, which is wrapped in a NoFriendModel of type
        // NON_FRIEND_APPLY for the detail page.
        BaseHandler userGetHandler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                FscUserVO userVO = (FscUserVO)msg.obj;
                Intent nUserIntent = new Intent(AddFriendActivity.this, DetailNonFriendActivity.class);

                NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_APPLY", userVO);
                nUserIntent.putExtra("model", model);
                AddFriendActivity.this.startActivity(nUserIntent);
            }
        };
        super.addHandler("FSC_USER_GET", userGetHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result code, including the scan's request code 1, is forwarded
        // unchanged to Utils.doResult along with this activity.
        Utils.doResult(requestCode, resultCode, data, AddFriendActivity.this);
    }
}
