/*
 * A text field with a face icon drawn at its right edge that toggles an external face panel. init
 * sizes both icons and shows the normal one. onTouchEvent treats a finger lift within the icon's
 * horizontal band as a toggle. When opening the panel, it hides the keyboard and the optional tool
 * view and shows the selected icon. setFaceView must be called before the icon is tapped; the tool
 * view may stay null. The focus and text listeners are registered but have empty bodies.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.utils.Util;

public class InputEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private View toolView;
    private View faceView;
    private int faceSize = 0;
    private Drawable mFace;//表情按钮
    private Drawable mSelectFace;//选中状态的表情按钮
    private Context context;

    public InputEditText(Context context) {
        this(context, null);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // One square size for both icons, derived from 25 dp.
        faceSize = Util.DensityUtil.dip2px(getContext(), 25);
        mFace = getContext().getResources().getDrawable(R.drawable.chat_input_face);
        // Bounds are required because setCompoundDrawables draws each drawable at its set bounds;
        // without them the icon would have no size.
        mFace.setBounds(0, 0, faceSize, faceSize);
        mSelectFace = getContext().getResources().getDrawable(R.drawable.chat_input_face_select );
        mSelectFace.setBounds(0, 0, faceSize, faceSize);
        displayFace();
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    /**
     * 显示表情按钮
     */
    private void displayFace() {
        this.setCompoundDrawables(null, null, mFace, null);
    }

    /**
     * 显示选中状态的表情按钮
     */
    private void displaySelectFace() {
        this.setCompoundDrawables(null, null, mSelectFace, null);
    }

    /**
     * 表情按钮动作
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the compound drawables is the right one, which displayFace and
        // displaySelectFace always set.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only x is tested, against mFace's intrinsic width rather than faceSize. For
                // example, with width 600, right padding 20 and intrinsic width 50, a lift counts
                // when 530 < x < 580.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - mFace.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Dropping focus before the panel opens stops the field from calling the
                    // keyboard back.
                    this.clearFocus();
                    if(this.faceView.getVisibility() != View.VISIBLE) {
                        if(toolView != null) {
                            toolView.setVisibility(View.GONE);
                        }
                        shutdownInputMethod(this.faceView);
                        this.faceView.setVisibility(View.VISIBLE);
                        displaySelectFace();
                        // Consuming the lift keeps EditText from handling it. When the panel is
                        // being closed, the event falls through to super, which handles it as a
                        // normal tap.
                        return true;
                    } else {
                        this.faceView.setVisibility(View.GONE);
                        displayFace();
                    }
                }
            } else {
                // Any action other than a lift, such as a down or move, hides the tool view and
                // resets the icon to normal, even while the face panel stays visible.
                if(toolView != null) {
                    toolView.setVisibility(View.GONE);
                }
                displayFace();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public Drawable getmFace() {
        return mFace;
    }

    /**
     * Replaces only the field; the icon already shown does not change until displayFace runs, but
     * the hit test uses the new width at once.
     */
    public void setmFace(Drawable mFace) {
        this.mFace = mFace;
    }

    public View getFaceView() {
        return faceView;
    }

    public void setFaceView(View faceView) {
        this.faceView = faceView;
    }

    public View getToolView() {
        return toolView;
    }

    public void setToolView(View toolView) {
        this.toolView = toolView;
    }

    /** 关闭软键盘 */
    public void shutdownInputMethod(View v) {
        // Uses the context stored at construction and hides the keyboard only when the input
        // method reports itself active, using the window of the view passed in.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


}
