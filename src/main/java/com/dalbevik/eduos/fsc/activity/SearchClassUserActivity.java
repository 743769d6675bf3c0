/*
 * Shows the members of one class, whose id comes from the launching intent, as a sorted list with
 * a letter side bar, and tapping a row opens a detail screen for that member. initViews loads the
 * members synchronously from the local store and converts each into an FscUserVO with a role
 * suffix on its name. It then tags each entry with a letter and sorts with the pinyin comparator
 * before binding the adapter. A handler registered under "FSC_CLASS_USER_LIST" repeats the same
 * tag, sort and bind steps for lists that arrive with what 1, adding them to the same shared list,
 * and passes other messages to the base failure path.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.SortUserAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.SideBar;
import com.dalbevik.eduos.fsc.handle.UserPinyinComparator;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地班级通讯录
 */
public class SearchClassUserActivity extends BaseCloseActivity {
	private Long classId;
	private ListView sortListView;
    private SideBar sideBar;
	private TextView dialog;
    private SortUserAdapter sortAdapter;
    private UserPinyinComparator userPinyinComparator;
    private List<FscUserVO> sourceDateList = new ArrayList<FscUserVO>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fsc_class_user_list);
        // A missing "classId" extra yields 0, which is passed unchanged to the class member
        // command.
        classId = getIntent().getLongExtra("classId", 0L);
        initViews();
    }

    public void update() {
    }
    
    @Override
    protected void initHandler() {
    	BaseHandler classUserListHandler = new BaseHandler(this) {
    		@Override
			public void handleMessage(Message msg) {
    			if(msg.what == 1) {
    				// Received members are appended to sourceDateList rather than replacing it, so
    				// the new adapter shows both locally loaded and received entries.
    				sourceDateList.addAll((List)msg.obj);
    		    	if(sourceDateList.isEmpty())
    		    		sortListView.setAdapter(null);
    		    	else {
    		    		for (FscUserVO user : sourceDateList)
    		    			user.setSortLetters(Utils.getLetter(user.getName()));
    		    		Collections.sort(sourceDateList, userPinyinComparator);
    		    		
    		    		sortAdapter = new SortUserAdapter(SearchClassUserActivity.this, sourceDateList, R.layout.fsc_class_user_item_adapter);
    		    		sortListView.setAdapter(sortAdapter);
    		    		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    						@Override
    						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    							// The position indexes sourceDateList directly, which holds
    							// because the adapter is built on that same list.
    							FscUserVO user = sourceDateList.get(position);
    	    		    		enterDetailInformation(user);
    						}
    					});
    		    	}
    			} else
    				super.failed(msg);
    		}
        };
        super.addHandler("FSC_CLASS_USER_LIST", classUserListHandler);
    }
    
    private void initViews() {
    	userPinyinComparator = new UserPinyinComparator();
    	
		sideBar = (SideBar) this.findViewById(R.id.sidrbar);
		dialog = (TextView) this.findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		sortListView = (ListView) findViewById(R.id.lv_user);
		
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
		
			@Override
			public void onTouchingLetterChanged(String s) {
				// Touches are ignored while no adapter exists, which is the case when the member
				// list was empty.
				if(sortAdapter == null)
					return;
				// 该字母首次出现的位置
				int position = sortAdapter.getPositionForSection(s.charAt(0));
				// A position of -1 means no entry starts with that letter, so the list stays where
				// it is.
				if(position != -1) {
					sortListView.setSelection(position);
				}
				
			}
		});
		
		// Members whose id equals userVO's id are left out of the list built below.
		Long userId = userVO.getId();
        
        // The query runs on the calling thread, so the list is filled before onCreate returns.
        List<FscClassUserVO> fscClassUserVOList = (List<FscClassUserVO>)Scheduler.syncSchedule(new LcFscClassUserListCmd(classId));
        List<FscUserVO> fscUserVOList = new ArrayList<FscUserVO>();
        for(FscClassUserVO fscClassUserVO : fscClassUserVOList) {
        	if(userId.equals(fscClassUserVO.getId()))
        		continue;
        	FscUserVO fscUserVO = new FscUserVO();
        	fscUserVO.setId(fscClassUserVO.getId());
        	fscUserVO.setUserType(fscClassUserVO.getUserType());
        	fscUserVO.setGender(fscClassUserVO.getGender());
        	fscUserVO.setSchoolName(fscClassUserVO.getSchoolName());
        	fscUserVO.setPortrait(fscClassUserVO.getPortrait());
        	// The role goes into the display name: a teacher named Li with subject Math becomes
        	// "Li(Math老师)", and a parent gets the student's name followed by 家长; other types keep
        	// the plain name.
        	if(fscUserVO.isTeacher())
        		fscUserVO.setName(fscClassUserVO.getName() + "(" + fscClassUserVO.getSubjectName() + "老师)");
        	else if(fscUserVO.isParents())
        		fscUserVO.setName(fscClassUserVO.getName() + "(" + fscClassUserVO.getStudentName() + "家长)");
        	else
        		fscUserVO.setName(fscClassUserVO.getName());
        	
        	fscUserVOList.add(fscUserVO);
        }
        sourceDateList.addAll(fscUserVOList);
        
    	// An empty list clears the adapter, and sortAdapter then stays null, which the side bar
    	// listener checks.
    	if(sourceDateList.isEmpty())
    		sortListView.setAdapter(null);
    	else {
    		// The letter is computed from the display name, which for teachers and parents already
    		// carries the role suffix.
    		for (FscUserVO user : sourceDateList)
    			user.setSortLetters(Utils.getLetter(user.getName()));
    		Collections.sort(sourceDateList, userPinyinComparator);
    		
    		sortAdapter = new SortUserAdapter(SearchClassUserActivity.this, sourceDateList, R.layout.fsc_class_user_item_adapter);
    		sortListView.setAdapter(sortAdapter);
    		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					FscUserVO user = sourceDateList.get(position);
		    		enterDetailInformation(user);
				}
			});
    	}
    }
    
	/**
	 *进入详细信息
	 *@param user
	 */
	private void enterDetailInformation(FscUserVO user) {
	    // The "NON_FRIEND_SEND" key and the user build the model that the detail screen is opened
	    // with.
	    NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_SEND", user);
		Utils.navDetailInformation(this, model);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
