/*
 * Supplies twenty rows. Each row inflates item_ans and fills its nested list with an
 * AnsListViewAdpter for that row number, which shows five answer lines, so together the rows cover
 * questions 1 to 100.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.view.MyListView;

public class AnsGridViewAdpter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] answerArray;

    public AnsGridViewAdpter(Context context, String[] answerArray){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.answerArray = answerArray;
    }
    @Override
    public int getCount() {
        // Fixed at 20 groups whatever answerArray's length; with five questions per group,
        // answerArray needs at least 101 entries, since index 100 is read.
        return 20;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the recycled view passed in is ignored.
        view = inflater.inflate(R.layout.item_ans,null);
        MyListView listView = (MyListView)view.findViewById(R.id.listview);

        AnsListViewAdpter ansListViewAdpter = new AnsListViewAdpter(context, i, answerArray);
        listView.setAdapter(ansListViewAdpter);
        return view;
    }
}
