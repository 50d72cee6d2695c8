/*
 * Checks where the launch lands from the stored flags: the guide when `isFirst` is not set to
 * false, login when no token is stored, and the main screen when one is. A token the server no
 * longer accepts ends on login with the token emptied.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GuideActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher's three ways on: guide on the first run, then login without a token, main with one. */
public class StartTest extends JobTest {

    @Test
    public void firstRunOpensTheGuide() {
        start(GuideActivity.class);
    }

    @Test
    public void withoutTokenOpensLoginAndWithTokenTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Skips the guide so that only the token decides the start.
        PrefUtils.setBoolean(app, "isFirst", false);
        start(LoginActivity.class);
        PrefUtils.setString(app, "token", "t");
        start(MainActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsBackToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        PrefUtils.setBoolean(app, "isFirst", false);
        PrefUtils.setString(app, "token", "stale");
        click(start(MainActivity.class), R.id.rb_me);
        next(LoginActivity.class);
        // As on logout, the token is written as empty rather than removed.
        assertEquals("", PrefUtils.getString(app, "token", null));
    }
}
