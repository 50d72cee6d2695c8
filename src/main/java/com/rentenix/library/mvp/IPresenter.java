package com.rentenix.library.mvp;

/**
 * What BaseActivity and BaseFragment need of their presenter: it is destroyed with the screen.
 */
public interface IPresenter {
    void onDestroy();
}
