/*
 * Shows a report page in a WebView: either one specific report, requested with the saved token, or
 * a fixed sample report. Flags in the intent's "bundle" extra choose which one.
 * setupActivityComponent injects the presenter through a Dagger component, and initView inflates
 * the layout. initData configures the WebView, picks the page and title, and drives the progress
 * bar from load progress. The presenter can also push raw HTML through showHtml, which replaces
 * whatever page is shown.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerSampleCaseComponent;
import com.rentenix.turingdata.jzweishi.di.module.SampleCaseModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SampleCasePresenter;

import butterknife.BindView;

public class SampleCaseActivity extends BaseActivity<SampleCasePresenter> implements SampleCaseContract.View {
    @BindView(R.id.web_report)
    WebView webReport;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tool_title)
    TextView toolTitle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide component and a module holding this
        // view, then injects the presenter into the activity.
        DaggerSampleCaseComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sampleCaseModule(new SampleCaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_sample_case, null, false);
    }

    @Override
    protected void initData() {
        WebSettings settings = webReport.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true); //自动加载图片
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // Script, DOM database storage and file access are turned on, while LOAD_NO_CACHE makes
        // each visit fetch the page from the network again.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A wide viewport with overview mode scales the page's layout width to fit the screen;
        // text zoom is fixed at 100 percent.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        // 1024 * 1024 * 16 = 16,777,216 bytes, that is 16 MiB.
        settings.setAppCacheMaxSize(1024 * 1024 * 16);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        // Without a "bundle" extra nothing is loaded, and the title keeps whatever the layout
        // gives it.
        if (getIntent().getBundleExtra("bundle") != null) {
            // When order is true, a specific report is shown, with its reportId and the stored
            // token put into the query string. When order is false or absent, the sample page is
            // shown instead.
            if (getIntent().getBundleExtra("bundle").getBoolean("order", false)) {
                String report_id = getIntent().getBundleExtra("bundle").getString("reportId");
                String token = PrefUtils.getString(this, "token", "");
                toolTitle.setText("报告详情");
                webReport.loadUrl("https://m.report-site.example/report.html?id=" + report_id + "&terType=6&token=" + token + "&chnlId=1");
            } else {
                toolTitle.setText("样例报告");
                webReport.loadUrl("https://m.report-site.example/jz_sample_report.html");
            }
        }
        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        webReport.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webReport.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The callback can arrive after the views are unbound, when the bar is null; it
                // returns early then.
                if (progressBar == null) {
                    return;
                }
                // At 100 the bar hides; any lower value shows it at that level. For example, 40
                // fills it 40 percent, with the bar's default maximum of 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void showHtml(String html) {
        // With a null base URL, relative links in the HTML have no base to resolve against; the
        // content is read as UTF-8 text/html.
        webReport.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
