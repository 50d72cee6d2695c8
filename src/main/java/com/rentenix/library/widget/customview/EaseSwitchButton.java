package com.rentenix.library.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob: green with the knob on the right when
 * open, grey with the knob on the left when closed. It starts closed. Tapping does not flip it by
 * itself; the owner reads isSwitchOpen in its click listener and calls openSwitch or closeSwitch.
 */
public class EaseSwitchButton extends View {

    private static final int OPEN_COLOR = 0xFF4CD964;
    private static final int CLOSE_COLOR = 0xFFCCCCCC;
    private static final int KNOB_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_WIDTH_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isOpen;

    public EaseSwitchButton(Context context) {
        super(context);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSwitchOpen() {
        return isOpen;
    }

    public void openSwitch() {
        isOpen = true;
        invalidate();
    }

    public void closeSwitch() {
        isOpen = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float corner = height / 2;
        track.set(0, 0, width, height);
        paint.setColor(isOpen ? OPEN_COLOR : CLOSE_COLOR);
        canvas.drawRoundRect(track, corner, corner, paint);
        float knobRadius = corner - height / 15;
        float knobX = isOpen ? width - corner : corner;
        paint.setColor(KNOB_COLOR);
        canvas.drawCircle(knobX, corner, knobRadius, paint);
    }
}
