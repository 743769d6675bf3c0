/*
 * Lets the user pick contacts to start a new group chat, or to add to an existing one when a
 * sessionId extra is given. onCreate gathers candidates into a map keyed by user id: other
 * teachers (only when the user is a teacher) and members of the user's classes, never the user.
 * initViews then adds the linkman list and removes people already in the group. It sorts the rest
 * by pinyin and wires up search, the side letter bar and the selected-contact strip, all sharing
 * checkedList. The confirm action schedules a post or patch command and shows a progress dialog. A
 * handler registered for the matching result code then opens ChatActivity with the returned
 * session id and closes this screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.GroupSelectListAdapter;
import com.dalbevik.eduos.fsc.adapter.SortAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeacherListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscGroupSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscGroupSessionPostCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.CharacterParser;
import com.dalbevik.eduos.fsc.handle.LinkmanPinyinComparator;
import com.dalbevik.eduos.fsc.handle.SideBar;
import com.dalbevik.eduos.fsc.method.ClickableMovementMethod;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.HorizontalListView;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatGroupPostActivity extends BaseCloseActivity {
	
	private CharacterParser characterParser;
	/**
	 * Holds the current selection. It is the same list given to GroupSelectListAdapter, and
	 * confirm reads it to build the member list.
	 */
	private List<FscLinkmanVO> checkedList = new ArrayList<FscLinkmanVO>();
	private List<FscLinkmanVO> sourceDataList = new ArrayList<FscLinkmanVO>();
	/**
	 * Keyed by user id, so a person found in several sources appears once. A later put replaces
	 * the earlier entry, including its display name.
	 */
	private Map<Long,Object> sourceDataMap = new HashMap<Long,Object>();
	private LinkmanPinyinComparator linkmanPinyinComparator;
	private SortAdapter adapter;
	/**
	 * Non-null only when a non-zero sessionId extra was given. On confirm, that choice decides
	 * between updateGroup and createGroup.
	 */
	private List<FscLinkmanVO> groupUserList;
	
	private ProgressDialog progress;
	private Long sessionId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch_group_chat);
		
		FscUserVO fscUserVO = super.getFscUserVO();
		Long userId = fscUserVO.getId();
		
		// 当前用户为老师时，将其他老师添加进可选择列表。
		List<FscTeacherVO> fscTeacherVOList =  new ArrayList<FscTeacherVO>();
		// Non-teachers keep the empty list, so the loop below adds no teachers for them.
		if (fscUserVO.isTeacher()) {
			fscTeacherVOList = (List<FscTeacherVO>) Scheduler.syncSchedule(new LcFscTeacherListCmd());
		}
		for (FscTeacherVO teacher : fscTeacherVOList) {
			if (!teacher.getId().equals(userId)) {
				FscLinkmanVO linkman = new FscLinkmanVO();
				linkman.setId(teacher.getId());
				linkman.setName(teacher.getName());
				linkman.setPortrait(teacher.getPortrait());
				linkman.setSortLetters(teacher.getSortLetters());
				sourceDataMap.put(linkman.getId(), linkman);
			}
		}
		
		// 用户所在的班级
		List<FscClassVO> fscClassVOs = BbiUtils.getUserClassList();
		for (FscClassVO classVO : fscClassVOs) {
			// 返回班级用户列表
			List<FscClassUserVO> classUserVOs = (List<FscClassUserVO>) Scheduler.syncSchedule(new LcFscClassUserListCmd(classVO.getId()));
			for (FscClassUserVO classUserVO : classUserVOs) {
				if (!classUserVO.getId().equals(userId)) {
					FscLinkmanVO linkman = new FscLinkmanVO();
					linkman.setId(classUserVO.getId());
					linkman.setPortrait(classUserVO.getPortrait());
					linkman.setSortLetters(classUserVO.getSortLetters());
					// Teachers see each class user with the subject and "老师" appended, parents see
					// the student's name and "家长", and other users see the plain name.
					if (fscUserVO.isTeacher()) {
						linkman.setName(classUserVO.getName()+"("+classUserVO.getSubjectName()+"老师" + ")");
					}else if (fscUserVO.isParents()) {
						linkman.setName(classUserVO.getName()+"("+classUserVO.getStudentName()+"家长" + ")");
					}else{
						linkman.setName(classUserVO.getName());
					}
					sourceDataMap.put(linkman.getId(), linkman);
				}
			}
		}
		
		sessionId = super.getIntent().getLongExtra("sessionId", 0L);
		// 0L is the missing-extra default and means a new group, so no existing members are
		// loaded.
		if (!sessionId.equals(0L)) {
			groupUserList = (List<FscLinkmanVO>) Scheduler.syncSchedule(new LcFscChatGroupLinkmanListCmd(sessionId));
		}
		initViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.confirm_mune, menu);
		super.setRightTxt("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The branch depends on the id of the first item inflated from confirm_mune, not
				// on which view was clicked.
				switch (menu.getItem(0).getItemId()) {
				case android.R.id.home:
						ChatGroupPostActivity.this.finish();
						break;
				case R.id.confirm:
					if(!checkedList.isEmpty()){
						// 处理成员变更
						if (groupUserList != null) {
							updateGroup();
						} else {
							createGroup();
						}
					} else {
						// A duration of 0 is Toast.LENGTH_SHORT.
						Toast.makeText(getApplicationContext(), "请选择组员", 0).show();
					}
					break;
				default:
					break;
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void initHandler() {
		final ChatGroupPostActivity activity = this;
		
		// Both handlers expect msg.obj to be the session id as a Long. They dismiss the progress
		// dialog that createGroup or updateGroup created before the result arrived.
		BaseHandler groupSessionPostHandler = new BaseHandler(this){
			@Override
			public void handleMessage(Message msg) {
				Long sessionId =  (Long)msg.obj;
				progress.dismiss();
				Intent intent=new Intent(MainActivity.instance,ChatActivity.class);
				intent.putExtra("sessionId", sessionId);
				startActivity(intent);
				activity.finish();
			};
		};
		super.addHandler("CHAT_GROUP_SESSION_POST_CODE", groupSessionPostHandler);
		
		BaseHandler groupSessionPatchHandler = new BaseHandler(this){
			@Override
			public void handleMessage(Message msg) {
				Long sessionId =  (Long)msg.obj;
				progress.dismiss();
				Intent intent = new Intent(MainActivity.instance, ChatActivity.class);
				intent.putExtra("sessionId", sessionId);
				startActivity(intent);
				activity.finish();
			};
		};
		super.addHandler("CHAT_GROUP_SESSION_PATCH_CODE", groupSessionPatchHandler);
		
	}
	
	private void createGroup() {
		FscUserVO fscUserVO = super.getFscUserVO();
		String userName = fscUserVO.getName();
		Long userId = fscUserVO.getId();
		
		List<FscChatGroupUserVO> groupUserList = new ArrayList<FscChatGroupUserVO>();
		// The name starts with the current user's name, followed by each chosen name after "、".
		// For example, user A choosing B and C gives "A、B、C".
		StringBuffer sb = new StringBuffer(userName);
		for (final FscLinkmanVO maLinkmanVO : checkedList) {
			FscChatGroupUserVO userVO = new FscChatGroupUserVO();
			userVO.setUserId(maLinkmanVO.getId());
			userVO.setInviterId(userId);
			groupUserList.add(userVO);
			sb.append("、").append(maLinkmanVO.getName());
		}
		String groupName = sb.toString();
		// Longer names are cut to their first 50 characters.
		if(groupName.length()>50){
			groupName = groupName.substring(0, 50);
		}
		Scheduler.schedule(new FscGroupSessionPostCmd(groupName, groupUserList));
		progress = new ProgressDialog(ChatGroupPostActivity.this);
		progress.setMessage("创建中...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
	}

	private void updateGroup() {
		Long userId = super.getFscUserVO().getId();
		List<FscChatGroupUserVO> groupUserList = new ArrayList<FscChatGroupUserVO>();
		StringBuffer sb=new StringBuffer();
		
		for (FscLinkmanVO maLinkmanVO : checkedList) {
			FscChatGroupUserVO userVO = new FscChatGroupUserVO();
			userVO.setUserId(maLinkmanVO.getId());
			userVO.setInviterId(userId);
			groupUserList.add(userVO);
			sb.append("、").append(maLinkmanVO.getName());
		}
		// Each name was added with a leading "、", so substring(1) drops the first separator. For
		// example, "、B、C" becomes "B、C". This cannot fail on an empty buffer, because confirm
		// calls this only when checkedList is non-empty.
		Scheduler.schedule(new FscGroupSessionPatchCmd(sessionId, 
				sb.substring(1), groupUserList, "GROUP_USER_PATCH"));
		progress = new ProgressDialog(ChatGroupPostActivity.this);
		progress.setMessage("邀请中...");
		progress.setCanceledOnTouchOutside(false);
		progress.show();
	}
	
	private void initViews() {
		//实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		linkmanPinyinComparator = new LinkmanPinyinComparator();
		
		final ListView sortListView = (ListView) findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// A row tap is routed through the row's checkbox, so tapping the row and tapping
				// the box take the same selection path.
				CheckBox checkBox=(CheckBox) view.findViewById(R.id.checkbox_group_chat);
				checkBox.performClick();
				
			}
		});
		
		HorizontalListView selectManView = (HorizontalListView) findViewById(R.id.group_select_linkman);
		final GroupSelectListAdapter selectListAdapter = new GroupSelectListAdapter(this, checkedList);
		selectManView.setAdapter(selectListAdapter);
		selectManView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping a chip in the selected strip removes that linkman through the strip's
				// adapter and clears its check in the main list by id, keeping both views in step.
				FscLinkmanVO maLinkmanVO = checkedList.get(position);
				selectListAdapter.removeLinkman(maLinkmanVO);
				adapter.unselected(maLinkmanVO.getId());
			}
		});
		
		EditText editText = (EditText) findViewById(R.id.exitText_search);
		editText.setMovementMethod(ClickableMovementMethod.getInstance());
		//搜索框文字变化监听器
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
				filterData(s.toString());
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		SideBar sideBar = (SideBar) findViewById(R.id.sidrbar);
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					sortListView.setSelection(position);
				}
			}
		});
		TextView dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		
		// Added after the teacher and class-user entries, so a linkman with the same id replaces
		// the role-annotated name built in onCreate.
		List<FscLinkmanVO> linkmanVOs = (List<FscLinkmanVO>) Scheduler.syncSchedule(new LcLinkmanListCmd(1));
		for (FscLinkmanVO linkman : linkmanVOs) {
			sourceDataMap.put(linkman.getId(), linkman);
		} 
		
		// When editing a group, current members are taken out of the candidates, so only new
		// people can be invited.
		if (groupUserList != null) {
			for (FscLinkmanVO linkman : groupUserList) {
				if (sourceDataMap.containsKey(linkman.getId())) {
					sourceDataMap.remove(linkman.getId());
				}
			}
		} 
		
		// HashMap iteration order is not defined, which is why the list is sorted right after.
		Iterator<Long> iterator = sourceDataMap.keySet().iterator();
		while(iterator.hasNext()){
			sourceDataList.add((FscLinkmanVO)sourceDataMap.get(iterator.next()));
		}
		
		// 根据a-z进行排序源数据
		Collections.sort(sourceDataList, linkmanPinyinComparator);
		adapter = new SortAdapter(this, sourceDataList, R.layout.address_book_item_chose_adapter);
		adapter.setSelectListAdapter(selectListAdapter);
		adapter.setCheckBoxResource(R.id.checkbox_group_chat);
		sortListView.setAdapter(adapter);
	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		List<FscLinkmanVO> filterDateList = new ArrayList<FscLinkmanVO>();
		// An empty query reuses sourceDataList itself rather than a copy, so the sort below
		// reorders the master list in place.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = sourceDataList;
		} else {
			// Queries that judge accepts also show the full list instead of being matched.
			if(judge(filterStr)){
				filterDateList = sourceDataList;
			}else{
				filterDateList.clear();
				for (FscLinkmanVO sortModel : sourceDataList) {
					String name = sortModel.getName();
					int index = name.indexOf(filterStr.toString());
					// A contact matches if its name contains the query anywhere, or if getSelling
					// of its name starts with the query. For example, "zh" matches a name whose
					// getSelling result begins with "zh".
					if (index != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
						filterDateList.add(sortModel);
					}
				}
			}
		}
		// 根据a-z进行排序
		Collections.sort(filterDateList, linkmanPinyinComparator);
		adapter.updateListView(filterDateList);
	}
	
	/**
	 * Returns true for an empty string, and otherwise true only when the text contains a ']'
	 * character. The pattern "[]]" is a class holding just ']'.
	 */
	private boolean judge(String text){
		boolean result = true;
		if(!text.equals("")){
			Pattern p = Pattern.compile("[]]",Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(text);
			result = m.find();
		}
		return result;
	}
	
}
