/*
 * Binds one template entry to a card row: it sets the name, shows or hides a detail section,
 * colours the row by position, and fills a three-column grid with item names. setData reads
 * isShowDetail to choose the toggle label, the arrow icon and whether the divider and grid are
 * visible. Clicks on tv_detail go to the listener in onClickLabelAdapter, along with the bound
 * position. ConfigerHolder_ViewBinding must fill the view fields before setData runs.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.LabelItemAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.OnClickLabelAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ConfigerHolder extends BaseHolder<VersionList.TplListBean> {
    TextView       versionName;
    View           viewLine;
    TextView       tv_detail;
    ImageView      profile_image;
    RecyclerView   ll_detail;

    /**
     * These four arrays are indexed together by position % 3, so each needs at least three
     * entries. Entry i of each array belongs to the same style.
     */
    private final int img[] = new int[]{R.mipmap.icon_config1, R.mipmap.icon_config2, R.mipmap.icon_config3};
    private final int color[] = new int[]{R.color.color_69B7A9, R.color.color_719EC0, R.color.color_908879, };

    private final int imgDown[] = new int[]{R.mipmap.icon_arrow_1_down, R.mipmap.icon_arrow_2_down, R.mipmap.icon_arrow_3_down};


    private final int imgUp[] = new int[]{R.mipmap.icon_arrow_1_up,R.mipmap.icon_arrow_2_up,R.mipmap.icon_arrow_3_up};
    public OnClickLabelAdapter getOnClickLabel() {
        return onClickLabelAdapter;
    }

    public void setOnClickLabel(OnClickLabelAdapter onClickLabel) {
        this.onClickLabelAdapter = onClickLabel;
    }

    /**
     * Set through setOnClickLabel. While it is null, clicks on tv_detail do nothing.
     */
    OnClickLabelAdapter onClickLabelAdapter;

    public ConfigerHolder(View itemView) {
        super(itemView);
    }

    public void init() {

    }

    @Override
    public void setData(final VersionList.TplListBean data, final int position) {


        // Observable.just emits once and at once, so the RxTextView action sets the text here,
        // during the bind.
        Observable.just(data.getTplName()).subscribe(RxTextView.text(versionName));

        // The holder only reads isShowDetail and never changes it. The label, arrow and visibility
        // change only when setData runs again with updated data.
        tv_detail.setText(data.isShowDetail() ? "\u6536\u8d77\u8be6\u60c5" : "\u67e5\u770b\u8be6\u60c5");
        viewLine.setVisibility(data.isShowDetail() ? View.VISIBLE :View.GONE);
        ll_detail.setVisibility(data.isShowDetail() ? View.VISIBLE :View.GONE);


        // A new listener replaces the old one on every bind. It reports the position captured at
        // this bind.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(onClickLabelAdapter!=null){
                    onClickLabelAdapter.onClickLabelAdapter(position);
                }
            }
        });

        // cycle through the three color styles
        int viewPosition = position % 3;

        // Example: position 7 gives 7 % 3 = 1, so the second icon, colour and arrow are used.
        profile_image.setImageResource(img[viewPosition]);

        versionName.setTextColor(BaseApplication.getContext().getResources().getColor(color[viewPosition]));
        tv_detail.setTextColor(BaseApplication.getContext().getResources().getColor(color[viewPosition]));

        if(data.isShowDetail()){
            Drawable drawable= BaseApplication.getContext().getResources().getDrawable(imgDown[viewPosition]);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first. With empty bounds the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_detail.setCompoundDrawables(null, null, drawable, null);
        }else{
            Drawable drawable= BaseApplication.getContext().getResources().getDrawable(imgUp[viewPosition]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_detail.setCompoundDrawables(null, null, drawable, null);
        }


        // A new adapter is built on every bind from the capped list of names.
        LabelItemAdapter labelItemAdapter=new LabelItemAdapter(getItemName(data.getItems(),data.getChildrenTemplate()));


        // With three spans and at most six names, the grid has at most two rows.
        ll_detail.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(),3));
        ll_detail.setHasFixedSize(true);
        ll_detail.setItemAnimator(new DefaultItemAnimator());
        ll_detail.setAdapter(labelItemAdapter);
    }

    // only the first six item names are shown
    private ArrayList<String>  getItemName(List<VersionList.TplListBean.ItemsBean>  item,String childrenTemplate){
        // Example: 8 items give the names at indices 0 to 5, 4 items give all 4, and an empty list
        // gives an empty result. The item list must not be null.
        ArrayList<String>itemName=new ArrayList<>();
        for (int i=0;i<item.size();i++){
            if(i<6){
                itemName.add(item.get(i).getItemName());
            }
        }
        return itemName;
    }
}
