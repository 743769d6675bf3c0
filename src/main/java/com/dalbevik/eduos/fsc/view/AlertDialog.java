/*
 * Shows a message dialog whose text comes from a string resource and whose buttons depend on the
 * type given at construction. TYPE_ALERT reveals a dismiss-only button area; TYPE_CONFIRM reveals
 * cancel and confirm buttons, and confirm also runs the listener set through setConfirmClick.
 * Callers must call setContentResId before the dialog is first shown, because onCreate reads it
 * once.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;

public class AlertDialog extends Dialog {

    public static int TYPE_ALERT = 1;
    public static int TYPE_CONFIRM = 2;
    private Context context;
    private int contentResId;
    /**
     * Stays TYPE_ALERT when the two-argument constructor is used; a type matching neither constant
     * shows neither button area.
     */
    private int type = TYPE_ALERT;
    private View.OnClickListener confirmClick;

    public AlertDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Requires an Activity context; any other Context makes this cast throw.
        setOwnerActivity((Activity) context);
    }

    public AlertDialog(Context context, int theme, int type) {
        super(context, theme);
        this.context = context;
        setOwnerActivity((Activity) context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        String contentStr = context.getResources().getString(contentResId);
        TextView content = (TextView) findViewById(R.id.alert_content);
        content.setText(contentStr);

        View alertBtnLayout = findViewById(R.id.alert_btn_layout);
        if (type == TYPE_ALERT) {
            alertBtnLayout.setVisibility(View.VISIBLE);
            // The listener sits on the whole alert button layout, so a tap anywhere in it
            // dismisses the dialog.
            alertBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.this.dismiss();
                }
            });
        }

        View confirmBtnLayout = findViewById(R.id.confirm_btn_layout);
        if (type == TYPE_CONFIRM) {
            confirmBtnLayout.setVisibility(View.VISIBLE);

            View cancelBtn = findViewById(R.id.confirm_btn_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.this.dismiss();
                }
            });

            View confirmBtn = findViewById(R.id.confirm_btn_confirm);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, and with no listener set,
                    // confirm acts the same as cancel.
                    AlertDialog.this.dismiss();
                    if(confirmClick != null) {
                        confirmClick.onClick(v);
                    }
                }
            });
        }
    }

    public void setConfirmClick(View.OnClickListener confirmClick) {
        this.confirmClick = confirmClick;
    }

    public int getContentResId() {
        return contentResId;
    }

    public void setContentResId(int contentResId) {
        this.contentResId = contentResId;
    }
}
