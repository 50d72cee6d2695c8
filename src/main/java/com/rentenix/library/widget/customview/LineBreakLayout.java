/*
 * Measures every child, then places the visible ones in rows. onMeasure and onLayout run the same
 * wrapping walk: onMeasure finds the height and the widest row with it, and onLayout sets each
 * child's bounds with it. The two loops must stay in step, or children land outside the measured
 * area. Gone children take no space.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import turing.goldrats.com.goldrats_library.R;

/**
 * Lays its children out left to right and starts a new row when the next child would pass the
 * right edge, as with words in a paragraph. setLables fills it with one label per string.
 */
public class LineBreakLayout extends ViewGroup {

    private static final int SPACE_DP = 8;
    /**
     * The gap in pixels, used both between neighbours in a row and between rows.
     */
    private int space;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        space = (int) (SPACE_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds one label per string. With replace the labels already shown are removed first,
     * otherwise the new ones follow them. With checkable a tap on a label toggles its selected
     * state; without it the labels only show text.
     */
    public void setLables(List<String> lables, boolean replace, boolean checkable) {
        // Removal comes before the null check, so replace with a null list empties the layout.
        if (replace) {
            removeAllViews();
        }
        if (lables == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String lable : lables) {
            // Inflated against this parent without attaching, so the item's layout params are
            // read; addView attaches it.
            TextView tv = (TextView) inflater.inflate(R.layout.item_linebreak_lable, this, false);
            tv.setText(lable);
            if (checkable) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(!v.isSelected());
                    }
                });
            }
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, no row ever wraps.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first child of a row is never moved down, so a child wider than the row sits
            // alone on it. With width 300, no padding and a 16 px space, children 120, 120 and 100
            // go to x=0 and x=136, then 272+100 > 300 starts a new row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            // Taken before adding the gap, so the space after a row's last child is not counted.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
        // y is the top of the last row. With no visible children only the padding remains.
        int height = y + rowHeight + getPaddingBottom();
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This can be narrower than the limit onMeasure wrapped against, but every child that
        // fitted there ends within usedWidth, so rows break the same way.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            // Children keep their measured size and sit at the top of their row.
            child.layout(x, y, x + w, y + h);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
