/*
 * Shows Translist records in a recycler list, where each row inflates the recycle_transation
 * layout and is bound by a TransactionItemHolder. DefaultAdapter handles item storage and binding.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.TransactionItemHolder;

import java.util.List;

public class TransactionAdapter extends DefaultAdapter<Translist> {
    public TransactionAdapter(List<Translist> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Translist> getHolder(View v, int viewType) {
        return new TransactionItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The view type is ignored, so all rows share one layout.
        return R.layout.recycle_transation;
    }
}
