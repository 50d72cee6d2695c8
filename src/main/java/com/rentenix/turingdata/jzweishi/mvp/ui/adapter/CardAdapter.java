/*
 * Binds template cards for a swipeable card list. Each card shows a name, a price, one of two
 * background images chosen by position, and a wrapped set of labels inside its own ScrollView.
 * CardAdapterHelper receives each created view and, on every bind, the position and item count.
 * Labels come either from the custom summary text or from item names. A touch listener on the
 * inner ScrollView decides, per move, whether the parent list or the ScrollView handles the drag.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.LineBreakLayout;
import com.rentenix.library.widget.customview.speedrecyclerview.CardAdapterHelper;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private List<TemplateInfo.TplListBean> mList = new ArrayList<>();
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private int[] mImgs;

    public CardAdapter(ArrayList<TemplateInfo.TplListBean> list) {
        // The caller's list is kept by reference, so changes made to it later show up once the
        // adapter is notified.
        this.mList = list;
        mImgs = new int[]{ R.mipmap.bg_option, R.mipmap.bg_option_two};
    }

    @Override
    public CardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fancycoverflow, parent, false);

        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter.ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        TemplateInfo.TplListBean tplListBean = mList.get(position);
        holder.mName.setText(tplListBean.getTplName().toString());
        // Odd positions use bg_option and even positions use bg_option_two, so cards alternate:
        // position 0 gets bg_option_two, and position 1 gets bg_option.
        if (1 == position%2){
            holder.mIcon.setBackgroundResource(mImgs[0]);
        }else {
            holder.mIcon.setBackgroundResource(mImgs[1]);
        }
        // A charge amount of 99 shows as ￥99, and a null amount prints as ￥null.
        holder.mMoney.setText(String.format("￥%s", tplListBean.getChargeAmt()).toString());

        try {
            // Mode "1" builds the labels from the custom summary text. Any other mode uses the
            // item names. Any exception while building the labels, for example a null mode or
            // summary, is caught and logged, and the card is then left without labels.
            if (tplListBean.getDisplayMode().equals(String.valueOf(1))){
                List<String> list = new ArrayList<>();
                String tmpStr = tplListBean.getCustomSummary();
                // With a semicolon, the part before it becomes a lead label ending in " + ", and
                // the part after it is split on commas: "Base;A,B" gives "Base + ", "A", "B". Text
                // after a second semicolon is ignored. Without a semicolon, "A,B" gives "A", "B".
                if (tmpStr.split(";").length>1) {
                    list.add(tmpStr.split(";")[0]+" + ");
                    for (int i = 0; i < tmpStr.split(";")[1].split(",").length; i++) {
                        list.add(tmpStr.split(";")[1].split(",")[i]);
                    }
                }else {
                    for (int i = 0; i < tmpStr.split(",").length; i++) {
                        list.add(tmpStr.split(",")[i]);
                    }
                }
                holder.mLabels.setLables(list, true, false);
            }else {
                holder.mLabels.setLables(getItemName(tplListBean.getItems(), tplListBean.getChildrenTemplate()), true, false);
            }
        }catch (Exception e){
            e.printStackTrace();
            holder.mLabels.removeAllViews();
        }
        holder.svChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastXIntercept = x;
                        lastYIntercept = y;
                        // Each gesture starts with interception allowed, so the parent can still
                        // claim a horizontal swipe.
                        holder.svChild.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The deltas are measured from the previous event, not from the down
                        // point, because the last position is updated after every event below.
                        int deltaX = x - lastXIntercept;
                        int deltaY = y - lastYIntercept;
                        // horizontal drags go to the parent, vertical ones stay in the ScrollView
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            holder.svChild.requestDisallowInterceptTouchEvent(false);
                        } else {
                            holder.svChild.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // After the finger lifts, interception stays blocked until the next down
                        // event allows it again.
                        holder.svChild.requestDisallowInterceptTouchEvent(true);
                        break;
                    default:
                        break;
                }
                lastXIntercept = x;
                lastYIntercept = y;
                // Returning false lets the ScrollView still handle every event itself.
                return false;
            }
        });
    }

    /**
     * @return 求itemname集合
     */
    private List<String> getItemName(List<TemplateInfo.TplListBean.ItemsBean> list, String str){
        // A non-empty children template becomes the lead label, followed by four spaces and "+",
        // and then each item name follows in order: "Base" with items A and B gives "Base    +",
        // "A", "B". A null item list or item name throws, and the caller's try block catches it.
        List<String> mList = new ArrayList<>();
        if (!StringUtils.isEmpty(str)){
            mList.add(str+"    +");
        }
        for (int i =0; i < list.size(); i++){
            mList.add(list.get(i).getItemName().toString());
        }
        return mList;
    }

    /**
     * Last touch position, shared by every card's listener because it lives on the adapter.
     */
    private int lastXIntercept;
    private int lastYIntercept;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        LineBreakLayout mLabels;
        TextView mMoney;
        RelativeLayout mIcon;
        ScrollView svChild;

        public ViewHolder(View itemView) {
            super(itemView);
            mName= itemView.findViewById(R.id.version_name);
            mLabels=itemView.findViewById(R.id.version_context);
            mMoney= itemView.findViewById(R.id.version_money);
            mIcon= itemView.findViewById(R.id.profile_image);
            svChild = itemView.findViewById(R.id.sv_child);
        }
    }

}
