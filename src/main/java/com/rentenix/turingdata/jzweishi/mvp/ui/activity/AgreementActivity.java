/*
 * Shows one of two agreement web pages in a WebView, with a title taken from the launching
 * intent's bundle and a progress bar that tracks loading. initData returns early and leaves the
 * screen empty when the bundle has no "title" string. Otherwise it configures the WebView, picks
 * the page by comparing the title with one fixed string, and installs listeners that swallow long
 * presses and drive the bar. Nothing is injected here.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.jzweishi.R;

import butterknife.BindView;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_agreement, null, false);
    }

    @Override
    protected void initData() {
        final Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle.getString("title") == null) {
            return;
        }
        toolTitle.setText(bundle.getString("title"));
        WebSettings settings = webview.getSettings();
        settings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        //允许WebView使用JavaScript
        settings.setJavaScriptEnabled(true);
        //设置允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes each opening fetch the page again instead of reusing a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);
        // 16 * 1024 * 1024 = 16,777,216 bytes, that is 16 MB.
        settings.setAppCacheMaxSize(16 * 1024 * 1024);//设置appCache的最大
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        // Only an exact match with the privacy policy title loads the first page. Any other title,
        // including one that differs by a single character, loads the second page.
        if (bundle.getString("title").equals("《自证查隐私政策》")) {
            webview.loadUrl("https://m.docs-host.example/yinsi.html");
        } else {
            webview.loadUrl("https://m.docs-host.example/yonghu.html");
        }

        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as starting text selection, does not run.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar becomes null once unbind has cleared it, and the page may still
                // report progress after that.
                if (progressBar != null) {
                    // At 100 the bar is hidden; any lower value shows it again, so a new load
                    // brings the bar back.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
