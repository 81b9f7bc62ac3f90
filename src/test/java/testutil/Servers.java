package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import ads.AdsClient;
import server.BackendServer;

/** Starts the stub back end on 127.0.0.1 with a private copy of its data, and points the app's address settings at it. */
public final class Servers {
    public static BackendServer backend;

    public static BackendServer startBackend() throws Exception {
        Path data = Files.createTempDirectory("backend");
        try (var files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path f : (Iterable<Path>) files::iterator) Files.copy(f, data.resolve(f.getFileName()));
        }
        backend = new BackendServer(0, data).start();
        String b = backend.url();
        System.setProperty("app.url.api", b + "service/");
        System.setProperty("app.url.api.backup", b + "backup/");
        System.setProperty("app.url.config", b + "service/config.php");
        System.setProperty("app.url.location", b + "json");
        System.setProperty("app.url.checkout", b + "Checkout.php");
        AdsClient.retrofit = null;
        AdsClient.backupRetrofit = null;
        return backend;
    }

    /** On Android, Retrofit answers on the main thread; off a device it has to be told so. */
    public static void answerOnMainThread() {
        AdsClient.retrofit = AdsClient.getRetrofit().newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }

    public static void stopBackend() {
        if (backend != null) backend.stop();
        backend = null;
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads), for at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
