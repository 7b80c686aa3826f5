package com.jalvivan.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivan.module_home.HomeApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/**
 * Test host: starts the server stand-in and points the app at it, and clears the
 * static state that Robolectric keeps between tests of one sandbox.
 */
public class Host {
    public static AppServer server;

    /** Call in @BeforeClass, before Robolectric creates the application: the server, and the app pointed at it. */
    public static void serve() throws Exception {
        if (server == null) {
            server = AppServer.start(0);
            System.setProperty("flashlight.server", server.url());
        }
    }

    /** Call in @Before: fresh app singletons and router for this test's application. */
    public static AppServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        device(app);
        for (String singleton : new String[]{"com.jalvivan.libbasecoreui.user.UserInfoUtils#sInstance",
                "com.jalvivan.module_home.utils.FlashUtils#flashUtils",
                "com.jalvivan.module_home.utils.PreferencesUtil#sInstance",
                "com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayerUtils#sInstance",
                "com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayer2Utils#sInstance"}) {
            String[] parts = singleton.split("#");
            setStatic(Class.forName(parts[0]), parts[1], null);
        }
        setStatic(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        setStatic(com.alibaba.android.arouter.launcher.ARouter.class, "instance", null);
        Class<?> impl = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        setStatic(impl, "hasInit", false);
        setStatic(impl, "instance", null);
        setStatic(impl, "interceptorService", null);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        HomeApplication.initRouter(app);
        pass(100);
        ShadowToast.reset();
        return server;
    }

    /** What a device has: camera "0" with a flash, the permissions granted, the raw sounds' length. */
    public static void device(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECEIVE_SMS);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera);
        try {
            cameras.setTorchMode("0", false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
    }

    public static boolean torchOn() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    /** Call in @After: the server forgets this test before the next application starts. */
    public static void stop() {
        server.reset();
    }

    public static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds (server answers come from another thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with this text (or id) under root, as a user would, and runs what it posts. */
    public static void click(View root, Object textOrId) {
        View view = textOrId instanceof Integer ? root.findViewById((Integer) textOrId) : find(root, (String) textOrId);
        if (view == null || !view.isShown()) {
            throw new AssertionError("nothing shown to click: " + textOrId);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view.hasOnClickListeners() || !(view.getParent() instanceof View) ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits the given milliseconds of real time while the main looper runs. */
    public static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** The intent of the screen the last action started (ARouter starts it from another thread). */
    public static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen the last action started, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = started();
        try {
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the newest toast (utilcode's toasts carry their own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
