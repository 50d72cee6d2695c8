package com.rentenix.turingdata.jzweishi.mvp.ui.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.rentenix.turingdata.jzweishi.R;

/**
 * Dialog with a title, a text and one or two buttons, set up in a chain:
 * {@code dialog.content(text).btnText("取消", "更新").title(title).titleTextSize(15).show()}.
 * <p>
 * There are as many buttons as texts given to {@link #btnText(String...)}. Listeners given to
 * {@link #setOnBtnClickL(OnBtnClickL...)} are matched from the right: the right button gets the
 * last listener, the left one the listener before it, so a single button gets the last.
 */
public class MaterialDialog extends Dialog {

    private TextView mTitle;
    private TextView mContent;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private View mBtnLine;

    private String mTitleText;
    private float mTitleTextSize;
    private String mContentText;
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];

    public MaterialDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_material);
        mTitle = findViewById(R.id.material_title);
        mContent = findViewById(R.id.material_content);
        mBtnLeft = findViewById(R.id.material_btn_left);
        mBtnRight = findViewById(R.id.material_btn_right);
        mBtnLine = findViewById(R.id.material_btn_line);

        mTitle.setText(mTitleText);
        mTitle.setVisibility(mTitleText == null ? View.GONE : View.VISIBLE);
        if (mTitleTextSize > 0) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        }
        mContent.setText(mContentText);

        boolean single = mBtnTexts.length == 1;
        mBtnLeft.setVisibility(single ? View.GONE : View.VISIBLE);
        mBtnLine.setVisibility(single ? View.GONE : View.VISIBLE);
        if (!single) {
            mBtnLeft.setText(mBtnTexts[0]);
        }
        mBtnRight.setText(mBtnTexts[mBtnTexts.length - 1]);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(mListeners.length - 2);
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(mListeners.length - 1);
            }
        });
    }

    /**
     * Runs the listener at this index; with none there, the button just closes the dialog.
     */
    private void click(int index) {
        if (index >= 0 && mListeners[index] != null) {
            mListeners[index].onBtnClick();
        } else {
            dismiss();
        }
    }

    public MaterialDialog title(String title) {
        this.mTitleText = title;
        return this;
    }

    public MaterialDialog titleTextSize(float textSizeSp) {
        this.mTitleTextSize = textSizeSp;
        return this;
    }

    public MaterialDialog content(String content) {
        this.mContentText = content;
        return this;
    }

    /**
     * One text for a single button, two for left and right.
     */
    public MaterialDialog btnText(String... btnTexts) {
        if (btnTexts.length == 1 || btnTexts.length == 2) {
            this.mBtnTexts = btnTexts;
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        this.mListeners = onBtnClickLs;
    }
}
