/*
 * Shows the teacher directory as a sorted list with a letter side bar and refreshes it from a
 * remote command. initViews fills the list synchronously from the local teacher store, leaving out
 * userVO's id, converts each teacher with tansUserVO and binds the adapter. onCreate then shows a
 * progress dialog and schedules FscTeacherListCmd. The handler registered under "FSC_TEACHER_LIST"
 * dismisses the dialog, merges the received teachers into the same list by id, drops entries whose
 * data status is 0, re-sorts and notifies the adapter. Tapping a row opens a detail screen.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.SortUserAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeacherListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscTeacherListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.SideBar;
import com.dalbevik.eduos.fsc.handle.UserPinyinComparator;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchTeacherActivity extends BaseCloseActivity {

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortUserAdapter sortAdapter;
    private UserPinyinComparator userPinyinComparator;
    private List<FscUserVO> sourceDateList = new ArrayList<FscUserVO>();
    private ProgressDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fsc_class_user_list);
        
        // initViews must run before the remote command is scheduled, because the handler updates
        // sortAdapter, which initViews creates.
        initViews();
        
        progress = new ProgressDialog(this);
		progress.setMessage("同步中...");
		// Touching outside does not close the dialog; it is closed only when the handler receives
		// a message.
		progress.setCanceledOnTouchOutside(false);
		progress.show();
        
        // The remote command is scheduled without waiting for it; this activity reacts to its
        // reply only through the handler below.
        Scheduler.schedule(new FscTeacherListCmd());
    }

    public void update() {
    }
    
    @Override
    protected void initHandler() {
        BaseHandler fscTeacherListHandler = new BaseHandler(this) {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                // The dialog is dismissed on every message, including one with no payload.
                progress.dismiss();
                
                if(msg.obj != null) {
                    List<FscTeacherVO> updateList = (List<FscTeacherVO>)msg.obj;
                    // Maps each teacher id to its converted entry, and matched ids are removed, so
                    // whatever is left afterwards is a teacher not yet in the list.
                    Map<Long, FscUserVO> teacherVOMap = new HashMap<Long, FscUserVO>();
                    for(FscTeacherVO fscTeacherVO : updateList)
                        teacherVOMap.put(fscTeacherVO.getId(), tansUserVO(fscTeacherVO));
                    
                    // Example: the list holds ids 1 and 2 and the update holds 2 and 3, so entry 2
                    // is replaced in place and 3 stays in the map to be appended.
                    for(int i=0; i<sourceDateList.size(); i++) {
                        FscUserVO fscUserVO = sourceDateList.get(i);
                        if(!teacherVOMap.containsKey(fscUserVO.getId()))
                            continue;
                        sourceDateList.set(i, teacherVOMap.get(fscUserVO.getId()));
                        teacherVOMap.remove(fscUserVO.getId());
                    }
                    
                    // HashMap values come in no fixed order, so only the sort below fixes the
                    // display order.
                    sourceDateList.addAll(teacherVOMap.values());
                    
                    // 移除已删除的教师
                    Iterator<FscUserVO> iterator = sourceDateList.iterator();
                    while(iterator.hasNext()) {
                        FscUserVO fscUserVO= iterator.next();
                        // Entries with status 0 are removed after merging, so an update can also
                        // remove an entry that was already listed.
                        if(fscUserVO.getDataStatus().intValue() == 0)
                            iterator.remove();
                    }
                    
                    Collections.sort(sourceDateList, userPinyinComparator);
                    // The adapter is notified rather than rebuilt because it was created on this
                    // same list.
                    sortAdapter.notifyDataSetChanged();
                }
            }
        };
        super.addHandler("FSC_TEACHER_LIST", fscTeacherListHandler);
    }
    
    @SuppressWarnings("unchecked")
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
                // 该字母首次出现的位置
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
        
        userVO.getSchoolName();
        Long userId = userVO.getId();
        // The local load runs on the calling thread, before the remote refresh is scheduled.
        List<FscTeacherVO> fscTeacherVOList = (List<FscTeacherVO>)Scheduler.syncSchedule(new LcFscTeacherListCmd());
        
        List<FscUserVO> fscUserVOList = new ArrayList<FscUserVO>();
        for(FscTeacherVO fscTeacherVO : fscTeacherVOList) {
        	if(userId.equals(fscTeacherVO.getId()))
        		continue;
        	
        	fscUserVOList.add(tansUserVO(fscTeacherVO));
        }
        
        sourceDateList.addAll(fscUserVOList);
        
        // Unlike the class list, the letters here are copied from the teacher records in
        // tansUserVO rather than computed from names.
        Collections.sort(sourceDateList, userPinyinComparator);
        sortAdapter = new SortUserAdapter(SearchTeacherActivity.this, sourceDateList, R.layout.fsc_class_user_item_adapter);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscUserVO user = sourceDateList.get(position);
                enterDetail(user);
            }
        });
    }
    
    /**
     * Sets the user type to teacher for every entry and takes the school name from userVO, not
     * from the teacher record. The data status is copied so the merge in the handler can filter
     * out removed teachers.
     */
    private FscUserVO tansUserVO(FscTeacherVO fscTeacherVO) {
        FscUserVO fscUserVO = new FscUserVO();
        fscUserVO.setId(fscTeacherVO.getId());
        fscUserVO.setName(fscTeacherVO.getName());
        fscUserVO.setUserType(Constants.USER_TYPE_TEACHER);
        fscUserVO.setGender(fscTeacherVO.getGender());
        fscUserVO.setSchoolName(userVO.getSchoolName());
        fscUserVO.setPortrait(fscTeacherVO.getPortrait());
        fscUserVO.setSortLetters(fscTeacherVO.getSortLetters());
        fscUserVO.setDataStatus(fscTeacherVO.getDataStatus());
        
        return fscUserVO;
    }

    /**
     *进入详细信息
     *@param user
     */
    private void enterDetail(FscUserVO user) {
        // The detail screen is opened with a model built from the "NON_FRIEND_APPLY" key and the
        // user.
        NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_APPLY", user);
        Utils.navDetailInformation(this, model);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
