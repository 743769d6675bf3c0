/*
 * Collects feedback text in an EditText. The "保存" action, set up when the options menu is created,
 * reads the text at tap time and passes it to save, which shows a progress dialog that an outside
 * touch cannot cancel.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.dalbevik.eduos.fsc.R;

public class FeedBackActivity extends BaseCloseActivity {
    private EditText feedBack; // 意见内容
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back);

        feedBack = (EditText) findViewById(R.id.feed_back);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 保存
        setRightTxt("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strFeedBack = feedBack.getText().toString();
                save(strFeedBack);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    // 保存事件
    private void save(String strFeedBack) {
        // Each tap builds a new dialog, and the field keeps only the latest one.
        progress = new ProgressDialog(this);
        progress.setMessage("正在提交...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
