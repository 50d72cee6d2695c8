/*
 * Shows RechargeList options as rows from recycle_recharege and keeps at most one row selected. A
 * click clears mSelectArray, stores the clicked position, redraws every row and forwards the item.
 * Separately, postionList names one row that is painted checked on its first bind only; after
 * that, flag is false and mSelectArray alone decides.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.RechargeHolder;

import java.util.List;

/**
 *  description: 充值金额
 */
public class RechargeAdapter extends RecyclerDefaultAdapter<RechargeList> {


    /**
     * Defaults to 0 until setPostionList is called, so row 0 gets the one-time check by default.
     */
    private int postionList;
    private boolean flag=true;

    private SparseBooleanArray mSelectArray = new SparseBooleanArray();


    public RechargeAdapter(List<RechargeList> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RechargeList> getHolder(View v, int viewType) {
        return new RechargeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_recharege;
    }

    public void setPostionList(int postionList) {
        this.postionList = postionList;
    }

    @Override
    public void onBindViewHolder(BaseHolder<RechargeList> holder, int position) {
        super.onBindViewHolder(holder, position);
        RechargeHolder rechargeHolder=(RechargeHolder)holder;
        // A new listener is set on every bind. Its position parameter shadows the bound one, so a
        // click uses the position the holder reports.
        rechargeHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                mSelectArray.clear();
                // After clear() this lookup returns false, so the call stores true; clicking the
                // selected row again keeps it selected.
                mSelectArray.put(position, !mSelectArray.get(position));
                notifyDataSetChanged();
                if (mOnItemClickListener != null && mInfos.size() > 0) {
                    mOnItemClickListener.onItemClick(view, position, mInfos.get(position), position);
                }
            }
        });
        if (mSelectArray.get(position, false)) {
            rechargeHolder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge_check);
        } else {
            rechargeHolder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge);
        }
        // Runs after the selection check and can override it once. For example, with postionList
        // 2, the first bind of row 2 shows the checked background even before any click.
        if(position==postionList && flag) {
            rechargeHolder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge_check);
            flag=false;
        }
    }
}
