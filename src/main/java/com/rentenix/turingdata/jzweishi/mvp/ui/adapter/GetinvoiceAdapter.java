/*
 * Lets DefaultAdapter show GetInvoice order entries: every row, whatever its view type, inflates
 * recycle_invoice and is bound by a new GetinvoiceHolder. Because viewType is ignored, all rows
 * share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.GetinvoiceHolder;

import java.util.List;

public class GetinvoiceAdapter extends DefaultAdapter<GetInvoice.OrderListBean> {

    public GetinvoiceAdapter(List<GetInvoice.OrderListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GetInvoice.OrderListBean> getHolder(View v, int viewType) {
        GetinvoiceHolder holder = new GetinvoiceHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_invoice;
    }
}
