/*
 * Lists live classes and opens a player for the chosen one. onCreate inflates the layout, binds an
 * empty list to FLiveClassListAdapter, queues FscScClassListCmd and shows a progress dialog. The
 * handler registered in initHandler under "FSC_LIVE_CLASS_LIST" dismisses that dialog and copies
 * the received classes into the same list. A tap splits the class url into stream address and file
 * name for LivePlayerActivity.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.app.ProgressDialog;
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
import com.dalbevik.eduos.fsc.activity.LivePlayerActivity;
import com.dalbevik.eduos.fsc.adapter.FLiveClassListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscScClassListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscScClassVO;

import java.util.ArrayList;
import java.util.List;

public class FLiveClassFragment extends BaseFragment {

    private FLiveClassListAdapter adapter;
    private List<FscScClassVO> sourceDataList;
    private ListView liveListView;
    private View view;
    private ProgressDialog progress;

    /**
     * Unlike ContactsFragment, each call returns a new fragment.
     */
    public static FLiveClassFragment getInstance() {
        return new FLiveClassFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.find_live_class_list, null);
        initViews();
        Scheduler.schedule(new FscScClassListCmd());
        // The dialog stays up until the list handler dismisses it, or until the user touches
        // outside it.
        progress = new ProgressDialog(getActivity());
        progress.setMessage("加载中...");
        progress.setCanceledOnTouchOutside(true);
        progress.show();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built in onCreate is detached from any earlier parent before it is returned
        // again, since a view can have only one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initViews() {
        sourceDataList = new ArrayList<>();
        adapter = new FLiveClassListAdapter(getActivity(), sourceDataList);
        liveListView = (ListView)view.findViewById(R.id.f_live_class_list);
        liveListView.setAdapter(adapter);
        // 点击直播课进入直播播放器：课堂地址的最后一段为流文件，前面为流地址
        liveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FscScClassVO scClassVO = sourceDataList.get(position);
                String url = scClassVO.getUrl();
                int split = url.lastIndexOf('/');
                Intent intent = new Intent(getActivity(), LivePlayerActivity.class);
                intent.putExtra("title", scClassVO.getName());
                intent.putExtra("streamerUrl", url.substring(0, split));
                intent.putExtra("streamerFile", url.substring(split + 1));
                startActivity(intent);
            }
        });
    }

    protected void initHandler() {
        BaseActivity activity = (BaseActivity) getActivity();

        BaseHandler qnFileGetHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                if (progress != null) {
                    progress.dismiss();
                }
                // The received list is copied into sourceDataList rather than replacing it, so the
                // adapter built in initViews keeps its reference.
                List<FscScClassVO> scClassVOList = (List<FscScClassVO>) msg.obj;
                sourceDataList.clear();
                sourceDataList.addAll(scClassVOList);
                adapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_LIVE_CLASS_LIST", qnFileGetHandler);
    }

}
