/*
 * Searches local sessions and remote users by a typed query and opens the chosen result. When the
 * keyboard's send action or Enter fires with non-empty text, the activity clears searchDataList,
 * schedules FscUserListCmd, then fills the list with matching local sessions from filledData,
 * grouped by session type. The handler registered under "FSC_USER_LIST" appends received users to
 * the same list unless an entry there already has that id as its msId. Taps are routed by sType: 1
 * opens a non-friend detail screen and 0 opens a chat or a public group.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FscUserListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscUserListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.model.SearchVO;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends BaseCloseActivity {

    private ListView resultListView;
    private FscUserListAdapter adapter;
    private EditText searchText;
    private View searchBarClose;
    private List<FscUserVO> resultDataList = new ArrayList<FscUserVO>();
    private List<SearchVO> searchDataList = new ArrayList<SearchVO>();
    private List<SearchVO> userList = new ArrayList<SearchVO>();
    private List<SearchVO> classList = new ArrayList<SearchVO>();
    private List<SearchVO> trgList = new ArrayList<SearchVO>();
    private List<SearchVO> groupList = new ArrayList<SearchVO>();
    private String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user_activity);
        searchText = (EditText) findViewById(R.id.search_txt);
        this.resultListView = (ListView) findViewById(R.id.search_user_list);
        adapter = new FscUserListAdapter(this, searchDataList);
        resultListView.setAdapter(adapter);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchVO searchVO = searchDataList.get(position);
                if (searchVO.getsType() == 1) {
                    enterDetailInformation(searchVO);
                }

                // A tapped entry whose sType is neither 0 nor 1 does nothing.
                if (searchVO.getsType() == 0) {
                    enter(searchVO);
                }
            }
        });

        // View and search intents are handled here at creation and again in onNewIntent.
        handleIntent(getIntent());
        hideActionBar();
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME send action or an Enter key triggers a search; other editor actions
                // return false and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 软键盘动作不带按键事件时按抬起处理
                    switch (event != null ? event.getAction() : KeyEvent.ACTION_UP) {
                        case KeyEvent.ACTION_UP:
                            query = searchText.getText().toString();
                            searchDataList.clear();
                            // An empty query clears the results and hides the list, and handled
                            // stays false.
                            if (query.equals("")) {
                                adapter.notifyDataSetChanged();
                                resultListView.setVisibility(View.GONE);
                            } else {
                                resultListView.setVisibility(View.VISIBLE);
                                // The command's return value is not used here.
                                Scheduler.syncSchedule(new FscUserListCmd(query));
                                searchDataList.addAll(filledData());
                                adapter.notifyDataSetChanged();
                                handled = true;
                            }
                            break;
                        // Enter key events other than key-up are consumed, so each press runs the
                        // search only once.
                        default:
                            handled = true;
                    }
                }
                return handled;
            }
        });
        searchBarClose = findViewById(R.id.search_bar_close);
        searchBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchUserActivity.this.finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initHandler() {
        BaseHandler userListHandler = new BaseHandler(this) {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // resultDataList is only a staging copy of the received users and is rebuilt
                    // on each message.
                    resultDataList.clear();
                    if (msg.obj != null) {
                        resultDataList.addAll((List<FscUserVO>)msg.obj);
                        for (int i = 0; i < resultDataList.size(); i++) {
                            SearchVO searchVO = SearchVO.getSearchVO(resultDataList.get(i));
                            boolean b = true;
                            // A user is skipped when any entry's msId equals its id; for example,
                            // a user who already appears as a local session with that msId is not
                            // listed a second time.
                            for (int j = 0; j < searchDataList.size(); j++) {
                                if (searchDataList.get(j).getMsId() != null
                                        && searchDataList.get(j).getMsId().equals(searchVO.getId())) {
                                    b = false;
                                    break;
                                }
                            }
                            if (b == true) {
                                searchDataList.add(searchVO);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    super.failed(msg);
                }
                // The list is hidden whenever it has nothing to show, including on failure.
                if (searchDataList.isEmpty()) {
                    resultListView.setVisibility(View.GONE);
                }
            }
        };
        super.addHandler("FSC_USER_LIST", userListHandler);
    }

    private void handleIntent(Intent intent) {
        // A view intent forwards its data to DetailFriendActivity and closes this activity.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Toast.makeText(this, "查看详细信息！", Toast.LENGTH_SHORT).show();
            // 进入对应内容的详细资料界面
            Intent wordIntent = new Intent(this, DetailFriendActivity.class);
            wordIntent.setData(intent.getData());
            startActivity(wordIntent);
            finish();
        } else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // 自己处理搜索逻辑
            String query = intent.getStringExtra(SearchManager.QUERY);
            // On this path only the remote user command is scheduled, and filledData is not
            // called.
            Scheduler.syncSchedule(new FscUserListCmd(query));
        }
    }

    /**
     * 进入详细信息
     * @param searchVO
     */
    private void enterDetailInformation(SearchVO searchVO) {
        NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_APPLY", searchVO);
        Utils.navDetailInformation(this, model);
    }

    public List<SearchVO> filledData() {

        // Reads the query field, so it must be set from the text box before this is called.
        List<FscSessionVO> dbSessionVOList = (List<FscSessionVO>)Scheduler.syncSchedule(new LcFscSessionListCmd(query));

        userList.clear();
        groupList.clear();
        classList.clear();
        trgList.clear();
        List<SearchVO> SortList = new ArrayList<SearchVO>();
        // Sessions are bucketed by mType, so the output lists type 1, then 2, then 4, then 5, each
        // in the store's order. Other types, including 3, are dropped.
        for (int i = 0; i < dbSessionVOList.size(); i++) {
            SearchVO searchVO = SearchVO.getSearchVO(dbSessionVOList.get(i));
            switch (searchVO.getmType()) {
                case 1:
                    userList.add(searchVO);
                    break;
                case 2:
                    groupList.add(searchVO);
                    break;
                case 4:
                    classList.add(searchVO);
                    break;
                case 5:
                    trgList.add(searchVO);
                    break;
            }
        }
        SortList.addAll(userList);
        SortList.addAll(groupList);
        SortList.addAll(classList);
        SortList.addAll(trgList);
        return SortList;
    }

    private void enter(SearchVO searchVO) {
        // Only an mType 3 entry whose public user is a group opens PublicGroupActivity; every
        // other case falls through to ChatActivity.
        if (searchVO.getmType() == 3) {

            FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(searchVO.getMsId());

            if (publicUserVO.getIsGroup()) {
                Intent intent = new Intent(getApplicationContext(), PublicGroupActivity.class);
                intent.putExtra("sessionId", searchVO.getId());
                startActivity(intent);
                return;
            }
        }

        Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
        intent.putExtra("sessionId", searchVO.getId());
        startActivity(intent);
    }
}
