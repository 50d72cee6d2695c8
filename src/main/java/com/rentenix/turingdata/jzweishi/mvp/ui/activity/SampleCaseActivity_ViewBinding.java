/*
 * Fills and clears the WebView, progress bar and title fields of a SampleCaseActivity, finding
 * each by id under a root view that defaults to the window's decor view.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class SampleCaseActivity_ViewBinding implements Unbinder {
  private SampleCaseActivity target;

  public SampleCaseActivity_ViewBinding(SampleCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SampleCaseActivity_ViewBinding(SampleCaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the field.
    // Once the constructor returns, all three fields are set.
    target.webReport = Utils.findRequiredViewAsType(source, R.id.web_report, "field 'webReport'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleCaseActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, progressBar is null, which the activity's progress callback checks before using
    // it.
    target.webReport = null;
    target.progressBar = null;
    target.toolTitle = null;
  }
}
