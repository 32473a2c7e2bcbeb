/*
 * Boots the app under Robolectric with native graphics and starts the manifest's launcher activity
 * from its launch intent. It then advances time until that activity starts another screen or a
 * dialog appears. The HTTP server from SwitchServer listens on port 8090 for the whole run, and
 * the finally block stops it even when a step throws. The final screen is printed as a class
 * header plus every visible text, any showing dialog is drawn centred over it, and the picture is
 * written as a PNG.
 */
package com.android.electronicsport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appmockapi.SwitchServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of starting the app, run by the README's start command: Robolectric boots the
 * Application from the manifest, the launcher activity starts as the launcher starts it (the
 * switch stand-in answering with the flag of -Dswitch.open, off by default), and what then shows
 * is printed and drawn to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherHost {

    @Test
    public void start() throws Exception {
        // switch.open is read with Boolean.getBoolean, so only the text true, in any letter case,
        // turns the flag on; switch.url falls back to empty when unset.
        HttpServer server = SwitchServer.start(8090, Boolean.getBoolean("switch.open"), System.getProperty("switch.url", ""));
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Needs the manifest to declare a launcher activity; otherwise launch is null and the
            // next statement throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Intent next = null;
            // Each round sleeps 50 ms of real time, giving other threads such as the HTTP answer a
            // chance, then runs 100 ms of main-looper time. At most 100 rounds run, so about 5 s
            // real and 10 s simulated.
            for (int i = 0; i < 100 && next == null && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                View window = dialog.getWindow().getDecorView();
                printTexts(window);
                // Centres the dialog: a 320×470 screen and a 280×200 dialog move the canvas by
                // (20, 135).
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            if (next != null) {
                System.out.println("== started " + next.toUri(0));
            }
            // The target directory must already exist, as FileOutputStream does not create it.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
