/*
 * start launches the app and then polls the application for each newly started activity, building
 * each one with its own intent so extras carry over. Each screen goes to show, which prints the
 * screen's class name followed by the texts that collect gathers by walking the visible view tree
 * depth first. show then draws the decor view into a bitmap and saves it as a PNG numbered in the
 * order the screens were reached. The back end and the signalling server are started before the
 * first screen and are shut down only after the time window ends.
 */
package com.synelix.update.random;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.SignallingServer;
import testutil.Servers;

/**
 * The start command (README): Robolectric plays the Android host. It starts the stub back end and the signalling
 * stand-in on 127.0.0.1, launches MyOpenActivity as the launcher would, runs the main looper and prints each screen
 * reached with its visible texts, writing a PNG of each under target/screens. Run alone with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Servers.startBackend();
        Servers.answerOnMainThread();
        SignallingServer signalling = new SignallingServer(0, 0).begin();
        // The signalling address is set before any activity is built, so the screens that read the
        // property find it.
        System.setProperty("app.url.signalling", signalling.url());
        System.out.println("Stub back end at " + Servers.backend.url() + ", signalling at " + signalling.url());
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(MyOpenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        show(1, screen);
        int n = 2;
        // The loop runs for start.seconds seconds of wall-clock time, 20 by default, so
        // -Dstart.seconds=5 gives a 5000 ms window.
        for (long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000; System.currentTimeMillis() < end; ) {
            // Each pass advances the looper clock by 100 ms to run delayed posts, then sleeps 20
            // ms of real time so background threads can post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit view intents, cannot be built as an
            // activity here and are skipped.
            if (next == null || next.getComponent() == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            show(n++, screen);
        }
        signalling.end();
        Servers.stopBackend();
    }

    private static void show(int n, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + n + ": " + screen.getClass().getSimpleName() + texts);
        // A zero-sized root means no layout happened, and Bitmap.createBitmap rejects a zero width
        // or height, so such a screen is only printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"))) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view ends the walk for its whole subtree, so texts inside hidden
        // containers are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are added, each on its own indented line after the screen name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
