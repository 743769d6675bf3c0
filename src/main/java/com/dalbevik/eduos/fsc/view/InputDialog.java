/*
 * A popup that posts a comment on a social message. Pressing send schedules a comment-post command
 * with the message id, the typed text and the target user, then hides the keyboard and closes. The
 * caller's content view must contain an InputEditText with id msg_input_text and a Button with id
 * dialog_input_send.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsCmtPostCmd;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;

public class InputDialog extends PopupWindow {
    public InputDialog(View contentView, final Context context, final FscSnsMsgVO model, final Long toUser){
        // Wrap-content size; the final true makes the popup focusable so the text field can take
        // keyboard input.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final InputEditText editText = (InputEditText) contentView.findViewById(R.id.msg_input_text);
        Button sendBtn = (Button)contentView.findViewById(R.id.dialog_input_send);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String contString =  editText.getText().toString();
                // Empty text shows a toast and keeps the popup open, but whitespace-only text such
                // as "  " has length 2 and is posted.
                if(contString.length()>0) {
                    // toUser is passed as given and may be null when no target user is set.
                    Scheduler.schedule(new FscSnsCmtPostCmd(model.getId(), contString, toUser));
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the input field's window (the activity may
                    // have no focused view), after the post has been scheduled and before the popup closes.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    InputDialog.this.dismiss();
                } else {
                    Util.toast(context, "评论不能为空", false);
                }
            }
        });
    }
}
