/*
 * Builds a form input row by inflating a layout with a title, an EditText, left and right icons, a
 * right-hand label and top and bottom divider lines, then configures them once from the EditView
 * XML attributes in setUpView. Each optional attribute is checked with hasValue, so an unset
 * attribute leaves the inflated layout's own visibility and settings in place. When the delete
 * attribute is set, the right icon becomes a clear button that empties the field and is shown only
 * while the field has focus. After construction, callers read or replace the text through the
 * accessors.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

public class EditView extends LinearLayout {
    private ViewGroup root;
    private ImageView iv_line_top;
    private ImageView iv_line_bottom;
    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_title;
    private EditText edt;
    private TextView tv_right;

    public ImageView getIv_right() {
        return iv_right;
    }

    public void setIv_right(ImageView iv_right) {
        this.iv_right = iv_right;
    }

    /**
     * The only constructor takes an AttributeSet, and setUpView runs inside it, so every child
     * field is assigned before any accessor can be called.
     */
    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView(context, attrs);
    }

    private void setUpView(final Context context, AttributeSet attrs) {
        // Inflated with a null parent, so root gets no layout params from the layout file;
        // explicit MATCH_PARENT by WRAP_CONTENT params are supplied when it is added to this view.
        root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_edit, null);
        iv_line_top = (ImageView) root.findViewById(R.id.iv_line_top);
        iv_line_bottom = (ImageView) root.findViewById(R.id.iv_line_bottom);
        tv_title = (TextView) root.findViewById(R.id.tv_title);
        edt = (EditText) root.findViewById(R.id.edt);
        iv_left = (ImageView) root.findViewById(R.id.iv_left);
        iv_right = (ImageView) root.findViewById(R.id.iv_right);
        tv_right = (TextView) root.findViewById(R.id.tv_right);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditView);

        // Only an explicit true switches to numeric input. The password check further down runs
        // later and calls setInputType again, so if both attributes are true the password type
        // wins.
        if (array.hasValue(R.styleable.EditView_edit_input_type_number) && array.getBoolean(R.styleable.EditView_edit_input_type_number, false)) {
            edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (array.hasValue(R.styleable.EditView_edit_view_top_line)) {
            iv_line_top.setVisibility(VISIBLE);
            // Padding values are raw pixels, not dp: 1 gives a full-width line, 2 insets both ends
            // by 16, 3 insets only the left and 4 only the right. Any other value keeps the line
            // visible with its layout padding; for example, 3 yields padding (16, 0, 0, 0).
            int linePositionType = array.getInt(R.styleable.EditView_edit_view_top_line, 1);
            switch (linePositionType) {
                case 1:
                    iv_line_top.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                    iv_line_top.setPadding(16, 0, 16, 0);
                    break;
                case 3:
                    iv_line_top.setPadding(16, 0, 0, 0);
                    break;
                case 4:
                    iv_line_top.setPadding(0, 0, 16, 0);
                    break;
            }
        }

        if (array.hasValue(R.styleable.EditView_edit_view_bottom_line)) {
            iv_line_bottom.setVisibility(VISIBLE);
            // Same 1 to 4 mapping as the top line, applied to the bottom divider.
            int linePositionType = array.getInt(R.styleable.EditView_edit_view_bottom_line, 1);
            switch (linePositionType) {
                case 1:
                    iv_line_bottom.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                    iv_line_bottom.setPadding(16, 0, 16, 0);
                    break;
                case 3:
                    iv_line_bottom.setPadding(16, 0, 0, 0);
                    break;
                case 4:
                    iv_line_bottom.setPadding(0, 0, 16, 0);
                    break;
            }
        }

        if (array.hasValue(R.styleable.EditView_edit_view_left_icon)) {
            iv_left.setVisibility(VISIBLE);
            // getResourceId falls back to the transparent color only when the attribute is not a
            // resource reference.
            iv_left.setImageResource(array.getResourceId(R.styleable.EditView_edit_view_left_icon, R.color.transparent));
        }

        if (array.hasValue(R.styleable.EditView_edit_view_right_icon)) {
            iv_right.setVisibility(VISIBLE);
            iv_right.setImageResource(array.getResourceId(R.styleable.EditView_edit_view_right_icon, R.color.transparent));
        }

        if (array.hasValue(R.styleable.EditView_edit_view_text_title)) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(array.getString(R.styleable.EditView_edit_view_text_title));
        }else {
            // With no title, iv_left's params are rebuilt from its width and height only, which
            // clears the left margin that would otherwise separate it from the missing title.
            LinearLayout.LayoutParams layoutParams=new LayoutParams(iv_left.getLayoutParams());
            layoutParams.setMargins(0,0,0,0);
            iv_left.setLayoutParams(layoutParams);
        }
        if (array.hasValue(R.styleable.EditView_edit_view_edit_hint)) {
            edt.setHint(array.getString(R.styleable.EditView_edit_view_edit_hint));

        }
        if (array.hasValue(R.styleable.EditView_edit_view_edit_input_pwd) && array.getBoolean(R.styleable.EditView_edit_view_edit_input_pwd, false)) {
            edt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);

        }
        if (array.hasValue(R.styleable.EditView_edit_view_delete)) {
            // Starts hidden. The focus listener below shows or hides iv_right only when this
            // attribute is set.
            iv_right.setVisibility(View.INVISIBLE);
            // Runs after the right icon attribute is handled, so the delete drawable replaces any
            // icon set there.
            iv_right.setImageResource(R.drawable.delete_selector);
            iv_right.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edt.setText("");
                }
            });
        }

        if (array.hasValue(R.styleable.EditView_edit_view_right_text)) {
            // Any one of the three right-text attributes is enough to make tv_right visible.
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(array.getString(R.styleable.EditView_edit_view_right_text));
        }
        if (array.hasValue(R.styleable.EditView_edit_view_right_text_size)) {
            tv_right.setVisibility(VISIBLE);
            // The value is read as an int and passed to setTextSize, which treats it as sp; the
            // default of 14 is never used because hasValue was already checked.
            tv_right.setTextSize(array.getInt(R.styleable.EditView_edit_view_right_text_size, 14));

        }
        if (array.hasValue(R.styleable.EditView_edit_view_right_text_color)) {
            tv_right.setVisibility(VISIBLE);
            tv_right.setTextColor(array.getColor(R.styleable.EditView_edit_view_right_text_color, ContextCompat.getColor(context, R.color.black)));

        }

        if (array.hasValue(R.styleable.EditView_edit_view_no_focus) && array.getBoolean(R.styleable.EditView_edit_view_no_focus, false)) {
            // A non-focusable field never gains focus, so with the delete attribute also set the
            // clear icon is never shown by the focus listener below.
            edt.setFocusable(false);

        }
        if (array.hasValue(R.styleable.EditView_edit_view_delete)) {
        // Toggles INVISIBLE rather than GONE, so the icon's space stays reserved and the row does
        // not shift as focus changes.
        edt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_right.setVisibility(View.VISIBLE);
                } else {
                    iv_right.setVisibility(View.INVISIBLE);
                }
            }
        });
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(root, lp);
        // Recycled only after every attribute has been read; the array must not be used after this
        // call.
        array.recycle();
    }


    public EditText getEdt() {
        return edt;
    }

    public String getText() {
        return edt.getText().toString();
    }

    public void setText(String s) {
        edt.setText(s);
    }

    /**
     * Has the same effect as the no_focus attribute, including keeping the clear icon hidden
     * because the field can no longer gain focus.
     */
    public void setFoucusUnavalibale() {
        edt.setFocusable(false);
    }
}
