/*
 * A popup window that fills the chat_sub_menu_list ListView inside the given content view with the
 * item names of a FscPublicMenuVO list. Tapping a row closes the popup and dispatches
 * CHAT_PUBLIC_SUB_MENU_CLICK with the tapped item. The click handler and the adapter read the same
 * list instance, so a row's position always indexes the item it shows.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;

import java.util.List;

public class SubMenuDialog extends PopupWindow {
	private View contentView;
	private List<FscPublicMenuVO> subMenuList; 

	public SubMenuDialog(View contentView, int width, int height, boolean focusable, final Context context, final List<FscPublicMenuVO> subMenuList) {
		super(contentView, width, height, focusable);
		this.contentView = contentView;
		this.subMenuList = subMenuList;
		
		ListView listView = (ListView)contentView.findViewById(R.id.chat_sub_menu_list);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The popup is dismissed before the message is sent, so handlers run with it
				// already closed.
				SubMenuDialog.this.dismiss();
				
				// The constructor's list parameter is used directly, the same instance given to
				// the adapter.
				FscPublicMenuVO menuVO = subMenuList.get(position);
				MsgDispater.dispatchMsg("CHAT_PUBLIC_SUB_MENU_CLICK", menuVO);
			}
		});
        ChatSubMenuAdapter chatSubMenuAdapter = new ChatSubMenuAdapter(context, subMenuList);
        listView.setAdapter(chatSubMenuAdapter);

	}
	
	public class ChatSubMenuAdapter extends BaseAdapter {
		private Context mContext;
		private List<FscPublicMenuVO> subMenuList;

		public ChatSubMenuAdapter(Context mContext, List<FscPublicMenuVO> subMenuList) {
			super();
			this.mContext = mContext;
			this.subMenuList = subMenuList;
		}

		@Override
		public int getCount() {
			// Row count follows the list's current size, so the list must not be null.
			return subMenuList.size();
		}

		@Override
		public Object getItem(int position) {
			return subMenuList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is simply the position. The click handler uses position too.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			// Each call inflates a new chat_sub_menu_item row rather than reusing convertView.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.chat_sub_menu_item, null);

			TextView name = (TextView)convertView.findViewById(R.id.chat_sub_menu_name);
			
			FscPublicMenuVO menuVO = subMenuList.get(position); 
			name.setText(menuVO.getItemName());
			
			return convertView;
		}
	}
}
