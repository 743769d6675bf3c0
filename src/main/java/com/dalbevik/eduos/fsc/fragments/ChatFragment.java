/*
 * Keeps one fragment and one inflated view for the process. sessionList is the same list object
 * the ChatListAdapter was given, so refresh rewrites it in place and notifies the adapter instead
 * of replacing it. refresh runs when views are built, on resume, on each of the six session codes,
 * and when the long-press dialog closes. Each run reloads the list with a synchronous
 * LcFscSessionListCmd and publishes the unread total.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.adapter.ChatListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.SessionOpDialog;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表（消息页）。会话取自本地库，置顶在前；点击进入聊天，长按弹出会话操作框
 * （置顶/取消置顶、标为已读/未读、删除）。会话有变化的消息到来时重新读库，
 * 并以 FSC_SESSION_UNREAD_PATCH 通知主界面未读总数。
 */
public class ChatFragment extends BaseFragment {

    /**
     * 单例，视图在 onCreate 中只创建一次并复用
     */
    private static ChatFragment fragment;

    /**
     * 会话有变化时发出的消息代码
     */
    private static final String[] SESSION_CODES = {"FSC_SESSION_UPDATE_CODE", "FSC_SESSION_PATCH_CODE",
            "FSC_SESSION_POST_CODE", "FSC_SESSION_STICKIE_CODE", "FSC_SESSION_DISTURB_CODE",
            "FSC_SESSION_DELETE_CODE"};

    private View view;
    private ListView sessionListView;
    private ChatListAdapter adapter;
    private List<FscSessionVO> sessionList = new ArrayList<FscSessionVO>();

    /**
     * Created lazily on first call and reused afterwards, so its fields survive across host
     * activities.
     */
    public static ChatFragment getInstance() {
        if (fragment == null) {
            fragment = new ChatFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated once without a parent because no container exists yet; onCreateView only
        // reattaches this view.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.chat_fragment_list, null);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用的视图可能还挂在上一个容器下，先摘下
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void initHandler() {
        // The host must be a BaseActivity, or this cast fails.
        BaseActivity activity = (BaseActivity) getActivity();
        // 在 initViews 之前登记，消息总是在 onCreate 之后才在主线程处理
        BaseHandler sessionHandler = new BaseHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                refresh();
            }
        };
        for (String code : SESSION_CODES) {
            activity.addHandler(code, sessionHandler);
        }
    }

    private void initViews() {
        sessionListView = (ListView) view.findViewById(R.id.session_list);
        adapter = new ChatListAdapter(getActivity(), sessionList, R.layout.chat_list_adapter);
        sessionListView.setAdapter(adapter);
        sessionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view has no header rows, so the position indexes sessionList directly.
                FscSessionVO sessionVO = sessionList.get(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("sessionId", sessionVO.getId());
                startActivity(intent);
            }
        });
        sessionListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                SessionOpDialog dialog = new SessionOpDialog(getActivity(), R.style.NoTitleDialog, sessionList.get(position));
                // 删除只改本地库、不发消息，关闭时重新读库
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        refresh();
                    }
                });
                dialog.show();
                return true;
            }
        });
        refresh();
    }

    /**
     * 重新读取会话列表，并分发未读总数（免打扰与已删除的会话不计入，与通知栏一致）
     */
    private void refresh() {
        // Returns early until initViews has created the adapter.
        if (adapter == null) {
            return;
        }
        // Runs the command on the calling thread and waits for its result, so the list is current
        // before the adapter is notified.
        List<FscSessionVO> dbSessionList = (List<FscSessionVO>) Scheduler.syncSchedule(new LcFscSessionListCmd(""));
        sessionList.clear();
        sessionList.addAll(dbSessionList);
        adapter.notifyDataSetChanged();

        // Example: sessions with 3 unread, 5 unread with doNotDisturb 1, and 2 unread with
        // dataStatus 0 give a total of 3. Null or non-positive counts are skipped.
        int unread = 0;
        for (FscSessionVO sessionVO : sessionList) {
            if (sessionVO.getUnreadCount() == null || sessionVO.getUnreadCount() <= 0) {
                continue;
            }
            if (sessionVO.getDoNotDisturb() != null && sessionVO.getDoNotDisturb() == 1) {
                continue;
            }
            if (sessionVO.getDataStatus() != null && sessionVO.getDataStatus() == 0) {
                continue;
            }
            unread += sessionVO.getUnreadCount();
        }
        // The total is sent as a boxed Integer with what = 1, even when it is 0, so the badge can
        // clear.
        MsgDispater.dispatchMsg("FSC_SESSION_UNREAD_PATCH", Integer.valueOf(unread));
    }
}
