package com.rentenix.library.base;

import java.util.List;

/**
 * The {@link DefaultAdapter} for the plain RecyclerViews of the app (the pull-to-refresh lists use
 * DefaultAdapter itself); subclasses may replace the row click handling in onCreateViewHolder or
 * onBindViewHolder.
 */
public abstract class RecyclerDefaultAdapter<T> extends DefaultAdapter<T> {

    public RecyclerDefaultAdapter(List<T> infos) {
        super(infos);
    }
}
