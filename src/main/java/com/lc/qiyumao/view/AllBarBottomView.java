package com.lc.qiyumao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lc.qiyumao.utils.ChangeUtils;

/**
 * The line under a row of tabs: a bar in the main colour under the selected one of count tabs.
 */
public class AllBarBottomView extends View {

    private int select;
    private int count = 1;
    private final Paint paint = new Paint();

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelect(int select, int count) {
        this.select = select;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() / (float) count;
        paint.setColor(ChangeUtils.mainColor());
        canvas.drawRect(width * select + width / 4, 0, width * (select + 1) - width / 4, getHeight(), paint);
    }
}
