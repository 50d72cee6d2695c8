package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GifiActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SplashActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/**
 * Base of the job tests: the stand-in server runs in-process on the port of the "api.domain"
 * setting that the build gives, and the app starts from its launcher as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final ApiServer server = startServer();
    private static final AtomicInteger phones = new AtomicInteger();
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private static ApiServer startServer() {
        try {
            return ApiServer.start(URI.create(System.getProperty("api.domain")).getPort());
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Runs the main looper's tasks until the supplier gives a value other than null or false. */
    protected static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity the app started, passing over permission requests (they name no class)
     * and, unless it is asked for, the gift prompt that the personal centre opens for an
     * uncertified user; null when there is none.
     */
    protected static Intent started(Class<?> cls) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || cls != GifiActivity.class
                && intent.getComponent().getClassName().equals(GifiActivity.class.getName())));
        return intent;
    }

    /** Checks that the app started no other screen. */
    protected static void nothingStarted() {
        assertNull(started(null));
    }

    /** Waits for the next activity the app starts, checks its class and creates it. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = waitFor(() -> started(cls));
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Waits for the next activity the app starts, checks that it is this running screen's class,
     * and hands the intent to that screen, as Android does for a singleTask activity.
     */
    protected static void renew(Activity running) {
        Intent intent = waitFor(() -> started(running.getClass()));
        assertEquals(running.getClass().getName(), intent.getComponent().getClassName());
        for (ActivityController<?> screen : opened) {
            if (screen.get() == running) {
                screen.newIntent(intent);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the layout down and waits for the pull that it started to end: a pull that another
     * one still runs is ignored, so that one is waited out first. The layout moves its content
     * aside while one runs.
     */
    protected static void pull(TwinklingRefreshLayout layout) {
        View content = layout.getChildAt(0);
        waitFor(() -> content.getTranslationY() == 0);
        layout.startRefresh();
        waitFor(() -> content.getTranslationY() == 0);
    }

    /** The support library's LocalBroadcastManager outlives a test's application; each test starts without it. */
    @Before
    public void freshBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Closes the screens a test opened, as the end of the app's process would, so that none of
     * them hears the broadcasts and events of the next test (whose application is another one).
     */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** Starts the launcher activity and returns the screen it opens. */
    protected static <T extends Activity> T start(Class<T> cls) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(cls);
    }

    /**
     * Waits for a toast with this text (another answer's toast may come after it), then forgets
     * the toasts shown so far.
     */
    protected static void toast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user up at the stand-in server, as another device would. */
    protected static String signUp(String password) {
        String phone = newPhone();
        post("passport/send_verify_code", "mobile", phone, "type", "1");
        post("passport/register", "mobile", phone, "loginPass", password, "smsVeriCode", server.lastCode(phone));
        return phone;
    }

    /** Makes a user and logs in through the login screen, past the guide; returns the main screen. */
    protected static MainActivity loggedIn() {
        String phone = signUp("abc12345");
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        return next(MainActivity.class);
    }

    /** Posts a signed form to the stand-in server, as another device would; the answer must be a success. */
    protected static String post(String path, String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        map.put("sign", SignUtil.getSignByOrder(map));
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + path).post(body.build()).build()).execute()) {
            String answer = response.body().string();
            if (!answer.contains("\"200\"")) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
