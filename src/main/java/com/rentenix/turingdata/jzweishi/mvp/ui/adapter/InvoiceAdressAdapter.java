/*
 * Lets DefaultAdapter show InvoiceAddress entries: every row, whatever its view type, inflates
 * recycle_invoiceaddress and is bound by a new InvoiceAdressItemHolder. Because viewType is
 * ignored, all rows share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.InvoiceAdressItemHolder;

import java.util.List;

public class InvoiceAdressAdapter extends DefaultAdapter<InvoiceAddress> {
    public InvoiceAdressAdapter(List<InvoiceAddress> infos) {
        super(infos);
    }


    @Override
    public BaseHolder<InvoiceAddress> getHolder(View v, int viewType) {
        InvoiceAdressItemHolder holder = new InvoiceAdressItemHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_invoiceaddress;
    }

}
