/*
 * Hosts the organisation verification forms as three tabs: business licence, social credit and
 * non-profit. initData builds the pager items and hands them to FragmentPagerItemAdapter. It then
 * installs custom tab views through setup before attaching the tab layout to the pager, because
 * SmartTabLayout creates its tab views when the pager is attached. It also requests
 * external-storage write permission: when granted it clears the picture library's cache directory,
 * and when refused it shows a toast. CompanyAuthActivity_ViewBinding assigns tabLayout and
 * viewPager.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.Manifest;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.widget.customview.CustViewPager;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.BusinessLicenseFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.NonprofitFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.SocialCreditFragment;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CompanyAuthActivity extends BaseActivity {

    SmartTabLayout tabLayout;
    CustViewPager viewPager;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_company_auth, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // The titles are empty because setup's tab provider supplies the tab text. The order here
        // must match that provider's position switch: 0 licence, 1 social credit, 2 non-profit.
        final FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("", BusinessLicenseFragment.class)
                .add("", SocialCreditFragment.class)
                .add("", NonprofitFragment.class)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // A limit equal to the page count (3) keeps every fragment attached, so leaving a tab does
        // not recreate its fragment.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        viewPager.setScanScroll(false);
        setup(tabLayout);
        tabLayout.setViewPager(viewPager);

        //打卡内存空间读写权限
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions delivers one Boolean for this single permission through onNext. Errors and
        // completion are deliberately ignored.
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {//请求成功
                            //删除图片裁剪后生成的无用的文件
                            PictureFileUtils.deleteCacheDirFile(CompanyAuthActivity.this);
                        } else { //请求失败
                            Toast.makeText(CompanyAuthActivity.this,
                                    getString(R.string.picture_jurisdiction),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //设置主菜单的一些样式
    public void setup(SmartTabLayout smartTabLayout) {
        // Each tab view is inflated from layout_credit_menu and labelled by its position. A
        // position above 2 throws, so a page added in initData also needs a case here.
        smartTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                LayoutInflater inflater = LayoutInflater.from(CompanyAuthActivity.this);

                View view = inflater.inflate(R.layout.layout_credit_menu, container, false);
                TextView title = (TextView) view.findViewById(R.id.company_credit_text);
                switch (position) {
                    case 0:
                        title.setText(getResources().getString(R.string.bussiness));
                        break;
                    case 1:
                        title.setText(getResources().getString(R.string.socialcredit));
                        break;
                    case 2:
                        title.setText(getResources().getString(R.string.nopon));
                        break;
                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }
                return view;
            }
        });
    }
}
