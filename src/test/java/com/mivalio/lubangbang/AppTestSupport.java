package com.mivalio.lubangbang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mivalio.lubangbang.activity.LoginActivity;
import com.mivalio.lubangbang.activity.RegisterActivity;
import com.mivalio.lubangbang.server.AccountApi;
import com.mivalio.lubangbang.server.StubServer;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one server stand-in on 127.0.0.1 for the run, the app pointed at it, and
 * the steps a user takes.
 */
public final class AppTestSupport {
    public static StubServer server;
    private static int phones = 0;
    /** Requests on RxJava's io threads whose answers are not yet posted to the main looper. */
    private static final AtomicInteger due = new AtomicInteger();

    private AppTestSupport() {
    }

    /** Starts the server stand-in once and points the app's setting at it. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = new StubServer();
                Config.BASE_URL = server.start();
                Config.UPLOAD_URL = Config.BASE_URL + "push_file_upload";
                Config.MEDIA_UPLOAD_URL = Config.BASE_URL + "gxb_upload";
                Config.OCR_AUTH_URL = Config.BASE_URL + "oauth/2.0/token?";
                Config.OCR_LICENSE_URL = Config.BASE_URL + "rest/2.0/ocr/v1/business_license";
                Config.OCR_IDCARD_URL = Config.BASE_URL + "rest/2.0/ocr/v1/idcard";
                Config.MATERIALS_URL = Config.BASE_URL;
                RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
                    due.incrementAndGet();
                    io.scheduleDirect(() -> {
                        try {
                            task.run();
                        } finally {
                            due.decrementAndGet();
                        }
                    });
                }));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        return String.format("139%08d", ++phones + (System.nanoTime() % 1000) * 10000);
    }

    /** Idles the main looper until the condition holds, as answers arrive from the server. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out waiting for the screen", condition.getAsBoolean());
    }

    /** Idles the main looper until every answer still due has arrived and been handled. */
    public static void settle() {
        waitFor(() -> due.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        server();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view once the answers still due have arrived, and waits for the answers it asks for. */
    public static void click(Activity activity, int id) {
        settle();
        activity.findViewById(id).performClick();
        settle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity this one started last, or null. */
    public static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** Registers a personal account through the register screen and returns its phone. */
    public static String registerUser(String password) {
        RegisterActivity register = launch(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        waitFor(() -> AccountApi.lastCode(server, phone) != null);
        type(register, R.id.et_code, AccountApi.lastCode(server, phone));
        type(register, R.id.et_password, password);
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        return phone;
    }

    /** Registers and logs in a new personal account, as a user does, and returns its phone. */
    public static String loggedIn() {
        String phone = registerUser("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return phone;
    }

    public static void logout() {
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", false);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    /** Whether Glide has loaded its picture into this view (from the server stand-in's url). */
    public static boolean loaded(android.view.View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) request).isComplete();
    }
}
