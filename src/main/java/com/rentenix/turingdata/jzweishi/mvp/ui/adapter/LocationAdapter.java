/*
 * Lets DefaultAdapter show Location entries: every row, whatever its view type, inflates
 * recycle_location and is bound by a new LocationItemHolder. Because viewType is ignored, all rows
 * share one layout and one holder type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;
import com.rentenix.turingdata.jzweishi.mvp.ui.holder.LocationItemHolder;

import java.util.List;

public class LocationAdapter extends DefaultAdapter<Location> {

    public LocationAdapter(List<Location> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Location> getHolder(View v, int viewType) {
        LocationItemHolder holder = new LocationItemHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_location;
    }
}
