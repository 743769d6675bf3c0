package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.BadgeView;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one row per chat session, inflating the layout id passed in as resource; the layout must
 * contain every view id looked up in getView.
 */
public class ChatListAdapter extends BaseAdapter {

	private Context mContext;
	private List<FscSessionVO> list = null;

	private ImgHandler imgHandler;

	/**
	 * Portrait path per msId, used only for type 1 sessions. An entry is added only when the
	 * linkman lookup returns a record, and this class never removes entries.
	 */
	private Map<Long, String> portraitCacheMap = new HashMap<Long, String>();

	private FscLinkmanVO myself = new FscLinkmanVO();
	public int resource;

	private String imgPath;

	public ChatListAdapter(Context mContext, List<FscSessionVO> list, int resource) {
		super();
		this.mContext = mContext;
		this.list = list;
		imgHandler = new ImgHandler(mContext);
		this.resource = resource;
		FscUserVO maUserVO = FscApp.instance.getMaUser();
		this.myself.setPortrait(maUserVO.getPortrait());
		imgPath = BbiUtils.getImgPath();
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		// A negative position returns null; a position at or past the list size still throws from
		// List.get.
		return position >= 0 ? this.list.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FscSessionVO maSessionVO = this.list.get(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(this.mContext).inflate(this.resource, null);
			viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.chat_list_adapter);
			viewHolder.tvHead = (ImageView) convertView.findViewById(R.id.head_icon);
			viewHolder.badge = (BadgeView) convertView.findViewById(R.id.session_item_badge);
			viewHolder.userName = (TextView) convertView.findViewById(R.id.user_name);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time);
			viewHolder.distrub = (ImageView) convertView.findViewById(R.id.do_not_disturb);
			viewHolder.lastMessage = (TextView) convertView.findViewById(R.id.last_message);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches set a background because rows are recycled. A row that was pinned (stickie
		// 1) would otherwise keep its colour when reused for an unpinned session. A null stickie
		// counts as unpinned.
		if (maSessionVO.getStickie() != null && maSessionVO.getStickie() == 1)
			viewHolder.relativeLayout.setBackgroundResource(R.color.disable);
		else
			viewHolder.relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.list_adapter_item));

		if (maSessionVO.getDoNotDisturb() != null && maSessionVO.getDoNotDisturb() == 1) {
			viewHolder.distrub.setVisibility(View.VISIBLE);
		} else {
			viewHolder.distrub.setVisibility(View.INVISIBLE);
		}

		// The badge is optional in the row layout, so layouts without session_item_badge skip this
		// block.
		if (viewHolder.badge != null) {
			if (maSessionVO.getUnreadCount() != null && maSessionVO.getUnreadCount() != 0) {
				FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(maSessionVO.getMsId());
				// Group public accounts get a dot (count -1) with a slightly wider left margin, 45
				// instead of 42. Other sessions show the actual unread count.
				if (publicUserVO != null && publicUserVO.getIsGroup()) {
					viewHolder.badge.setBadgeMargin(45, 5, 0, 0);
					viewHolder.badge.setBadgeCount(-1); // 小圆点
				} else {
					viewHolder.badge.setBadgeMargin(42, 5, 0, 0);
					viewHolder.badge.setBadgeCount(maSessionVO.getUnreadCount());
				}
			} else {
				// Resets a recycled row's badge, so a null or zero unread count never shows the
				// previous session's number.
				viewHolder.badge.setBadgeCount(0);
			}
		}

		viewHolder.userName.setText(maSessionVO.getMsName());
		viewHolder.lastMessage.setText(maSessionVO.getLastMsg());
		viewHolder.time.setText(timeMaker(maSessionVO.getModifiedDate()));

		Long msId = maSessionVO.getMsId();
		Integer type = maSessionVO.getType();

		// The type is unboxed here, so it must not be null. Types outside 1 to 5 leave the head
		// image untouched.
		if (1 == type) {
			// Stays empty when no linkman is found. That result is not cached, so the lookup runs
			// again on the next bind.
			String portrait = "";
			if (portraitCacheMap.containsKey(msId)) {
				imgHandler.displayImageUniversal(portraitCacheMap.get(msId), viewHolder.tvHead);
			} else {
				FscLinkmanVO linkmanVO = ((FscLinkmanVO) (Scheduler.syncSchedule(new LcLinkmanGetCmd(msId))));
				if (linkmanVO != null) {
					portrait = linkmanVO.getPortrait();
					portraitCacheMap.put(msId, portrait);
				}
				imgHandler.displayImageUniversal(portrait, viewHolder.tvHead);
			}
		} else if (2 == type) {
			FscChatGroupSessionVO groupSessionVO = (FscChatGroupSessionVO) Scheduler.syncSchedule(new LcFscChatGroupSessionGetCmd(msId));
			// Falls back to the session's own portrait when the group record is missing or its
			// portrait is the empty string.
			if (groupSessionVO == null || "".equals(groupSessionVO.getPortrait())) {
				imgHandler.displayImageUniversal(maSessionVO.getPortrait(), viewHolder.tvHead);
			} else {
				imgHandler.displayImageUniversal(groupSessionVO.getPortrait(), viewHolder.tvHead);
			}
		} else if (3 == type) {
			FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(msId);
			if (publicUserVO != null) {
				Integer sysPublicRes = BbiUtils.getSysPublicRes(publicUserVO.getCode());
				if (sysPublicRes != null) {
					viewHolder.tvHead.setImageResource(sysPublicRes);
				}
			}
		} else if (4 == type) {
			viewHolder.tvHead.setImageResource(R.drawable.search_class);
		} else if (5 == type) {
			FscChatTrgSessionVO trgSessionVO = BbiUtils.getFscTrgSession(maSessionVO.getSessionId());
			// Default image when no trg session is found for the session id.
			Integer sysTrgRes = R.drawable.subject_history;
			if (trgSessionVO != null) {
				sysTrgRes = BbiUtils.getSubjectImg(trgSessionVO.getSubjectId());
			}
			viewHolder.tvHead.setImageResource(sysTrgRes);
		}

		return convertView;
	}

	final static class ViewHolder {

		RelativeLayout relativeLayout;
		ImageView tvHead;
		TextView userName;
		CheckBox tvChecked;
		TextView time;
		TextView lastMessage;
		ImageView distrub;// 免打扰
		BadgeView badge;

	}

	/**
	 * Builds the row's time label. The date must not be null. The same day of month gives "HH:mm".
	 * A later day in the same WEEK_OF_MONTH gives a weekday name. A different week gives "MM-dd".
	 * Any other case gives "yyyy-MM-dd".
	 */
	private String timeMaker(Date date) {
		Calendar dayDate = Calendar.getInstance();
		dayDate.setTime(date);

		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		day = day - dayDate.get(Calendar.DAY_OF_MONTH);
		String weekStr = "";
		// Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so slot 0
		// is never read.
		String[] arr = new String[] { "", "上周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		String time = "";
		if (day == 0) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			time = sdf.format(date);
		} else if (day >= 1 && calendar.get(Calendar.WEEK_OF_MONTH) == dayDate.get(Calendar.WEEK_OF_MONTH)) {
			int i = dayDate.get(Calendar.DAY_OF_WEEK);
			weekStr = arr[i];
			time = weekStr;
		} else if (calendar.get(Calendar.WEEK_OF_MONTH) != dayDate.get(Calendar.WEEK_OF_MONTH)) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
			time = sdf.format(date);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			time = sdf.format(date);
		}
		return time;
	}

}
