/*
 * Shows a two-page swipeable introduction with a row of dot indicators and, on the last page, a
 * start button and a terms dialog. initData builds one full-width ImageView per entry in mpage
 * plus one dot per page, hands the page views to GuidePagerAdapter, and listens for page changes
 * to move the highlighted dot. The start button and the dialog's agree action both write false
 * under "isFirst" in preferences, open LoginActivity with isNotAdd set to 1, and close this
 * screen. Declining closes it without writing that flag.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.widget.customview.ServiceAgreementDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity{

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    GuidePagerAdapter viewPagerAdapter;

    /**
     * Page views in the same order as mpage. The list is filled once in initData and passed to the
     * adapter, and its size is the modulus used in onPageSelected.
     */
    private List<View> listviews = new ArrayList<>();
    /**
     * Image resources, one per page; the array length sets how many pages and indicator dots are
     * built.
     */
    private final int[] mpage = {R.mipmap.guide_page1, R.mipmap.guide_page2};

    /**
     * Indicator dots, index-aligned with the pages; exactly one carries the on background at any
     * time.
     */
    private ImageView[] tag;
    /**
     * Shared by every click handler, and each handler replaces it with a new Bundle before filling
     * it, so no extras carry over from an earlier launch.
     */
    private Bundle bundle;
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_guide, null, false);
    }

    @Override
    protected void initData() {
        // Sized before the loop so tag[i] can be filled in step with each page view.
        tag = new ImageView[mpage.length];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < mpage.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_START);
            iv.setLayoutParams(lp);
            iv.setImageResource(mpage[i]);
            listviews.add(iv);

            tag[i] = new ImageView(this);
            // Only the first dot starts highlighted because the pager opens on page 0, and the
            // change listener is attached after the adapter, so no selection callback covers that
            // first page.
            if (i == 0) {
                tag[i].setBackgroundResource(R.drawable.vp_tag_on);
            } else {
                tag[i].setBackgroundResource(R.drawable.vp_tag_off);
            }
            // Dots are 20 by 20 pixels with an 8-pixel margin on every side, so neighbouring dots
            // sit 16 pixels apart.
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(20, 20);
            lp2.setMargins(8, 8, 8, 8);
            tag[i].setLayoutParams(lp2);
            llTag.addView(tag[i]);
        }

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before LoginActivity is opened with isNotAdd 1; the dialog's
                // agree action repeats these same steps, so a change here should be mirrored
                // there.
                PrefUtils.setBoolean(GuideActivity.this, "isFirst", false);
                bundle = new Bundle();
                bundle.putInt("isNotAdd",1);
                ActivityHelper.init(GuideActivity.this).startActivity(LoginActivity.class,bundle);
                killMyself();
            }
        });

        viewPagerAdapter = new GuidePagerAdapter(listviews);

        viewpager.setAdapter(viewPagerAdapter);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position onto a page index: with two pages, position 1 gives 1 %
                // 2 = 1, which lights the second dot and turns the first off.
                int newPosition = position % listviews.size();
                for (int i = 0; i < tag.length; i++) {
                    if (i == newPosition) {
                        tag[i].setBackgroundResource(R.drawable.vp_tag_on);
                    } else {
                        tag[i].setBackgroundResource(R.drawable.vp_tag_off);
                    }
                }
                // Compares the raw position with the last dot index, so the button and dialog
                // appear only on the final page; a new dialog is built and shown each time that
                // page is selected again.
                if (position == tag.length - 1) {
                    btnStart.setVisibility(View.VISIBLE);
                    ServiceAgreementDialog  selfDialog1 = new ServiceAgreementDialog (GuideActivity.this);
                    selfDialog1.setYesOnclickListener("同意", new ServiceAgreementDialog .onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            PrefUtils.setBoolean(GuideActivity.this, "isFirst", false);
                            bundle = new Bundle();
                            bundle.putInt("isNotAdd",1);
                            ActivityHelper.init(GuideActivity.this).startActivity(LoginActivity.class,bundle);
                            killMyself();
                            selfDialog1.dismiss();
                        }
                        @Override
                        public void onContentClick() {

                            // Opening the agreement text leaves the dialog up; this handler
                            // differs from the privacy handler only in the title extra.
                            bundle = new Bundle();
                            bundle.putInt("isNotAdd",0);
                            bundle.putString("title","《自证查用户协议》");
                            ActivityHelper.init(GuideActivity.this).startActivity(AgreementActivity.class,bundle);
                        }
                        @Override
                        public void onAgreementPrivacyClick() {

                            bundle = new Bundle();
                            bundle.putInt("isNotAdd",0);
                            bundle.putString("title","《自证查隐私政策》");
                            ActivityHelper.init(GuideActivity.this).startActivity(AgreementActivity.class,bundle);
                        }
                    });
                    // Declining dismisses the dialog and finishes the guide without writing
                    // "isFirst" or opening login.
                    selfDialog1.setNoOnclickListener("暂不使用", new ServiceAgreementDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog1.dismiss();
                            finish();
                        }
                    });
                    selfDialog1.show();
                } else {

                    // Leaving the last page hides the button again, so it can only be reached on
                    // the final page.
                    btnStart.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
