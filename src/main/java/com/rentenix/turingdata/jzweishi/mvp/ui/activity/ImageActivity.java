/*
 * Shows one image decoded from bytes passed in the launching intent and closes when the image is
 * tapped. Two byte-array extras are tried in order, and the first one present is decoded with
 * BitmapFactory. If neither is present, the view keeps whatever its layout sets.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.jzweishi.R;

import butterknife.BindView;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.qr_code)
    ImageView qrCode;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_image,null,false);
    }

    @Override
    protected void initData() {

        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first key wins when both are present; each extra is read twice, once for the null
        // test and once for use.
        if (getIntent().getByteArrayExtra("taobao") != null) {
            byte[] byis = getIntent().getByteArrayExtra("taobao");
            // decodeByteArray returns null for bytes it cannot decode, which leaves the view
            // without a bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(byis, 0, byis.length);
            qrCode.setImageBitmap(bitmap);
        } else if (getIntent().getByteArrayExtra("jd") != null) {
            byte[] byis = getIntent().getByteArrayExtra("jd");
            Bitmap bitmap = BitmapFactory.decodeByteArray(byis, 0, byis.length);
            qrCode.setImageBitmap(bitmap);
        }

    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
