/*
 * Builds a tappable upload tile from the layout_input_image layout, which holds an icon and an
 * upload label, inside an auto-scaling frame. The constructor inflates the tile, adds it as this
 * frame's child and passes taps on the tile's root view to the onClickView callback when one is
 * set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.turingdata.jzweishi.R;
import com.zhy.autolayout.AutoFrameLayout;

public class InputImageView extends AutoFrameLayout {
    View view;
    Context context;
    ImageView iv_icon;
    TextView tv_upload;
    /**
     * Stays null until setOnClickView is called, and taps do nothing while it is null.
     */
    onClickView onClickView;

    public InputImageView.onClickView getOnClickView() {
        return onClickView;
    }

    public void setOnClickView(InputImageView.onClickView onClickView) {
        this.onClickView = onClickView;
    }

    public InputImageView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_input_image, null);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        tv_upload = (TextView) view.findViewById(R.id.tv_upload);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so a callback set after construction still
                // receives taps.
                if (onClickView != null) {
                    onClickView.onClick();
                }
            }
        });
        addView(view);
    }
    public interface onClickView {
        void onClick();
    }
}
