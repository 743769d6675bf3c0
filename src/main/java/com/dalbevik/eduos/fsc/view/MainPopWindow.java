/*
 * The main screen's drop-down menu, with entries to create a group chat, scan a code and add a
 * friend. Each entry starts its activity and then dismisses the popup. The popup is 145 × 145 dp,
 * focusable, closes on an outside touch and has a transparent background. showPopupWindow either
 * shows it or closes it.
 */
package com.dalbevik.eduos.fsc.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.AddFriendActivity;
import com.dalbevik.eduos.fsc.activity.ChatGroupPostActivity;
import com.dalbevik.eduos.fsc.activity.RqCodeActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.Util;

public class MainPopWindow extends PopupWindow{

    private View conentView;

    @SuppressLint("InflateParams")
    public MainPopWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.main_popup_window, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 145));
        // 设置弹出窗体的高
        this.setHeight(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 145));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // main_popup_window must contain these three ids.
        LinearLayout group_chat = (LinearLayout) conentView.findViewById(R.id.group_chat);
        LinearLayout sao_sao = (LinearLayout) conentView.findViewById(R.id.sao_sao);
        LinearLayout add_friends = (LinearLayout) conentView.findViewById(R.id.add_friends);

        // 设置按钮监听
        group_chat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 创建群组
                Intent intent = new Intent(context, ChatGroupPostActivity.class);
                context.startActivity(intent);
                MainPopWindow.this.dismiss();
            }
        });

        add_friends.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 添加好友
                Intent intent = new Intent(context, AddFriendActivity.class);
                context.startActivity(intent);
                MainPopWindow.this.dismiss();
            }
        });

        sao_sao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 扫一扫
                Intent intent = new Intent(context, RqCodeActivity.class);
                intent.putExtra("hasChooseNode", false);
                // Started for a result with request code 1, so the hosting Activity, which is why
                // the constructor takes an Activity, receives the scan result and must check for
                // that code.
                context.startActivityForResult(intent, 1);
                MainPopWindow.this.dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Toggles like the other popups and sets the menu 86 dp left of the anchor's left
            // edge, level with its bottom.
            this.showAsDropDown(parent, Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), -86),
                    0);
        } else {
            this.dismiss();
        }
    }
}
