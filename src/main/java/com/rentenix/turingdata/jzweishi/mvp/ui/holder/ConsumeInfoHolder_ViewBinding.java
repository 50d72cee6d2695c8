/*
 * Attaches the four TextView fields of a ConsumeInfoHolder to views in its row layout by id, and
 * unbind releases them. unbind nulls each field and the stored holder. A second call throws
 * IllegalStateException.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class ConsumeInfoHolder_ViewBinding implements Unbinder {
    private ConsumeInfoHolder target;
    @UiThread
    public ConsumeInfoHolder_ViewBinding(ConsumeInfoHolder target, View source) {
        this.target = target;
        // Every id must be in the layout. A failed lookup throws with the quoted field name in its
        // message.
        target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'tvRecords'", TextView.class);
        target.tvRecordsDate = Utils.findRequiredViewAsType(source, R.id.tv_records_date, "field 'tvRecordsDate'", TextView.class);
        target.tvRecordsMoney = Utils.findRequiredViewAsType(source, R.id.tv_records_money, "field 'tvRecordsMoney'", TextView.class);
        target.recordsType = Utils.findRequiredViewAsType(source, R.id.records_type, "field 'recordsType'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsumeInfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means unbind can succeed only once.
        this.target = null;

        target.tvRecords = null;
        target.tvRecordsDate = null;
        target.tvRecordsMoney = null;
        target.recordsType = null;
    }
}
