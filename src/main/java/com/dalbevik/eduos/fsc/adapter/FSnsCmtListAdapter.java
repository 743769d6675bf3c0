/*
 * Renders feed comments as rows of "from-name, optional reply and to-name, comment", where each
 * name opens a message page and the comment is sized to the width the names leave. The current
 * user and the screen width are read once in the constructor. For each row, a user id equal to the
 * current user's shows the user's own name, any other id is resolved through
 * BbiUtils.getFscLinkman, and a to-user id of 0 marks a plain comment that hides the reply and
 * to-name views. The pixel widths of the shown names are measured and subtracted, along with 90dp,
 * from the screen width to set the comment's width.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.FSnsLinkmanMsgActivity;
import com.dalbevik.eduos.fsc.activity.FSnsMyMsgActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FaceConversionUtil;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

public class FSnsCmtListAdapter extends BaseAdapter{

	private List<FscSnsCommentVO> list;
	private Context mContext;
	/**
	 * Current user, compared with each comment's from and to ids to pick the own name and the
	 * target activity.
	 */
	private FscUserVO fscUserVO;
	private int screenWidth;
	
	public FSnsCmtListAdapter(Context context,List<FscSnsCommentVO> list) {
		this.fscUserVO = FscApp.instance.getMaUser();
		this.mContext = context;
		this.list = list;
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Pixel width read once; every row uses this value even if the display size changes later.
        this.screenWidth = display.getWidth();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FscSnsCommentVO model = list.get(position);
		ItemViewCache cache;
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_cmt_item ,null);
			cache = new ItemViewCache();
			cache.fromName = (TextView)convertView.findViewById(R.id.f_sns_cmt_item_from_name);
			cache.reply = (TextView)convertView.findViewById(R.id.f_sns_cmt_item_reply);
			cache.toName = (TextView)convertView.findViewById(R.id.f_sns_cmt_item_to_name);
			cache.cmt = (TextView)convertView.findViewById(R.id.f_sns_cmt_item_cmt);
			convertView.setTag(cache);
		} else {
			cache = (ItemViewCache)convertView.getTag();
		}
		
		//评论人不是本人
		float nameWidth = 0;
		// nameWidth sums the measured pixel widths of only the names that are shown, so hidden
		// views add nothing.
		if(!model.getFromUser().equals(fscUserVO.getId())) {
			FscLinkmanVO fromUser = BbiUtils.getFscLinkman(model.getFromUser());
			cache.fromName.setText(fromUser.getName());
			nameWidth = nameWidth + cache.fromName.getPaint().measureText(fromUser.getName());
			//如果没有回复人,则隐藏reply和toName
			if(model.getToUser().longValue() == 0) {
				cache.reply.setVisibility(View.GONE);
				cache.toName.setVisibility(View.GONE);
			} else {
				cache.reply.setVisibility(View.VISIBLE);
				cache.toName.setVisibility(View.VISIBLE);
				//回复的人不是本人
				if(!model.getToUser().equals(fscUserVO.getId())) {
					FscLinkmanVO toUser = BbiUtils.getFscLinkman(model.getToUser());
					cache.toName.setText(toUser.getName());
					nameWidth = nameWidth + cache.toName.getPaint().measureText(toUser.getName());
				//回复的人是本人
				}else {
					cache.toName.setText(fscUserVO.getName());
					nameWidth = nameWidth + cache.toName.getPaint().measureText(fscUserVO.getName());
				}
			}
		//评论人是本人
		} else {
			cache.fromName.setText(fscUserVO.getName());
			nameWidth = nameWidth + cache.fromName.getPaint().measureText(fscUserVO.getName());
			//如果没有回复人,则隐藏reply和toName
			if(model.getToUser().longValue() == 0) {
				cache.reply.setVisibility(View.GONE);
				cache.toName.setVisibility(View.GONE);
			} else {
				cache.reply.setVisibility(View.VISIBLE);
				cache.toName.setVisibility(View.VISIBLE);
				FscLinkmanVO toUser = BbiUtils.getFscLinkman(model.getToUser());
				cache.toName.setText(toUser.getName());
				nameWidth = nameWidth + cache.toName.getPaint().measureText(toUser.getName());
			}
		}
		//评论人点击事件
		cache.fromName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Long fromUser = model.getFromUser();
				Intent intent;
				//非本人
				if(!fromUser.equals(fscUserVO.getId())) {
					intent = new Intent(mContext ,FSnsLinkmanMsgActivity.class);
					intent.putExtra("linkmanId", fromUser);
				//本人
				} else {
					intent = new Intent(mContext ,FSnsMyMsgActivity.class);
				}
				mContext.startActivity(intent);
			}
		});
	
		//回复人点击事件
		cache.toName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Long toUser = model.getToUser();
				Intent intent;
				//无人回复或是本人
				if(toUser.equals(fscUserVO.getId()) || toUser.longValue() == 0){
					intent = new Intent(mContext ,FSnsMyMsgActivity.class);
				//非本人
				} else {
					intent = new Intent(mContext ,FSnsLinkmanMsgActivity.class);
					intent.putExtra("linkmanId", toUser);
				}
				mContext.startActivity(intent);
			}
		});
		
		//评论内容
		SpannableString  spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext, model.getComment());
		cache.cmt.setText(spannableString);
		
		//评论布局
		float cmtWidth = screenWidth - Util.DensityUtil.dip2px(mContext, 90) - nameWidth;
		// The float is truncated to whole pixels, and new params are set on each bind because the
		// name widths differ per row.
		LinearLayout.LayoutParams cmtLayout = new LinearLayout.LayoutParams((int)cmtWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		cache.cmt.setLayoutParams(cmtLayout);
		return convertView;
	}

	/**
	 * Holder kept in the row tag so the four TextViews are found only once per inflated row.
	 */
	private class ItemViewCache {
		public TextView fromName;
		public TextView reply;
		public TextView toName;
		public TextView cmt;
	}

}
