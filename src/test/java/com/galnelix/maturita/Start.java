/*
 * Drives a launch by simulated time. The launcher intent comes from the package manager, and each
 * activity is built with setup plus window focus. The main looper then advances in 100 ms slices.
 * After each slice, at most one activity started by the current one is taken; the current one is
 * saved before the new one replaces it, so every screen reached is captured once and numbered in
 * order. When time runs out, the screen left on top is saved as well.
 */
package com.galnelix.maturita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app with Robolectric as its host (README: the start command): Robolectric creates
 * MyApplication from the manifest, this starts the manifest's launcher activity, lets the main
 * looper run for start.seconds (default 5) as a user waits, follows each activity the app starts
 * and saves each one it shows as target/start/NN-Name.png, printing its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private int shown;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = show(launch);
        // start.seconds is a JVM system property; the default 5 gives 50 slices of 100 ms.
        long seconds = Long.getLong("start.seconds", 5);
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Takes the oldest start not yet consumed from the shadow's queue, so each start is
            // followed once. Plain starts appear here too, with request code -1.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                save(top);
                top = show(next.intent);
            }
        }
        save(top);
    }

    private Activity show(Intent intent) throws Exception {
        // The intent must name its component, whose class is loaded and must be an Activity
        // subclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        return controller.get();
    }

    private void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor view is laid out at the configured 360x640 dp at xhdpi, that is 720x1280 px.
        // NATIVE graphics mode makes draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // shown counts saves across the run, so files are numbered 01, 02 and so on in the order
        // the screens appeared.
        File file = new File("target/start", String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(decor);
    }

    private static void printTexts(View view) {
        // Hidden views and everything below them are skipped, and empty texts are not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
