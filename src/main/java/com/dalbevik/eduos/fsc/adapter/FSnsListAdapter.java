/*
 * Binds teaching-circle posts to rows and wires every action on them. getView fills in publisher,
 * content and time, and helpers fill content, likes and comments. Likes and comments are read
 * synchronously through Scheduler.syncSchedule on every bind. Deleting a post schedules an
 * asynchronous command, and the reply button opens the like/comment popup. Tapping a comment opens
 * either a delete dialog for one's own comment or a reply input addressed to its author. Rows are
 * recycled, so each helper resets the visibility of the views it owns.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.DetailDiskFileActivity;
import com.dalbevik.eduos.fsc.activity.FSnsLinkmanMsgActivity;
import com.dalbevik.eduos.fsc.activity.FSnsMyMsgActivity;
import com.dalbevik.eduos.fsc.activity.ImgShowActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgDelCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.utils.FaceConversionUtil;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.view.InputDialog;
import com.dalbevik.eduos.fsc.view.SnsCmtDelDialog;
import com.dalbevik.eduos.fsc.view.SnsCmtDialog;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 教学圈消息列表：发布人、内容（文字 1、图片 2、网盘文件 3、网页 4）、时间、点赞人、评论。
 * mode：0 我的消息，1 联系人的消息，2 教学圈（点头像进入此人的消息页）。
 * 自己的消息可删除；评论按钮弹出点赞/评论菜单（SnsCmtDialog）；点自己的评论可删除，点别人的评论可回复。
 */
public class FSnsListAdapter extends BaseAdapter {

	/**
	 * Used only to work out how many grid rows, and so how much height, the image block needs.
	 */
	private static final int IMG_COLUMNS = 3;

	private Activity mContext;
	private List<FscSnsMsgVO> list;
	private int mode;
	private ListView hostView;
	/**
	 * Read once in the constructor; isMine, getUserName, openUserMsg and the comment click all
	 * compare against this user's id.
	 */
	private FscUserVO fscUserVO;
	private ImgHandler imgHandler;

