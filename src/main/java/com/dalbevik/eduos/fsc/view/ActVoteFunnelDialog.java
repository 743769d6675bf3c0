/*
 * Shows a radio-button dialog for picking a vote type and broadcasts each change through
 * MsgDispater under "ACT_VOTE_TYPE_CHANGE". The type value and the button's child index in the
 * group are the same number: the caller's curType preselects a button, and a new pick sends that
 * button's index back.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.core.MsgDispater;

/**
 * 响应投票类型设置
 */
public class ActVoteFunnelDialog extends Dialog {

    private Context context;
    private int curType;
    private RadioGroup typeGroup;

    public ActVoteFunnelDialog(Context context, int theme, int curType) {
        super(context, theme);
        this.context = context;
        this.curType = curType;
        // The context must be an ActionBarActivity, or this cast throws ClassCastException.
        setOwnerActivity((ActionBarActivity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_vote_funnel_dialog);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        typeGroup = (RadioGroup) findViewById(R.id.f_act_vote_filter_type);

        // Types 1 and 2 check the child at that index; any other value, e.g. 0 or 5, falls back to
        // the first child.
        if (curType == 1) {
            RadioButton childAt = (RadioButton) typeGroup.getChildAt(1);
            childAt.setChecked(true);
        } else if (curType == 2) {
            RadioButton childAt = (RadioButton) typeGroup.getChildAt(2);
            childAt.setChecked(true);
        } else {
            RadioButton childAt = (RadioButton) typeGroup.getChildAt(0);
            childAt.setChecked(true);
        }

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton currentBtn = (RadioButton) findViewById(checkedId);
                // Maps the checked button back to its position, so the dispatched value is 0, 1 or
                // 2 when the group holds three buttons.
                curType = group.indexOfChild(currentBtn);
                MsgDispater.dispatchMsg("ACT_VOTE_TYPE_CHANGE", Integer.valueOf(curType));
            }
        });
    }

}
