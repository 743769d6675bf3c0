/*
 * Lists group chat sessions, showing each group's name and a round avatar. For every row it looks
 * up the group's session record by the session's msId and uses that record's portrait. It falls
 * back to the session's own portrait when the record is missing or its portrait is empty.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupSessionGetCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.List;

/**
 * 群聊列表适配器
 * 
 */
public class ChatGroupListAdapter extends BaseAdapter {

	private List<FscSessionVO> list = null;
	private Context mContext;
	public int resource;
	private ImgHandler imgHandler;
	/**
	 * 
	 * 构造器
	 * 
	 * @param context
	 * @param list
	 * @param resource
	 */
	public ChatGroupListAdapter(Context context, List<FscSessionVO> list, int resource) {
		this.mContext = context;
		this.list = list;
		this.resource = resource;
		// stub_circle is the placeholder shown while avatars load.
		this.imgHandler = new ImgHandler(context, R.drawable.stub_circle);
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
	public View getView(int position, View view, ViewGroup parent) {
		final FscSessionVO maSessionVO = list.get(position);
		ViewHolder holder = null;
		// Views are looked up only when a row is first inflated, then reached through the tag when
		// the row view is reused.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(this.resource, null);
			holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.chat_group_list_adapter);
			holder.groupHead = (ImageView) view.findViewById(R.id.group_head_icon);
			holder.groupTitle = (TextView) view.findViewById(R.id.group_title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.groupTitle.setText(maSessionVO.getMsName());
		// Looked up on every getView call, including each time a row scrolls back into view.
		FscChatGroupSessionVO groupSessionVO = (FscChatGroupSessionVO)Scheduler.syncSchedule(new LcFscChatGroupSessionGetCmd(maSessionVO.getMsId()));
		// An empty string counts as no portrait, so a missing record and a record with portrait ""
		// both fall back to the session's portrait.
		if(null != groupSessionVO && !"".equals(groupSessionVO.getPortrait())) {
			imgHandler.displayImageCircle(groupSessionVO.getPortrait(), holder.groupHead);
		} else {
			imgHandler.displayImageCircle(maSessionVO.getPortrait(), holder.groupHead);
		}
		return view;
	}

	static final class ViewHolder {
		RelativeLayout relativeLayout;
		ImageView groupHead;
		TextView groupTitle;
	}
}
