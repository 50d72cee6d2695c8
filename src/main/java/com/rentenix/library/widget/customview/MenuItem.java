/*
 * Builds a settings-style menu row by inflating a layout with a left icon group, a right icon,
 * centre, middle and right texts, divider lines and a container for a custom right view, then
 * styles it once from the ItemView attributes in setupViews. Most parts are shown only when their
 * attribute is present, so unset attributes leave the layout's own visibility. After construction,
 * callers change the texts through the setters, or swap in their own view on the right with
 * addRightView.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

public class MenuItem extends LinearLayout {

    private TextView centerText;
    private RelativeLayout leftGroup; // 左侧控制视图容器
    private LinearLayout rightGroup; // 右侧控制自定义图容器
    private ImageView leftImage, rightImage;
    private TextView centerMidText, centerRightText;
    private ViewGroup delegate;

    /**
     * setupViews runs inside the constructor, so every child field is assigned before any setter
     * can be called.
     */
    public MenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    private void setupViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // 初始化视图对象
        delegate = (ViewGroup) inflater.inflate(R.layout.layout_menuitem, null);
        leftImage = (ImageView) delegate.findViewById(R.id.setting_item_left_image);
        rightImage = (ImageView) delegate.findViewById(R.id.setting_item_right_image);
        centerText = (TextView) delegate.findViewById(R.id.setting_item_center_text);
        centerMidText = (TextView) delegate.findViewById(R.id.center_mid_text);

        leftGroup = (RelativeLayout) delegate.findViewById(R.id.left_view);
        rightGroup = (LinearLayout) delegate.findViewById(R.id.right_layout);
        centerRightText = (TextView) delegate.findViewById(R.id.center_right_text);
        // 关联自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // 设置右侧文字颜色
        if (array.hasValue(R.styleable.ItemView_rightTextColor)) {
            // The attribute is read as a resource id and then resolved; a literal color value,
            // which is not a reference, falls back to the back color resource instead.
            centerRightText.setTextColor(getResources().getColor(array.getResourceId(R.styleable.ItemView_rightTextColor,R.color.back)));
        }
        // 设置左侧图标
        if (array.hasValue(R.styleable.ItemView_leftImage)) {
            leftGroup.setVisibility(VISIBLE);
            // The icon is set as the background rather than the image source, so it is stretched
            // to the ImageView's bounds.
            leftImage.setBackgroundResource(array.getResourceId(R.styleable.ItemView_leftImage, 0));
        }
        // 设置右侧图标
        rightImage.setBackgroundResource(array.getResourceId(R.styleable.ItemView_rightImage, 0));
        // 设置居中显示文字
        centerText.setText(array.getString(R.styleable.ItemView_centerText));
        // The centre text is set above whether or not the attribute exists (null when unset), but
        // it is made visible only when a centre text color is given.
        if (array.hasValue(R.styleable.ItemView_centerTextColor)) {
            centerText.setVisibility(VISIBLE);
            centerText.setTextColor(getResources().getColor(array.getResourceId(R.styleable.ItemView_centerTextColor, R.color.gray)));
        }

        // Either the middle text color or the middle text itself is enough to show centerMidText.
        if (array.hasValue(R.styleable.ItemView_centerMidTextColor)) {
            centerMidText.setVisibility(VISIBLE);
            centerMidText.setTextColor(getResources().getColor(array.getResourceId(R.styleable.ItemView_centerMidTextColor, R.color.gray)));
        }
        if (array.hasValue(R.styleable.ItemView_centerMidText)) {
            centerMidText.setVisibility(VISIBLE);
            centerMidText.setText(array.getString(R.styleable.ItemView_centerMidText));
        }
        //设置分割线隐藏
        if (array.hasValue(R.styleable.ItemView_position)) {
           ImageView iv_line_top= (ImageView) delegate.findViewById(R.id.iv_line_ver_top);
            ImageView iv_line_bottom= (ImageView) delegate.findViewById(R.id.iv_line_ver_bottom);
            // 0 hides the top line, 1 hides the bottom line, and 3 or any other value hides both;
            // for example, position 2 falls to the default and hides both lines. The -1 default is
            // never used because hasValue was checked first.
            int position = array.getInt(R.styleable.ItemView_position, -1);
            switch (position)
            {
                case 0:
                    iv_line_top.setVisibility(INVISIBLE);
                    break;
                case 1:
                    iv_line_bottom.setVisibility(INVISIBLE);
                    break;
                case 3:
                    iv_line_top.setVisibility(INVISIBLE);
                    iv_line_bottom.setVisibility(INVISIBLE);
                    break;
                default:
                    iv_line_top.setVisibility(INVISIBLE);
                    iv_line_bottom.setVisibility(INVISIBLE);
                    break;
            }


        }
        if (array.hasValue(R.styleable.ItemView_centerRightText)) {
            centerRightText.setVisibility(VISIBLE);
            centerRightText.setText(array.getString(R.styleable.ItemView_centerRightText));
        }
        if (array.hasValue(R.styleable.ItemView_bottomLine)) {
            ImageView iv_bottom= (ImageView) delegate.findViewById(R.id.iv_line_bottom);
            // This controls a separate bottom line from the position dividers: 0 shows it, 1
            // removes it with GONE so it takes no space, and other values leave the layout's
            // setting.
            int bottomLine = array.getInt(R.styleable.ItemView_bottomLine, -1);
            switch (bottomLine){
                case 0:
                    iv_bottom.setVisibility(VISIBLE);
                    break;
                case 1:
                    iv_bottom.setVisibility(GONE);
                    break;
            }

        }
        array.recycle();
        setClickable(true);  //整个控件可点击
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // delegate was inflated with a null parent, so it needs these explicit params to fill this
        // view's width.
        addView(delegate, lp);
    }

    /**
     * 将自定义的视图加载到这来
     */
    public void addRightView(View v) {
        // A null view is ignored; otherwise the container is cleared first, so it holds at most
        // one custom view.
        if (v != null) {
            rightGroup.removeAllViews();
            rightGroup.addView(v);
            // Applied after addView, so these wrap-content params replace whatever params the
            // child was added with.
            v.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setRightText(String text) {
        if (centerRightText != null) {
            centerRightText.setText(text);
        }
    }

    public void setCenterText(String centerText) {
        if (this.centerText != null) {
            this.centerText.setText(centerText);
        }
    }

    public void setmidCenterText(String centerText) {
        if (this.centerMidText != null) {
            this.centerMidText.setText(centerText);
        }
    }

    /**
     * Applies the color to centerMidText; centerText keeps the color from the centerTextColor
     * attribute.
     */
    public void setCenterTextColor(int color) {
        if (this.centerMidText != null) {
            this.centerMidText.setTextColor(color);
        }
    }

    /**
     * Exposes the right-hand TextView so callers can style it beyond setRightText.
     */
    public TextView getCenterRightText()
    {
        return centerRightText;
    }
}
