package com.galralia.calories.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galralia.calories.support.Servers;
import com.galralia.calories.ui.common.Screens;
import com.galralia.calories.ui.onboarding.ShadowRootBeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import stubserver.StubServer;

/**
 * The start command (see README): runs the app as Android would when its icon is tapped — the manifest's
 * application, then the launcher activity — against the servers' stand-in, follows each screen the app starts
 * next, and prints each screen's class and visible texts, with a PNG screenshot under target/screens/.
 * -Dstart.athlete=USERNAME logs that athlete of the stand-in's seed in first (as the log-in screen does), so the
 * splash goes on to the main screen; -Dstart.maintenance=true puts the stand-in under maintenance (the splash asks
 * the servers only for a logged-in athlete, so with -Dstart.athlete it shows the maintenance screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.scottyab.rootbeer", shadows = ShadowRootBeer.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Screens.INSTANCE.asOnTheDevice();
        StubServer server = Servers.start();
        String athlete = System.getProperty("start.athlete", "");
        if (!athlete.isEmpty()) {
            StartSession.logIn(ApplicationProvider.getApplicationContext(), athlete);
        }
        if (Boolean.getBoolean("start.maintenance")) {
            server.state().addProperty("maintenance", true);
        }
        List<Activity> shown = run(ApplicationProvider.getApplicationContext(), Integer.getInteger("start.screens", 4));
        System.out.println("Screens shown: " + shown.size());
    }

    /** Launches the app and follows the screens it starts; returns them in order. */
    public static List<Activity> run(Application app, int maxScreens) throws Exception {
        List<Activity> shown = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && shown.size() < maxScreens) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Screens.INSTANCE.open(screen, intent);
            intent = settle(activity);
            shown.add(activity);
            report(activity, shown.size());
            if (intent != null && intent.getComponent().getClassName().equals(screen.getName())) {
                System.out.println("   (it starts itself again: the app stays on this screen)");
                break;
            }
        }
        return shown;
    }

    /** Lets the screen's work (server calls on background threads, delayed posts) run; returns what it starts next. */
    private static Intent settle(Activity activity) throws InterruptedException {
        long until = System.currentTimeMillis() + Long.getLong("start.wait", 8000);
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void report(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + index + ": " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(screens(), index + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + out.getPath());
    }

    /** target/screens: beside the resource package the build made (named in Robolectric's test_config.properties). */
    private static File screens() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
