/*
 * Backs an invoice confirmation screen. getinvoiceinfor loads invoice details, getaddress picks a
 * delivery address, and save submits and moves on to InvoiceSuccessActivity. The loaded invoice
 * and chosen address are cached in invoiceinfo and invoiceAddress for the view to read through the
 * getters. getInvoiceinfo never returns null because it creates an empty InvoiceInfo when none is
 * cached. onDestroy clears both caches along with the handler and application.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceSuccessActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConfirmAddressPresenter extends BasePresenter<ConfirmAddressContract.Model, ConfirmAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Stays null when the server returns no invoice. The first getInvoiceinfo call then creates an
     * empty one, and later calls return that same object, so edits to it persist.
     */
    private InvoiceInfo invoiceinfo;
    private InvoiceAddress invoiceAddress;

    @Inject
    public ConfirmAddressPresenter(ConfirmAddressContract.Model model, ConfirmAddressContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 获取发票信息
     *
     * @param map 请求参数
     */
    public void getinvoiceinfor(Map<String, String> map) {
        mModel.getinvoice(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<InvoiceInfo>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<InvoiceInfo> response) {
                        // Null data means no stored invoice. The view is asked to open its own
                        // entry dialog, and the cache is left as it was.
                        if (response.getData() != null) {
                            mRootView.setInvoiceinfo(response.getData());
                            setInvoiceinfo(response.getData());
                        } else {
                            mRootView.initSelfDialogInvoiceInfo();
                        }
                    }
                });
    }

    /**
     * 查询地址信息列表，优先选用默认地址
     *
     * @param map 请求参数
     */
    public void getaddress(Map<String, String> map) {
        mModel.getAddress(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<InvoiceAddress>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<InvoiceAddress>> response) {
                        // The first entry whose isDefault equals 1 wins and ends the method. For
                        // example, flags [0, 1, 1] pick index 1. An empty list sends the view to
                        // tvConfirmPhone instead.
                        if (response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getIsDefault() == 1) {
                                    setInvoiceAddress(response.getData().get(i));
                                    mRootView.updateInvoiceaddress(invoiceAddress);
                                    return;
                                }
                            }
                            // With no default entry, index 0 is used only if no address was chosen
                            // earlier, so an address already set through setInvoiceAddress is
                            // kept.
                            if (null == invoiceAddress) {
                                setInvoiceAddress(response.getData().get(0));
                                mRootView.updateInvoiceaddress(response.getData().get(0));
                            }
                        } else {
                            mRootView.tvConfirmPhone();
                        }
                    }
                });
    }

    /**
     * 提交
     *
     * @param map 请求参数
     */
    public void save(Map<String, String> map) {
        mModel.submit(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        // The message is shown, the success screen is launched, and only then is
                        // this screen closed, so the user does not land back on it.
                        mRootView.showMessage("提交成功！");
                        mRootView.launchActivity(InvoiceSuccessActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    public InvoiceInfo getInvoiceinfo() {
        // Lazy creation keeps callers from having to check for null after a load that returned no
        // invoice.
        if (invoiceinfo != null) {
            return invoiceinfo;
        }
        invoiceinfo = new InvoiceInfo();
        return invoiceinfo;
    }

    public void setInvoiceinfo(InvoiceInfo invoiceinfo) {
        this.invoiceinfo = invoiceinfo;
    }

    public InvoiceAddress getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(InvoiceAddress invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.invoiceinfo = null;
        this.invoiceAddress = null;
    }
}
