/*
 * Builds a single-choice AlertDialog from the title and callback passed to newInstance. The title
 * is also stored in the arguments so a recreated dialog can restore it. The click handler writes
 * the gender straight into the shared FscUserVO, so the in-memory user already holds the new value
 * when refresh is called.
 */
package com.dalbevik.eduos.fsc.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.implement.CustomToast;
import com.dalbevik.elos.persist.fsc.FscUserVO;

/**
 * 性别选择对话框：选中后写入当前用户（1 男，2 女），有变化时回调 refresh 由调用方提交。
 */
public class MyDialogFragment extends DialogFragment {

    private static final String[] GENDERS = {"男", "女"};

    private String title;

    private CustomToast callback;

    public static MyDialogFragment newInstance(String title, CustomToast callback) {
        MyDialogFragment dialogFragment = new MyDialogFragment();
        dialogFragment.title = title;
        dialogFragment.callback = callback;
        Bundle args = new Bundle();
        // Plain fields are lost when the framework recreates the fragment; the arguments Bundle is
        // kept, which onCreateDialog relies on.
        args.putString("title", title);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates keeps its title and takes its activity as the callback
        if (title == null) {
            title = getArguments().getString("title");
        }
        if (callback == null && getActivity() instanceof CustomToast) {
            callback = (CustomToast) getActivity();
        }
        final FscUserVO maUser = FscApp.instance.getMaUser();
        // Gender 1 checks the first item. Any other value, including null, checks the second.
        int checked = Integer.valueOf(1).equals(maUser.getGender()) ? 0 : 1;
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(GENDERS, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps list index to gender code: index 0 becomes 1 and index 1 becomes 2.
                        Integer gender = which + 1;
                        // Picking the current value writes nothing and calls no callback, but
                        // still closes the dialog.
                        if (!gender.equals(maUser.getGender())) {
                            maUser.setGender(gender);
                            if (callback != null) {
                                callback.refresh();
                            }
                        }
                        dismiss();
                    }
                }).create();
    }
}
