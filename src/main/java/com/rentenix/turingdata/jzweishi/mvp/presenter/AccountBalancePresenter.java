/*
 * Presenter for the balance screen. getAccountCenter passes the request parameters to the model
 * and runs the call through RxUtils.applySchedulers bound to the view. Each result that reaches
 * _next gives only its balance string to the view through setAccountMoney. Errors go to the
 * injected RxErrorHandler through BaseErrorSubsrciber.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountBalancePresenter extends BasePresenter<AccountBalanceContract.Model, AccountBalanceContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public AccountBalancePresenter(AccountBalanceContract.Model model, AccountBalanceContract.View rootView
            , RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /**
     * 查询个人账户
     *
     * @param params
     */
    public void getAccountCenter(Map<String, String> params) {
        mModel.reguestAccount(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AccountCenter>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<AccountCenter> data) {
                        // Only the balance, a String such as "0.01", reaches the view; the rest of
                        // AccountCenter is ignored.
                        mRootView.setAccountMoney(data.getData().getAcctBal());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared after the base teardown. A request started after this would build
        // its subscriber with a null handler, so getAccountCenter must not be called once the
        // presenter is destroyed.
        mErrorHandler = null;
    }
}
