/*
 * Binds a list of strings to recycler rows that all use the recycler_search layout and a
 * SearchHolder, and sends two kinds of taps from each row to callers. A tap on a row's icon goes
 * to the listener set through setOnViewItemClickListener. A tap on the row itself goes to the base
 * adapter's mOnItemClickListener. Both callbacks receive the view type, the string at the tapped
 * position and that position.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.SearchHolder;

import java.util.List;

public class SearchAdapter extends RecyclerDefaultAdapter<String> {

    SearchHolder mHolder;
    private ViewItemClickListener listener = null;

    public SearchAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new SearchHolder(v);
    }

    @Override
    public BaseHolder<String> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        // mHolder keeps only the holder created most recently, because each call replaces it
        // before the two listeners are attached to the new holder.
        mHolder = (SearchHolder) getHolder(view, viewType);
        mHolder.setOnItemIconClickListener(new SearchHolder.OnIconClickListener() {
            @Override
            public void onIconClick(View view, int position) {
                // The size check skips the callback while the list is empty; the string is read
                // from mInfos when the tap happens, not when the holder is created.
                if (listener != null && mInfos.size() > 0) {
                    listener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        mHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (mOnItemClickListener != null && mInfos.size() > 0) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        return mHolder;
    }

    public void setOnViewItemClickListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is the value captured when the tapped row's holder was created.
     */
    public interface ViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type gets this same layout, which matches getHolder always building a
        // SearchHolder.
        return R.layout.recycler_search;
    }
}
