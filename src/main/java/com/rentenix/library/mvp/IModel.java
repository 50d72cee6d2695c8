package com.rentenix.library.mvp;

/**
 * A screen's data source; the presenter destroys it together with itself.
 */
public interface IModel {
    void onDestroy();
}