	public FSnsListAdapter(Activity context, List<FscSnsMsgVO> list, int mode, ListView hostView) {
		this.mContext = context;
		this.list = list;
		this.mode = mode;
		this.hostView = hostView;
		this.fscUserVO = FscApp.instance.getMaUser();
		this.imgHandler = new ImgHandler(context, R.drawable.img_default);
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
		final FscSnsMsgVO model = list.get(position);
		final ItemViewCache cache;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_item, null);
			cache = new ItemViewCache();
			cache.portrait = (ImageView) convertView.findViewById(R.id.f_sns_item_portrait);
			cache.name = (TextView) convertView.findViewById(R.id.f_sns_item_name);
			cache.msg = (TextView) convertView.findViewById(R.id.f_sns_item_msg);
			cache.imgs = (GridView) convertView.findViewById(R.id.f_sns_item_imgs);
			cache.link = (LinearLayout) convertView.findViewById(R.id.f_sns_item_link);
			cache.linkImg = (ImageView) convertView.findViewById(R.id.f_sns_item_link_img);
			cache.linkTitle = (TextView) convertView.findViewById(R.id.f_sns_item_link_title);
			cache.time = (TextView) convertView.findViewById(R.id.f_sns_item_time);
			cache.del = (TextView) convertView.findViewById(R.id.f_sns_item_del);
			cache.reply = (TextView) convertView.findViewById(R.id.f_sns_item_reply);
			cache.praise = (TextView) convertView.findViewById(R.id.f_sns_item_praise);
			cache.cmtList = (ListView) convertView.findViewById(R.id.f_sns_item_cmt_list);
			convertView.setTag(cache);
		} else {
			cache = (ItemViewCache) convertView.getTag();
		}
		final View rowView = convertView;

		// 发布人
		final Long createdBy = model.getCreatedBy();
		// Own posts show the delete button; for others it is hidden, though its listener is still
		// set below.
		boolean isMine = createdBy.equals(fscUserVO.getId());
		if (isMine) {
			imgHandler.displayMyPortrait(cache.portrait);
			cache.name.setText(fscUserVO.getName());
			cache.del.setVisibility(View.VISIBLE);
		} else {
			// 联系人尚未同步到本地时只显示默认头像
			FscLinkmanVO linkmanVO = BbiUtils.getFscLinkman(createdBy);
			imgHandler.displayImageUniversal(linkmanVO == null ? null : linkmanVO.getPortrait(), cache.portrait);
			cache.name.setText(linkmanVO == null ? "" : linkmanVO.getName());
			cache.del.setVisibility(View.GONE);
		}
		// mode is fixed for the adapter, so in modes 0 and 1 no row ever gets these listeners.
		if (mode == 2) {
			View.OnClickListener userClick = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openUserMsg(createdBy);
				}
			};
			cache.portrait.setOnClickListener(userClick);
			cache.name.setOnClickListener(userClick);
		}

		// 内容
		setContent(cache, model);

		if (model.getCreatedDate() != null) {
			cache.time.setText(DateUtils.getTimeRecorderMsg(model.getCreatedDate()));
		} else {
			cache.time.setText("");
		}

		// A confirmed delete only schedules FscSnsMsgDelCmd; this adapter does not remove the row
		// itself.
		cache.del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog dialog = new AlertDialog(mContext, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
				dialog.setContentResId(R.string.confirm_del);
				dialog.setConfirmClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Scheduler.schedule(new FscSnsMsgDelCmd(model.getId()));
					}
				});
				dialog.show();
			}
		});

		// rowView is passed so the popup knows where this row ends on screen.
		cache.reply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCmtMenu(v, rowView, model);
			}
		});

		setPraise(cache, model);
		setComment(cache, model);
		return convertView;
	}

	private void setContent(ItemViewCache cache, final FscSnsMsgVO model) {
		// A null type is shown as plain text.
		int msgType = model.getMsgType() == null ? 1 : model.getMsgType();
		String text = model.getMsg();
		// Both blocks are hidden first, so a recycled row does not keep the previous post's images
		// or link.
		cache.imgs.setVisibility(View.GONE);
		cache.link.setVisibility(View.GONE);
		if (msgType == 2) {
			setImages(cache, model.getResPath());
		} else if (msgType == 3 || msgType == 4) {
			try {
				// For types 3 and 4, msg holds JSON, and the visible text becomes its "msg" field.
				// If parsing fails, the link stays hidden and the raw string is shown as text.
				final JSONObject json = new JSONObject(model.getMsg());
				text = json.optString("msg");
				cache.link.setVisibility(View.VISIBLE);
				if (msgType == 3) {
					setDiskFile(cache, json);
				} else {
					final String title = json.optString("title");
					final String url = json.optString("url");
					final String imgPath = json.optString("imgPath");
					imgHandler.displayImage(BbiUtils.getImgPath(), imgPath, cache.linkImg);
					cache.linkTitle.setText(title);
					cache.link.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Utils.openWebPaper(mContext, title, url, imgPath);
						}
					});
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (text == null || text.length() == 0) {
			cache.msg.setVisibility(View.GONE);
		} else {
			cache.msg.setVisibility(View.VISIBLE);
			cache.msg.setText(FaceConversionUtil.getInstace().getExpressionString(mContext, text));
		}
	}

	/**
	 * 图片九宫格，resPath 为逗号分隔的图片名；点图片进入大图浏览
	 */
	private void setImages(ItemViewCache cache, String resPath) {
		if (resPath == null || resPath.length() == 0) {
			return;
		}
		// Each comma-separated name becomes one image, e.g. "a.jpg,b.jpg" gives two.
		final ArrayList<String> imgList = new ArrayList<String>(Arrays.asList(resPath.split(",")));
		cache.imgs.setVisibility(View.VISIBLE);
		cache.imgs.setAdapter(new FSnsImgListAdapter(mContext, imgList));
		// 列表中的GridView要按行数给出高度，图片边长100dp，间距4dp
		int rows = (imgList.size() + IMG_COLUMNS - 1) / IMG_COLUMNS;
		ViewGroup.LayoutParams params = cache.imgs.getLayoutParams();
		// Example: 4 images give rows = (4+2)/3 = 2, so the height is 2*100dp + 1*4dp = 204dp, in
		// pixels.
		params.height = rows * Util.DensityUtil.dip2px(mContext, 100) + (rows - 1) * Util.DensityUtil.dip2px(mContext, 4);
		cache.imgs.setLayoutParams(params);
		cache.imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mContext, ImgShowActivity.class);
				// The whole list and the tapped index are passed, so the viewer can page through
				// all images of the post.
				intent.putStringArrayListExtra("imgPathList", imgList);
				intent.putExtra("selectIndex", position);
				intent.putExtra("showMenu", false);
				intent.putExtra("showPopWindow", true);
				mContext.startActivity(intent);
			}
		});
	}

	private void setDiskFile(ItemViewCache cache, final JSONObject json) {
		final String fileType = json.optString("fileType");
		final String filePath = json.optString("filePath");
		// The type is compared in lower case, but the original fileType string is passed on to the
		// detail page.
		String type = fileType.toLowerCase();
		// These types preview the file itself from filePath; any other type gets an icon chosen by
		// FileUtils.judgeFileType.
		if (type.equals("jpg") || type.equals("jpe") || type.equals("jpeg") || type.equals("png") || type.equals("ico")) {
			imgHandler.displayImageUniversal(filePath, cache.linkImg);
		} else {
			FileUtils.judgeFileType(type, cache.linkImg);
		}
		cache.linkTitle.setText(json.optString("fileName"));
		cache.link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, DetailDiskFileActivity.class);
				intent.putExtra("fileId", json.optLong("fileId"));
				intent.putExtra("fileName", json.optString("fileName"));
				intent.putExtra("fileType", fileType);
				// The size is formatted here, so the detail page receives text, not a byte count.
				intent.putExtra("fileSize", DetailDiskFileActivity.formatFileSize(json.optLong("fileSize")));
				intent.putExtra("filePath", filePath);
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 点赞人姓名
	 */
	private void setPraise(ItemViewCache cache, FscSnsMsgVO model) {
		// One query per bind, on the calling thread.
		List<FscSnsPraiseVO> praiseList = Scheduler.syncSchedule(new LcFscSnsPraiseListCmd(model.getId()));
		StringBuilder names = new StringBuilder();
		for (FscSnsPraiseVO praiseVO : praiseList) {
			String name = getUserName(praiseVO.getUserId());
			// Users who are neither the current user nor a local contact are skipped, so a post
			// liked only by such users shows no like line. Example: likes from the current user
			// and an unknown user show "赞：" followed by the current user's name alone.
			if (name != null) {
				names.append(names.length() == 0 ? "" : "，").append(name);
			}
		}
		if (names.length() == 0) {
			cache.praise.setVisibility(View.GONE);
		} else {
			cache.praise.setVisibility(View.VISIBLE);
			cache.praise.setText("赞：" + names);
		}
	}

	/**
	 * 评论列表：点自己的评论删除，点别人的评论回复此人
	 */
	private void setComment(ItemViewCache cache, final FscSnsMsgVO model) {
		final List<FscSnsCommentVO> cmtList = Scheduler.syncSchedule(new LcFscSnsCommentListCmd(model.getId()));
		if (cmtList.isEmpty()) {
			cache.cmtList.setVisibility(View.GONE);
			return;
		}
		Collections.sort(cmtList, new Comparator<FscSnsCommentVO>() {
			@Override
			public int compare(FscSnsCommentVO lhs, FscSnsCommentVO rhs) {
				// Ascending id order; every comment id must be non-null.
				return lhs.getId().compareTo(rhs.getId());
			}
		});
		cache.cmtList.setVisibility(View.VISIBLE);
		cache.cmtList.setAdapter(new FSnsCmtListAdapter(mContext, cmtList));
		ListViewUtils.setListViewBasedOnChildren(cache.cmtList, 0);
		cache.cmtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// cmtList is the same sorted list handed to FSnsCmtListAdapter, so position picks
				// the tapped comment.
				FscSnsCommentVO commentVO = cmtList.get(position);
				if (commentVO.getFromUser().equals(fscUserVO.getId())) {
					new SnsCmtDelDialog(mContext, R.style.NoTitleDialog, commentVO).show();
				} else {
					// The reply goes to the comment's author, not to the post's author.
					showInput(model, commentVO.getFromUser());
				}
			}
		});
	}

	private String getUserName(Long userId) {
		// Returns null for a user with no local contact record; setPraise skips those.
		if (userId.equals(fscUserVO.getId())) {
			return fscUserVO.getName();
		}
		FscLinkmanVO linkmanVO = BbiUtils.getFscLinkman(userId);
		return linkmanVO == null ? null : linkmanVO.getName();
	}

	private void openUserMsg(Long userId) {
		Intent intent;
		// One's own id opens one's own message page with no extras; anyone else needs linkmanId.
		if (userId.equals(fscUserVO.getId())) {
			intent = new Intent(mContext, FSnsMyMsgActivity.class);
		} else {
			intent = new Intent(mContext, FSnsLinkmanMsgActivity.class);
			intent.putExtra("linkmanId", userId);
		}
		mContext.startActivity(intent);
	}

	/**
	 * 在评论按钮左侧弹出点赞/评论菜单
	 */
	private void showCmtMenu(View anchor, View rowView, FscSnsMsgVO model) {
		View menuView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_reply_menu, null);
		int[] rowLocation = new int[2];
		// The row's screen top plus its height, passed below, is the screen y of the row's bottom
		// edge.
		rowView.getLocationOnScreen(rowLocation);
		// 评论输入框弹出后，列表滚动到此行的底部
		SnsCmtDialog dialog = new SnsCmtDialog(menuView, mContext, model, rowLocation[1] + rowView.getHeight());
		dialog.setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.setOutsideTouchable(true);
		// The menu is not shown yet, so it is measured without constraints to learn its size
		// before positioning.
		menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// x puts the menu's right edge at the anchor's left edge, and y centres it vertically on
		// the anchor. Example: an anchor at (600, 1000), 60px high, with a 300x80 menu gives (300,
		// 990).
		dialog.showAtLocation(hostView, Gravity.NO_GRAVITY, location[0] - menuView.getMeasuredWidth(),
				location[1] + (anchor.getHeight() - menuView.getMeasuredHeight()) / 2);
	}

	/**
	 * 回复某人的评论：在页面底部弹出输入框
	 */
	@SuppressWarnings("deprecation")
	private void showInput(FscSnsMsgVO model, Long toUser) {
		View popupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input, null);
		InputDialog inputDialog = new InputDialog(popupView, mContext, model, toUser);
		inputDialog.setTouchable(true);
		inputDialog.setOutsideTouchable(true);
		inputDialog.setFocusable(true);
		inputDialog.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		inputDialog.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
		inputDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// The host activity's layout must contain R.id.f_sns_bottom; the input is placed 50dp
		// above that view's top edge.
		View bottomView = mContext.findViewById(R.id.f_sns_bottom);
		int[] location = new int[2];
		bottomView.getLocationOnScreen(location);
		inputDialog.showAtLocation(hostView, Gravity.TOP, 0, location[1] - Util.DensityUtil.dip2px(mContext, 50));

		InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the soft keyboard for the newly focused input.
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		// Notifies MsgDispater listeners under this key once the input is showing.
		MsgDispater.dispatchMsg("FSC_SNS_MSG_OPEM_CMT");
	}

	private static class ItemViewCache {
		ImageView portrait;
		TextView name;
		TextView msg;
		GridView imgs;
		LinearLayout link;
		ImageView linkImg;
		TextView linkTitle;
		TextView time;
		TextView del;
		TextView reply;
		TextView praise;
		ListView cmtList;
	}
}
