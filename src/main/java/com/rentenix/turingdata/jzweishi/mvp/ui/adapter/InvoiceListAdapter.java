/*
 * Lets DefaultAdapter show Invoice entries: every row, whatever its view type, inflates
 * recycle_invoicelist and is bound by a new InvoiceListItemHolder. Because viewType is ignored,
 * all rows share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.InvoiceListItemHolder;

import java.util.List;

public class InvoiceListAdapter extends DefaultAdapter<Invoice> {

    public InvoiceListAdapter(List<Invoice> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Invoice> getHolder(View v, int viewType) {
        InvoiceListItemHolder holder = new InvoiceListItemHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_invoicelist;
    }
}
