/*
 * Shows five answer lines for group k, numbering them from k*5+1. For each line it takes the
 * answer string stored under that question number and turns the text of every option letter A to E
 * it contains black. Options that are not in the string keep the layout's color.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;

public class AnsListViewAdpter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Group number from the grid row; each group covers five consecutive question numbers.
     */
    private int k;
    private String[] answerArray;
    public AnsListViewAdpter(Context context, int k, String[] answerArray){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.k = k;
        this.answerArray = answerArray;
    }
    @Override
    public int getCount() {
        return 5;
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
        // The holder is filled for a freshly inflated view and never stored as a tag, so no state
        // carries over between calls.
        ViewHolder vh = new ViewHolder();
        view = inflater.inflate(R.layout.item_ans_list,null);
        vh.ans_num = (TextView) view.findViewById(R.id.ans_num);
        vh.ans_a = (TextView) view.findViewById(R.id.ans_a);
        vh.ans_b = (TextView) view.findViewById(R.id.ans_b);
        vh.ans_c = (TextView) view.findViewById(R.id.ans_c);
        vh.ans_d = (TextView) view.findViewById(R.id.ans_d);
        vh.ans_e = (TextView) view.findViewById(R.id.ans_e);
        // Question number, counted from 1: group 2, row 3 gives 2*5+3+1 = 14, so answerArray index
        // 0 is never read.
        int p = k*5 + i + 1;
        // Single-digit numbers get two leading spaces to line up with two-digit ones; 7 shows as "
        // 7  " and 14 as "14  ".
        if(p < 10) {
            vh.ans_num.setText("  " + p + "  ");
        } else {
            vh.ans_num.setText(p + "  ");
        }
        // A null entry leaves all options in their default color. Only uppercase A to E are
        // matched; any other character is skipped, and a repeated letter just sets the same color
        // again.
        if(answerArray[p] != null) {
            for (int j = 0; j < answerArray[p].length(); j++) {
                if (answerArray[p].charAt(j) == 'A') {
                    vh.ans_a.setTextColor(Color.rgb(0, 0, 0));
                } else if (answerArray[p].charAt(j) == 'B') {
                    vh.ans_b.setTextColor(Color.rgb(0, 0, 0));
                } else if (answerArray[p].charAt(j) == 'C') {
                    vh.ans_c.setTextColor(Color.rgb(0, 0, 0));
                } else if (answerArray[p].charAt(j) == 'D') {
                    vh.ans_d.setTextColor(Color.rgb(0, 0, 0));
                } else if (answerArray[p].charAt(j) == 'E') {
                    vh.ans_e.setTextColor(Color.rgb(0, 0, 0));
                }
            }
        }
        return view;
    }

    class ViewHolder {
        TextView ans_num;
        TextView ans_a;
        TextView ans_b;
        TextView ans_c;
        TextView ans_d;
        TextView ans_e;
    }
}
