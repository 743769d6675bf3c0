/*
 * Shows the user's contacts as a letter-indexed list, with a header holding a "new contacts"
 * sub-list and entry rows that open the search, public, teacher, class and group screens. onCreate
 * inflates the layout once and calls initViews, which fills both lists through getLinkmanList
 * (status 1 for the main list, status 2 for the header list) and wires the SideBar and click
 * listeners. initHandler registers three handlers on the host BaseActivity under message names;
 * they rebuild or trim the same two lists in place and notify their adapters. Taps on either list
 * end in enter, which opens a friend or non-friend detail screen.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.ClassListActivity;
import com.dalbevik.eduos.fsc.activity.DetailFriendActivity;
import com.dalbevik.eduos.fsc.activity.DetailNonFriendActivity;
import com.dalbevik.eduos.fsc.activity.PublicUserActivity;
import com.dalbevik.eduos.fsc.activity.SearchClassUserActivity;
import com.dalbevik.eduos.fsc.activity.SearchGroupActivity;
import com.dalbevik.eduos.fsc.activity.SearchTeacherActivity;
import com.dalbevik.eduos.fsc.activity.SearchUserActivity;
import com.dalbevik.eduos.fsc.adapter.AddLinkmanAdapter;
import com.dalbevik.eduos.fsc.adapter.SortAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscClassUserListCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.LinkmanPinyinComparator;
import com.dalbevik.eduos.fsc.handle.SideBar;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsFragment extends BaseFragment {

    /**
     * Holds the one shared instance. getInstance creates it lazily on the first call and returns
     * the same object on every later call.
     */
    private static ContactsFragment fragment = null;

    public static ContactsFragment getInstance() {
        if (fragment == null) {
            fragment = new ContactsFragment();
        }
        return fragment;
    }

    /**
     * Backs sortAdapter. It is only cleared and refilled, never replaced, so the adapter keeps
     * seeing the live contents.
     */
    private List<FscLinkmanVO> sourceDataList = new ArrayList<>();
    /**
     * Backs addLinkmanAdapter, with the same in-place rule as sourceDataList.
     */
    private List<FscLinkmanVO> addLinkmanList = new ArrayList<>();
    private ListView sortListView;
    private ListView newLinkmanListView;
    private SortAdapter sortAdapter;
    private AddLinkmanAdapter addLinkmanAdapter;
    private SideBar sideBar;
    private LinkmanPinyinComparator linkmanPinyinComparator;
    /**
     * view is inflated once in onCreate and handed out by onCreateView. vHeader is the header row
     * of sortListView and holds the new-contacts list and the entry rows.
     */
    private View view, vHeader;
    private TextView dialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance returned by getInstance is reused, so a second onCreate on it would add the
        // data of initViews on top of the old entries without these clears.
        sourceDataList.clear();
        addLinkmanList.clear();
        view = LayoutInflater.from(getActivity()).inflate(R.layout.address_book_fragment, null);
        initViews();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same view is returned each time, and Android refuses to add a child that already has
        // a parent. Detaching it from the previous container lets a recreated fragment view reuse
        // it.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    protected void initHandler() {
        // The host must be a BaseActivity, because handlers are registered on it by message name.
        BaseActivity activity = (BaseActivity) getActivity();

        BaseHandler linkmanListHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                sourceDataList.clear();
                // Reloads status-1 contacts and re-sorts them with the same comparator as
                // initViews, so the order the SideBar letter lookup relies on stays consistent.
                sourceDataList.addAll(getLinkmanList(1));
                Collections.sort(sourceDataList, linkmanPinyinComparator);
                sortAdapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_LINKMAN_LIST", linkmanListHandler);

        BaseHandler addLinkmanListHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                addLinkmanList.clear();
                addLinkmanList.addAll(getLinkmanList(2));
                // With no pending contacts, the header list is hidden and "FSC_LINK_UNREAD_PATCH"
                // is dispatched with 4. Otherwise it is shown and the message carries 3.
                if (addLinkmanList.isEmpty()){
                    newLinkmanListView.setVisibility(View.GONE);
                    MsgDispater.dispatchMsg("FSC_LINK_UNREAD_PATCH",(byte)4);
                } else {
                    newLinkmanListView.setVisibility(View.VISIBLE);
                    MsgDispater.dispatchMsg("FSC_LINK_UNREAD_PATCH",(byte)3);
                }
                // Re-run after each reload, as in initViews, once the contents and visibility of
                // the header list have changed.
                ListViewUtils.setListViewBasedOnChildren(newLinkmanListView, 0);
                addLinkmanAdapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_ADD_LINKMAN_LIST", addLinkmanListHandler);

        BaseHandler deleteLinkmanHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                // Removes only the first entry whose id equals the id of the VO carried in the
                // message. Leaving the for-each loop right after remove avoids a
                // ConcurrentModificationException from continuing to iterate a list that was just
                // changed.
                FscLinkmanVO acceptVO = (FscLinkmanVO) msg.obj;
                for (FscLinkmanVO maLinkmanVO : sourceDataList) {
                    if (maLinkmanVO.getId().equals(acceptVO.getId())) {
                        sourceDataList.remove(maLinkmanVO);
                        break;
                    }
                }
                sortAdapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_LINKMAN_DELETE", deleteLinkmanHandler);
    }

    private void initViews() {
        // 实例化汉字转拼音类
        linkmanPinyinComparator = new LinkmanPinyinComparator();
        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        dialog = (TextView) view.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no contact starts with the touched letter, and the list is
                // left where it is.
                if(position != -1){
                    // 列表第 0 行是表头，数据第 n 项在列表中是第 n+1 行
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }
            }
        });

        vHeader = View.inflate(getActivity(), R.layout.address_book_header, null);

        // 根据a-z进行排序源数据
        sortListView = (ListView) view.findViewById(R.id.lv_linkman);
        // The header is added before setAdapter, which ListView required before API 19. It shifts
        // every data row down by one.
        sortListView.addHeaderView(vHeader);
        sourceDataList.addAll(getLinkmanList(1));
        Collections.sort(sourceDataList, linkmanPinyinComparator);
        sortAdapter = new SortAdapter(getActivity(), sourceDataList, R.layout.address_book_item_adapter);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is vHeader, so row n maps to data index n-1. For example, tapping row 3
                // opens sourceDataList.get(2).
                FscLinkmanVO linkmanVO = sourceDataList.get(position - 1);
                // Stores the list row, header included, not the data index.
                linkmanVO.setPosition(position);
                enter(linkmanVO, true);
            }
        });

        addLinkmanList.addAll(getLinkmanList(2));
        newLinkmanListView = (ListView) vHeader.findViewById(R.id.lv_new_linkman);
        addLinkmanAdapter = new AddLinkmanAdapter(getActivity(), addLinkmanList, R.layout.address_book_item_adapter);
        newLinkmanListView.setAdapter(addLinkmanAdapter);
        newLinkmanListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This list has no header, so the row position is used directly as the index.
                FscLinkmanVO linkmanVO = addLinkmanList.get(position);
                linkmanVO.setPosition(position);
                enter(linkmanVO, false);
            }
        });
        // An empty list starts INVISIBLE, which keeps its space. The reload handler uses GONE,
        // which frees the space.
        if (addLinkmanList.isEmpty()){
            newLinkmanListView.setVisibility(View.INVISIBLE);
        } else {
            newLinkmanListView.setVisibility(View.VISIBLE);
        }
        ListViewUtils.setListViewBasedOnChildren(newLinkmanListView, 0);

        RelativeLayout searchBar = (RelativeLayout) vHeader.findViewById(R.id.search_bar);
        searchBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchUserActivity.class);
                startActivity(intent);
            }
        });

        RelativeLayout lvPublic = (RelativeLayout) vHeader.findViewById(R.id.lv_public);
        lvPublic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PublicUserActivity.class);
                startActivity(intent);
            }
        });

        RelativeLayout lvTgroup = (RelativeLayout) vHeader.findViewById(R.id.lv_tgroup);
        FscUserVO maUser = fscApp.getMaUser();
        // For parent users, both lv_tgroup and lv_tgroup_view are hidden and no click listener is
        // attached, so the teacher search is unreachable from here.
        if (maUser.isParents()) {
            lvTgroup.setVisibility(View.GONE);
            vHeader.findViewById(R.id.lv_tgroup_view).setVisibility(View.GONE);
        } else {
            lvTgroup.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchTeacherActivity.class);
                    startActivity(intent);
                }
            });
        }

        RelativeLayout lvClass = (RelativeLayout) vHeader.findViewById(R.id.lv_class);
        lvClass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The class-user command is only queued here. The branch below depends solely on
                // the class list from BbiUtils: none shows a toast, more than one opens
                // ClassListActivity with opType 3, and exactly one opens SearchClassUserActivity
                // for that class's id.
                Scheduler.schedule(new FscClassUserListCmd());
                List<FscClassVO> classList = BbiUtils.getUserClassList();
                if (classList.isEmpty()) {
                    Toast.makeText(getActivity(), "您没有跟任何班级关联", Toast.LENGTH_SHORT).show();
                } else if (classList.size() > 1) {
                    Intent intent = new Intent(getActivity(), ClassListActivity.class);
                    intent.putExtra("opType", 3);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SearchClassUserActivity.class);
                    intent.putExtra("classId", classList.get(0).getId());
                    startActivity(intent);
                }
            }
        });

        RelativeLayout lvGroup = (RelativeLayout) vHeader.findViewById(R.id.lv_group);
        lvGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchGroupActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Friends open DetailFriendActivity with just the contact id. Non-friends open
     * DetailNonFriendActivity with a NoFriendModel built from "NON_FRIEND_ACCEPT" and the VO,
     * passed whole as the "model" extra.
     */
    private void enter(FscLinkmanVO linkmanVO, Boolean isFriend) {
        Intent intent;
        if (isFriend) {
            intent = new Intent(getActivity(), DetailFriendActivity.class);
            intent.putExtra("id", linkmanVO.getId());
        } else {
            intent = new Intent(getActivity(), DetailNonFriendActivity.class);
            NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_ACCEPT", linkmanVO);
            intent.putExtra("model", model);
        }
        startActivity(intent);
    }

    /**
     * Runs LcLinkmanListCmd for the given status through Scheduler.syncSchedule and casts the
     * result without a check. Both the initial fill and the reload handlers read contacts through
     * this method.
     */
    private List<FscLinkmanVO> getLinkmanList(Integer status){
        return (List<FscLinkmanVO>)Scheduler.syncSchedule(new LcLinkmanListCmd(status));
    }
}
