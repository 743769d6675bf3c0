/*
 * A small drop-down menu with share, rename and move actions that apply to the files selected in a
 * disk list. The constructor sizes the popup in dp, makes it focusable and closable by an outside
 * touch, and ties each action to checks on selectList before starting the matching activity. Every
 * action dismisses the popup, whether or not it started anything. Move also fills the caller-owned
 * moveList in place, so the caller's list object holds the items being moved. showPopupWindow
 * either shows the popup below an anchor or closes it.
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
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.FDiskFileFolderActivity;
import com.dalbevik.eduos.fsc.activity.FSnsDiskFilePostActivity;
import com.dalbevik.eduos.fsc.activity.ModifySampleFieldActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.ArrayList;
import java.util.List;

public class DiskMorePopWindow extends PopupWindow{

    /**
     * Root of the inflated menu layout; the three action rows are looked up in it.
     */
    private View conentView;

    @SuppressLint("InflateParams")
    public DiskMorePopWindow(final Activity context, final List<FscDiskFileVO> selectList, final List<FscDiskFileVO> moveList) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are ignored and the size comes from
        // setWidth and setHeight.
        conentView = inflater.inflate(R.layout.disk_popup_window, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 85));
        // 设置弹出窗体的高
        this.setHeight(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 130));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable, together with the non-null background set below, lets
        // a touch outside the popup close it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        // disk_popup_window must contain all three ids, or the casts and listener calls that
        // follow fail.
        LinearLayout disk_share = (LinearLayout) conentView.findViewById(R.id.disk_share);
        LinearLayout disk_rename = (LinearLayout) conentView.findViewById(R.id.disk_rename);
        LinearLayout disk_move = (LinearLayout) conentView.findViewById(R.id.disk_move);

        // 设置按钮监听
        disk_share.setOnClickListener(new View.OnClickListener() {
            // Share accepts exactly one selected item and rejects it if getIsParent() is 1; the
            // file's id, name, type, size and path are then passed as extras.
            public void onClick(View v) {
                // 分享功能
                if(selectList.isEmpty()) {
                    Toast.makeText(context, "请选择文件", Toast.LENGTH_SHORT).show();
                } else if(selectList.size() > 1) {
                    Toast.makeText(context, "一次只能分享一个文件", Toast.LENGTH_SHORT).show();
                }else {
                    FscDiskFileVO diskFileVO = selectList.get(0);
                    if(diskFileVO.getIsParent() == 1) {
                        Toast.makeText(context, "无法分享文件夹", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(context, FSnsDiskFilePostActivity.class);
                        intent.putExtra("fileId", diskFileVO.getFileId());
                        intent.putExtra("fileName", diskFileVO.getFileName());
                        intent.putExtra("fileType", diskFileVO.getFileType());
                        intent.putExtra("fileSize", diskFileVO.getFileSize());
                        intent.putExtra("filePath", diskFileVO.getFilePath());
                        context.startActivity(intent);
                    }
                }
                // Reached on every branch, including the error toasts, so a rejected action still
                // closes the menu.
                DiskMorePopWindow.this.dismiss();
            }
        });

        disk_rename.setOnClickListener(new View.OnClickListener() {
            // Rename accepts exactly one item of either kind and passes the field key
            // "diskFileName", the current name and the type; the file id is not passed.
            public void onClick(View v) {
                // 重命名
                if(selectList.isEmpty()) {
                    Toast.makeText(context, "请选择文件", Toast.LENGTH_SHORT).show();
                } else if(selectList.size() > 1) {
                    Toast.makeText(context, "只能对单个文件进行修改", Toast.LENGTH_SHORT).show();
                } else {
                    FscDiskFileVO diskFileVO = selectList.get(0);
                    Intent intent = new Intent(context, ModifySampleFieldActivity.class);
                    intent.putExtra("field", "diskFileName");
                    intent.putExtra("diskFileName", diskFileVO.getFileName());
                    intent.putExtra("diskFileType", diskFileVO.getFileType());
                    context.startActivity(intent);
                }
                DiskMorePopWindow.this.dismiss();
            }
        });

        disk_move.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 移动
                if(selectList.isEmpty()) {
                    Toast.makeText(context, "请选择文件", Toast.LENGTH_SHORT).show();
                }else {
                    // Clearing first makes moveList equal to the current selection: if a previous
                    // move left three items and two are now selected, it ends with those two.
                    moveList.clear();
                    moveList.addAll(selectList);
                    ArrayList<String> folderIdList = new ArrayList<String>();
                    Intent intent = new Intent(context, FDiskFileFolderActivity.class);
                    // Only items with isParent equal to 1 add their ids, as strings; for example,
                    // two files plus one folder with id 7 give ["7"].
                    for(FscDiskFileVO diskFileVO : selectList) {
                        if(diskFileVO.getIsParent() == 1) {
                            folderIdList.add(diskFileVO.getId().toString());
                        }
                    }
                    intent.putStringArrayListExtra("folderIdList", folderIdList);
                    context.startActivity(intent);
                }
                DiskMorePopWindow.this.dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Calling this while the popup is showing closes it, so the same button opens and closes
        // it. When shown, it sits 2 dp left of and 8 dp below the anchor.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), -2),
                    Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 8));
        } else {
            this.dismiss();
        }
    }
}
