package com.rentenix.library.mvp;

/**
 * Base of every presenter: holds the screen's model and view. The screen calls onDestroy when it
 * is destroyed; the model is destroyed with the presenter.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Destroys the model and lets go of model and view. Requests composed with RxUtils are
     * unsubscribed when the view is destroyed, so none of them reaches the view after this.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
