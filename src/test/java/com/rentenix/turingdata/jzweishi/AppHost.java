package com.rentenix.turingdata.jzweishi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the README's start command: the stand-in server (started by JobTest) and
 * the app started from its launcher under Robolectric, each screen it opens created in turn and
 * named on the console, for -Dhost.seconds (default 60) seconds.
 */
public class AppHost extends JobTest {

    @Test
    public void run() throws Exception {
        System.out.println("API stand-in on " + server.url());
        Robolectric.buildActivity(SplashActivity.class).setup();
        long end = System.currentTimeMillis() + Long.getLong("host.seconds", 60) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                System.out.println("screen: " + intent.getComponent().getClassName());
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            }
            Thread.sleep(50);
        }
    }
}
