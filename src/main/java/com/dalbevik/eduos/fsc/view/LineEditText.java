/*
 * An EditText that draws one gray line along its bottom edge after its normal drawing. The paint
 * is set up once in the constructor and reused on every onDraw.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.dalbevik.eduos.fsc.R;

public class LineEditText extends EditText {

    /**
     * This initial Paint is replaced in the constructor, so only the configured one is ever used.
     */
    private Paint mPaint = new Paint();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1.5f);
        int myColorGray = context.getResources().getColor(R.color.find_item_press_bg);
        int myColorTimeLine = context.getResources().getColor(R.color.time_line);
        mPaint.setColor(myColorGray);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        setFocusable(true);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs from x = 20 to the right edge at the last pixel row. For example, a 300 × 80 view
        // gets a line from (20, 79) to (299, 79).
        canvas.drawLine(20, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1, mPaint);
    }
}
