/*
 * A drop-down menu for an image message with forward and favorite actions, both driven by the
 * "msg" entry of the params map. Forward opens the session list with that message and type 3.
 * Favorite looks the image up on a background thread and dispatches the result under
 * "FSC_DISK_FILE_POST". Both actions close the popup at once. Sizing, focus, outside-touch
 * dismissal and the transparent background follow the same setup as the other popups here.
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
import com.dalbevik.eduos.fsc.activity.ChatSessionListActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ImgPopWindow extends PopupWindow{
    /**
     * Root of the inflated img_popup_window layout, which must contain the forward and favorite
     * ids.
     */
    private View conentView;

    @SuppressLint("InflateParams")
    public ImgPopWindow (final Activity context, final Map<String, Object> params) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.img_popup_window, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 145));
        // 设置弹出窗体的高
        this.setHeight(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 102));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        LinearLayout forward = (LinearLayout) conentView.findViewById(R.id.forward);
        LinearLayout favorite = (LinearLayout) conentView.findViewById(R.id.favorite);

        // 设置按钮监听
        forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatSessionListActivity.class);
                // The cast requires "msg" to be a String or absent; any other type throws
                // ClassCastException here.
                intent.putExtra("msg", (String)params.get("msg"));
                intent.putExtra("type", 3);
                context.startActivity(intent);
                ImgPopWindow.this.dismiss();
            }
        });

        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read on the UI thread into a final local so the worker thread can use it.
                final String msg = (String) params.get("msg");
                // 收藏：按路径查到资源服务器上的这张图片，由图片页（FSC_DISK_FILE_POST）存入网盘
                new Thread(new Runnable() {
                    public void run() {
                        // The lookup runs off the UI thread, and the popup is dismissed without
                        // waiting for it.
                        Map<String, Object> file = FileUtils.checkMd5(msg);
                        List<FscDiskFileVO> list = null;
                        // When the lookup returns null, list stays null and null is still
                        // dispatched, so the receiver must accept a null payload.
                        if (file != null) {
                            FscDiskFileVO diskFileVO = new FscDiskFileVO();
                            // Values are parsed from their string forms, so a fileSize of "20480"
                            // becomes 20480L. A non-numeric value throws NumberFormatException on
                            // this thread, and nothing is dispatched.
                            diskFileVO.setFileId(Long.parseLong(file.get("fileId").toString()));
                            diskFileVO.setFilePath(file.get("filePath").toString());
                            diskFileVO.setFileSize(Long.parseLong(file.get("fileSize").toString()));
                            // A single-element immutable list, so receivers cannot add to or
                            // remove from it.
                            list = Collections.singletonList(diskFileVO);
                        }
                        MsgDispater.dispatchMsg("FSC_DISK_FILE_POST", list);
                    }
                }).start();
                ImgPopWindow.this.dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Toggles like the other popups and places the menu 86 dp left of the anchor's left
            // edge.
            this.showAsDropDown(parent, Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), -86),
                    0);
        } else {
            this.dismiss();
        }
    }
}
