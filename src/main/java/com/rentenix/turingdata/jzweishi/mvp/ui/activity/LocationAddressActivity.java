/*
 * Address picker that walks down a list of regions. It first asks the presenter for provinces.
 * Each tapped item's name is appended to stringBuffer, and its id is used to request the next
 * level. When the presenter reports the CITY code with an empty list, the names gathered so far
 * are returned as one string under LOCATION_ADDRESS with result code 3, and the activity finishes.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerLocationAddressComponent;
import com.rentenix.turingdata.jzweishi.di.module.LocationAddressModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LocationAddressPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 地址选择页面
 */
public class LocationAddressActivity extends BaseActivity<LocationAddressPresenter> implements LocationAddressContract.View {
    XRecyclerView recycleLocation;
    TextView tool_title;
    private boolean flag = true;
    /**
     * Collects the tapped names, each followed by a space. For example, tapping "A" and then "B"
     * gives "A B ".
     */
    StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationAddressComponent.builder()
                .appComponent(appComponent)
                .locationAddressModule(new LocationAddressModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_location_address, null, false);
    }

    @Override
    protected void initData() {
        // Resets the list's no-more flag before the first request.
        recycleLocation.setIsnomore(false);
        requestProvince();
    }

    private void requestProvince() {
        flag = true;
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        // sign is added after token, so the map handed to getSignByOrder already holds it.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.requestProvince(map);
    }

    private void requestCity(String id) {
        map.clear();
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        // The tapped item's id selects which child regions to load. sign is added last, so it
        // covers both token and id.
        map.put("id", id);
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.requestCity(map);
    }

    @Override
    public void message(int code, Object obj) {
        // CITY is the code this method acts on; any other code is ignored.
        if (code == Config.CITY) {
            // The title switches to "市" on every CITY reply, even when the list is empty and the
            // activity is about to finish.
            tool_title.setText("市");
            List<Location> locations = (List<Location>) obj;
            // A null list is ignored. Only a non-null empty list means there is no deeper level,
            // and that ends the picker.
            if (locations != null && locations.isEmpty()) {
                // The caller receives result code 3 with the joined names, including the trailing
                // space.
                setResult(3, new Intent().putExtra("LOCATION_ADDRESS", stringBuffer.toString()));
                finish();
            }
        }
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        recycleLocation.setAdapter(mAdapter);
        // The same listener stays in place at every level, so each tap appends a name and requests
        // the next level.
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Location location = (Location) data;
                if (location != null) {
                    flag = false;
                    stringBuffer.append(location.getName() + " ");
                }
                requestCity(location.getId());
            }
        });
        configRecycleView(recycleLocation, new LinearLayoutManager(this));
    }

    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        mRecyclerView.setLayoutManager(mLayoutManager);
        // setHasFixedSize(true) lets RecyclerView skip relaying out its parent when the adapter's
        // contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
