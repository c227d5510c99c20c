package com.belnofen.spin.n.earn.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.belnofen.spin.n.earn.controller.App;
import com.belnofen.spin.n.earn.utility.Constants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Points the app at a MockWebServer and gives the device an id, as App reads it.
 */
public abstract class ServerTest {

    protected final MockWebServer server = new MockWebServer();
    protected final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server.start();
        Constants.service = Constants.service(server.url("/").toString());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        app.getDeviceId(app);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debouncing takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: Retrofit answers from another thread.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 5 s");
        }
    }
}
