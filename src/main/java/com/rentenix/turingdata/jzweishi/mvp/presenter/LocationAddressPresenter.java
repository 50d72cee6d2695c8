/*
 * Loads province and city lists through the model and shows them in one list adapter that the
 * presenter creates and gives to the view at construction. Both request methods refresh the screen
 * by replacing the contents of that same list in place and then notifying the adapter. Each
 * request runs through the loading schedulers given the view, and failures go to the injected
 * RxErrorHandler through BaseErrorSubsrciber. City results are also forwarded to the view as a
 * message.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.LocationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocationAddressPresenter extends BasePresenter<LocationAddressContract.Model, LocationAddressContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Backing list shared with the adapter; while the presenter is alive it is cleared and
     * refilled rather than reassigned, so the adapter keeps showing this same object.
     */
    private List<Location> dataBeen = new ArrayList<>();
    private DefaultAdapter mAdapter;

    @Inject
    public LocationAddressPresenter(LocationAddressContract.Model model, LocationAddressContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // Wrapping dataBeen here means later changes to that list reach the screen through
        // notifyDataSetChanged, without handing the view a new adapter.
        mAdapter = new LocationAdapter(dataBeen);
        mRootView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        // Releases the references held for the activity's lifetime once the view is torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.dataBeen = null;
        this.mAdapter = null;
        this.mApplication = null;
    }


    /**
     * The map goes to the model unchanged as the request parameters.
     */
    public void requestProvince(Map<String, String> map) {
        mModel.requestProvince(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Location>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Location>> listBaseResponse) {
                        // Clearing before adding makes a province response replace whatever was
                        // listed, including an earlier city list.
                        dataBeen.clear();
                        dataBeen.addAll(listBaseResponse.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void requestCity(Map<String, String> map) {
        mModel.requestCity(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Location>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Location>> listBaseResponse) {
                        // Clear then add replaces rather than appends: if 34 provinces were shown
                        // and the response holds 12 cities, the list ends with those 12.
                        dataBeen.clear();
                        dataBeen.addAll(listBaseResponse.getData());
                        mAdapter.notifyDataSetChanged();
                        // The city list is also passed to the view under code CITY, after the
                        // adapter has already been refreshed with the same data.
                        mRootView.message(Config.CITY, listBaseResponse.getData());
                    }
                });
    }
}
