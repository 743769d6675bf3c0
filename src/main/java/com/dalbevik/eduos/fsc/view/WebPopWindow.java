/*
 * Builds a small drop-down popup with two rows. Share opens ChatShareActivity with the url, title
 * and shareCover values from params. Scan opens RqCodeActivity only while nodeStatus is the
 * not-completed label, and otherwise shows a toast. Either row dismisses the popup after acting,
 * and showPopupWindow toggles the popup open or shut against an anchor view.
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
import com.dalbevik.eduos.fsc.activity.ChatShareActivity;
import com.dalbevik.eduos.fsc.activity.RqCodeActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.Util;

import java.util.Map;

public class WebPopWindow extends PopupWindow {
	private View conentView;

	@SuppressLint("InflateParams")
	public WebPopWindow(final Activity context, final Map<String, Object> params) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.web_popup_window, null);
		setContentView(conentView);
		// 设置弹出窗体的宽
		setWidth(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 145.0F));
		// 设置弹出窗体的高
		setHeight(Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(), 102.0F));
		// 设置弹出窗体可点击
		setFocusable(true);
		setOutsideTouchable(true);
		// 刷新状态
		update();
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		setBackgroundDrawable(dw);
		LinearLayout share = (LinearLayout) conentView
				.findViewById(R.id.share);
		LinearLayout sao_sao = (LinearLayout) conentView
				.findViewById(R.id.sao_sao);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ChatShareActivity.class);
				// These keys must be present in params. A missing value makes toString throw
				// NullPointerException when the row is tapped.
				intent.putExtra("url", params.get("url").toString());
				intent.putExtra("title", params.get("title").toString());
				intent
						.putExtra("shareCover", params.get("shareCover")
								.toString());
				context.startActivity(intent);
				dismiss();
			}
		});

		sao_sao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// nodeStatus must be present and is compared as text against the not-completed
				// label; any other status falls through to the toast.
				if (params.get("nodeStatus").toString().equals("未完成")) {
					Intent intent = new Intent(context, RqCodeActivity.class);
					intent.putExtra("isAnswer", true);
					intent.putExtra("hasChooseNode", true);
					context.startActivity(intent);
				} else {
					String txt = "";
					// The cast unboxes type, so it must be a non-null Integer. Type 2 picks the
					// homework word for the toast, and any other value picks the exam-paper word.
					if ((Integer) params.get("type") == 2) {
						txt = "作业";
					} else {
						txt = "试卷";
					}
					Toast.makeText(context, txt + "已完成或已批改，无需再次扫描答案",
							Toast.LENGTH_SHORT).show();
				}
				dismiss();
			}
		});

	}

	/**
	 * 显示popupWindow
	 */
	public void showPopupWindow(View parent) {
		// A call while the popup is showing closes it instead of reopening it. The -86 dp x offset
		// moves the popup left of the anchor's left edge.
		if (!this.isShowing()) {
			// 以下拉方式显示popupwindow
			this.showAsDropDown(parent,
					Util.DensityUtil.dip2px(FscApp.instance.getApplicationContext(),
							-86.0F), 0);
		} else {
			this.dismiss();
		}
	}
}
