package com.rentenix.library.mvp;

/**
 * What every screen offers its presenter: the loading indicator, a short message, opening another
 * screen and closing itself. BaseActivity and BaseFragment give each of these a default.
 */
public interface IView {

    /**
     * Shows the loading indicator; showing it again while it is up changes nothing.
     */
    void showLoading();

    /**
     * Hides the loading indicator if it is up.
     */
    void hideLoading();

    /**
     * Shows a short message to the user.
     */
    void showMessage(String message);

    /**
     * Opens the screen of the given class. Screens that give {@code null} a meaning of their own
     * override this.
     */
    void launchActivity(Class clazz);

    /**
     * Closes the screen.
     */
    void killMyself();
}
