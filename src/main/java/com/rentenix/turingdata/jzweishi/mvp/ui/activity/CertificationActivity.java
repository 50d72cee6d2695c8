/*
 * Shows the stored user's identity-verification result and sends the user on to the personal or
 * the company verification form. initView inflates the layout, and
 * CertificationActivity_ViewBinding assigns the view fields and routes clicks on the personauth
 * view to onClick. initData reads the user record through UserHelper and changes the layout by
 * auth status: 2 shows the success panel with person or organisation details, and 3 shows a
 * failure message. Both navigation paths finish this screen after starting the next one, so
 * pressing back from a form does not return here.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.jzweishi.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CertificationActivity extends BaseActivity {
    TextView toolTitle;
    AutoToolbar toolbar;
    ImageView tvRealnameSucess;
    TextView tvRealnameInfo;
    TextView tvRealnameName;
    TextView tvRealnameAddid;
    AutoLinearLayout linearCerdit;
    TextView personauth;
    AutoLinearLayout activityRealName;

    private UserInfoBean userInfoBean;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_certification, null, false);
    }


    /**
     * Called through the debouncing listener that CertificationActivity_ViewBinding puts on
     * personauth. finish() removes this screen, so pressing back from the personal form skips it.
     */
    public void onClick() {
        startActivity(new Intent(this, PersonalAuthActivity.class));
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // The company form is opened the same way as the personal one.
        findViewById(R.id.companyauth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CertificationActivity.this, CompanyAuthActivity.class));
                finish();
            }
        });
        userInfoBean = UserHelper.init(this).getUserInfoBean();
        // With no stored user, the layout keeps its inflated defaults and only the two navigation
        // buttons react.
        if (userInfoBean == null) {
            return;
        }

        // Status 2 hides both form buttons and shows the credit panel with the success image. Any
        // status other than 2 or 3 leaves the layout as inflated.
        if (userInfoBean.getAuthStatus() == 2) {
            //成功
            personauth.setVisibility(View.GONE);
            findViewById(R.id.companyauth).setVisibility(View.GONE);
            linearCerdit.setVisibility(View.VISIBLE);
            tvRealnameSucess.setVisibility(View.VISIBLE);
            tvRealnameInfo.setText(getResources().getString(R.string.success));
            // authType 1 shows the person's name and ID number. Any other type reuses the same two
            // rows for the organisation name and business address.
            if (userInfoBean.getAuthType() == 1) {
                tvRealnameName.setText("真实姓名：" + StringUtils.trimToEmpty(userInfoBean.getName()));
                tvRealnameAddid.setText("身份证号：" + StringUtils.trimToEmpty(userInfoBean.getIdNo()));

            } else {
                tvRealnameName.setText("企业名称：" + StringUtils.trimToEmpty(userInfoBean.getOrgName()));
                tvRealnameAddid.setText("企业地址：" + StringUtils.trimToEmpty(userInfoBean.getOrgBusiAddr()));
            }
        } else if (userInfoBean.getAuthStatus() == 3) {//失败
            // An empty or null reason shows a generic failure text. Otherwise the message is
            // left-aligned, greyed, and the trimmed reason replaces %s.
            if (TextUtils.isEmpty(userInfoBean.getFailureReason())) {
                tvRealnameInfo.setText("审核失败");

            } else {
                if (userInfoBean.getFailureReason() != null) {
                    tvRealnameInfo.setGravity(Gravity.LEFT);
                    tvRealnameInfo.setTextColor(getResources().getColor(R.color.text_gray));
                    tvRealnameInfo.setText(String.format("实名认证审核失败，失败原因：%s", StringUtils.trimToEmpty(userInfoBean.getFailureReason())));
                }
            }
        }
    }
}
