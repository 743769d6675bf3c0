/*
 * Lists recorded classes, filters them by subject and opens a video player for the chosen one.
 * onCreate inflates the layout, binds sourceDataList to FRecordClassListAdapter and queues
 * FscScClassListCmd. initHandler registers two handlers. "FSC_RECORD_CLASS_LIST" stores the full
 * result in allDataList and shows all of it. "FSC_RECORD_CLASS_FILTER" rebuilds sourceDataList
 * from allDataList for one subject id. Taps read from the filtered list and pass the url and class
 * id to FVideoPlayerActivity.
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

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.FVideoPlayerActivity;
import com.dalbevik.eduos.fsc.adapter.FRecordClassListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscScClassListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.vo.FscScClassVO;

import java.util.ArrayList;
import java.util.List;

public class FRecordClassFragment extends BaseFragment {

    private FRecordClassListAdapter adapter;
    /**
     * Keeps every class received, so filters can be applied and removed without fetching again.
     */
    private List<FscScClassVO> allDataList;
    /**
     * The entries currently shown. This is the list the adapter holds and the one taps index into.
     */
    private List<FscScClassVO> sourceDataList;
    private ListView recordListView;
    private View view;

    public static FRecordClassFragment getInstance() {
        return new FRecordClassFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.find_record_class_list, null);
        initViews();
        Scheduler.schedule(new FscScClassListCmd());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built once in onCreate is detached from its old container before reuse, since
        // Android allows only one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initViews() {
        allDataList = new ArrayList<>();
        sourceDataList = new ArrayList<>();
        adapter = new FRecordClassListAdapter(getActivity(), sourceDataList);
        recordListView = (ListView)view.findViewById(R.id.f_record_class_list);
        recordListView.setAdapter(adapter);
        // 点击录播课播放视频，播放时上报课堂
        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because position indexes the filtered list, a tap under an active filter opens
                // the entry the user sees.
                FscScClassVO scClassVO = sourceDataList.get(position);
                Intent intent = new Intent(getActivity(), FVideoPlayerActivity.class);
                intent.putExtra("url", scClassVO.getUrl());
                intent.putExtra("scClassId", scClassVO.getId());
                startActivity(intent);
            }
        });
    }

    protected void initHandler() {
        BaseActivity activity = (BaseActivity) getActivity();

        BaseHandler recordClassListHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                List<FscScClassVO> scClassVOList = (List<FscScClassVO>) msg.obj;
                // Both lists are reset to the full result, so a filter chosen earlier is dropped
                // when a new list arrives.
                allDataList.clear();
                allDataList.addAll(scClassVOList);
                sourceDataList.clear();
                sourceDataList.addAll(scClassVOList);
                adapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_RECORD_CLASS_LIST", recordClassListHandler);

        BaseHandler subjectFilterHandler = new BaseHandler(activity) {
            public void handleMessage(Message msg) {
                // The message must carry a Long. The value 0 means no filter.
                Long subjectId = (Long) msg.obj;
                sourceDataList.clear();
                // The Long is unboxed for this test. Any other value keeps only matching classes
                // in their original order. For example, subjects 5, 7, 5 filtered by 5 leave the
                // first and third entries.
                if (subjectId == 0) {
                    sourceDataList.addAll(allDataList);
                }else{
                    for (FscScClassVO scClassVO : allDataList) {
                        // Long.equals is false for a null subject id, so classes without a subject
                        // appear only when the filter is 0.
                        if (subjectId.equals(scClassVO.getSubjectId())) {
                            sourceDataList.add(scClassVO);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
        activity.addHandler("FSC_RECORD_CLASS_FILTER", subjectFilterHandler);
    }

}
