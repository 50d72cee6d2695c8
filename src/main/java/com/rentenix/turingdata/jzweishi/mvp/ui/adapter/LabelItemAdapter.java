/*
 * Binds a list of strings to RecyclerView rows inflated from item_label; each holder finds its
 * TextView once, so binding a position only sets that string.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentenix.turingdata.jzweishi.R;

import java.util.List;

/**
 * Shows a template's item names as labels, one per grid cell.
 */
public class LabelItemAdapter extends RecyclerView.Adapter<LabelItemAdapter.LabelHolder> {
    private List<String> mLabels;

    public LabelItemAdapter(List<String> labels) {
        this.mLabels = labels;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        holder.tvLabel.setText(mLabels.get(position));
    }

    @Override
    public int getItemCount() {
        // Changes made to the list later show only after a notify call.
        return mLabels.size();
    }

    static class LabelHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        LabelHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
