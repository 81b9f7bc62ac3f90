/*
 * Robolectric tests for the settings that PrefManager stores. A reflection-built AppConfig
 * round-trips through saveSettings and loadSettings, and the Splash and payment-success screens
 * write the same preference values from one stub back-end answer. The stored settings then drive
 * the user list banner and the incoming-call photo. Tests that use the network start the stub back
 * end through Servers and poll with Servers.await, because loading happens off the test thread.
 * After every test, tearDown stops the back end and resets Glide; before every test, setUp clears
 * the static banner list and loaded-config field.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.synelix.update.random.Activity.ActivityIncomingCall;
import com.synelix.update.random.Activity.UserList_Activity;
import com.synelix.update.random.AdsClass.Splash;
import com.synelix.update.random.Payment_Class.Payment_Success_Activity;
import com.synelix.update.random.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Glide's loader threads write to this list and the test thread reads it, hence a
     * copy-on-write list.
     */
    final List<String> glideUrls = new CopyOnWriteArrayList<>();
    PrefManager prefs;

    @Before
    public void setUp() {
        // customBanners and configLoaded are static, so they keep their values across tests; the
        // network tests wait for customBanners to fill, and that wait would pass at once if an
        // earlier test left entries.
        PrefKeys.customBanners.clear();
        NativeAdHelper.configLoaded = null;
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
    }

    // Records each URL Glide is asked to fetch and answers with the stub back end's placeholder image: no network here.
    private void hookGlide() {
        // replace removes the registry's stock GlideUrl loaders, so every URL load goes through
        // the factory below; the change lasts until Glide.tearDown runs in tearDown.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                // The file loader comes from the same registry, so the placeholder is decoded as
                // if it had been downloaded.
                ModelLoader<File, InputStream> files = factory.build(File.class, InputStream.class);
                return new ModelLoader<GlideUrl, InputStream>() {
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        glideUrls.add(url.toStringUrl());
                        // The path is relative to the directory the tests run from; the width and
                        // height Glide asks for pass through unchanged.
                        return files.buildLoadData(new File("stubs/server/data/offer1.png"), width, height, options);
                    }

                    public boolean handles(GlideUrl url) {
                        // Answering true for every URL makes Glide pick this loader for each
                        // GlideUrl.
                        return true;
                    }
                };
            }

            public void teardown() {
            }
        });
    }

    @After
    public void tearDown() {
        // Glide.tearDown drops the Glide singleton along with its patched registry, so the next
        // test gets a fresh Glide.
        Servers.stopBackend();
        Glide.tearDown();
    }

    /**
     * Builds an AppConfig through the first public constructor that reflection returns. Each int
     * parameter gets its index plus 10 and every other parameter gets "v" plus its index; for
     * example, an int at index 3 gets 13 and a String at index 5 gets "v5". Parameters 14 and 17
     * are then overwritten with the given strings, so they and all non-int parameters must accept
     * a String, or newInstance throws.
     */
    private static AppConfig config(String network, String startAppStatus) throws Exception {
        Constructor<?> c = AppConfig.class.getConstructors()[0];
        Object[] args = new Object[c.getParameterCount()];
        for (int i = 0; i < args.length; i++) args[i] = c.getParameterTypes()[i] == int.class ? (Object) (i + 10) : "v" + i;
        args[14] = startAppStatus;
        args[17] = network;
        return (AppConfig) c.newInstance(args);
    }

    // Every AppConfig field saved by saveSettings loads back equal.
    @Test
    public void savedSettingsLoadBackEqual() throws Exception {
        // These two arguments equal the default fill for slots 17 and 14, so the object is just
        // the fill pattern.
        AppConfig saved = config("v17", "v14");
        prefs.saveSettings(saved);
        // A separate PrefManager instance does the load, not the one that saved.
        AppConfig loaded = new PrefManager(RuntimeEnvironment.getApplication()).loadSettings();
        // The field name is the assertion message, so a failure names the field that differs.
        for (Field f : AppConfig.class.getFields()) assertEquals(f.getName(), f.get(saved), f.get(loaded));
    }

    // The one settings answer stores the same values whether Splash or the payment success screen parses it.
    @Test
    public void splashAndPaymentSuccessStoreTheSameSettings() throws Exception {
        Servers.startBackend();
        // setup() drives the activity to resumed; its settings request to the stub back end
        // finishes off the main thread, and a filled customBanners list is taken as the sign that
        // parsing and storing are done.
        Robolectric.buildActivity(Splash.class).setup();
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        Map<String, Object> bySplash = new HashMap<>(prefs.prefs.getAll());
        // The location keys are dropped from the Splash snapshot, so they take no part in the
        // comparison.
        bySplash.keySet().removeAll(List.of(PrefKeys.countryKey, PrefKeys.stateKey, PrefKeys.cityKey, PrefKeys.latitudeKey, PrefKeys.longitudeKey, PrefKeys.indiaKey));
        // commit() clears synchronously, so the payment screen starts from empty preferences; the
        // banner list is cleared so the next wait really waits for that screen's parse.
        prefs.prefs.edit().clear().commit();
        PrefKeys.customBanners.clear();
        Robolectric.buildActivity(Payment_Success_Activity.class).setup();
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        Map<String, Object> byPayment = new HashMap<>(prefs.prefs.getAll());
        // Only keys that Splash also stored are compared: extra keys from the payment screen don't
        // fail the test, but a missing one does.
        byPayment.keySet().retainAll(bySplash.keySet());
        assertEquals(bySplash, byPayment);
        // The banner path in the answer is resolved against the back end's base URL, giving the
        // base plus banner1.png.
        assertEquals(Servers.backend.url() + "banner1.png", PrefKeys.customBanners.get(0).imageUrl);
    }

    // The user list snaps, and with StartApp first its custom banner shows the image the back end serves.
    @Test
    public void userListSnapsAndShowsCustomBanner() throws Exception {
        Servers.startBackend();
        // Saved before the activity is built, so the screen reads these settings during setup.
        prefs.saveSettings(config("StartApp", "1"));
        // The banner goes straight into the static list rather than being fetched, so no settings
        // request is needed.
        PrefKeys.customBanners.add(new CustomBanner(Servers.backend.url() + "banner1.png", "https://shop.example/"));
        Activity list = Robolectric.buildActivity(UserList_Activity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerViewa);
        // SnapHelper.attachToRecyclerView installs the helper as the fling listener, so this
        // checks that some snap helper is attached.
        assertTrue(rv.getOnFlingListener() instanceof SnapHelper);
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_custom_ad).getVisibility());
        // The banner image is taken to be the first child of the custom ad container.
        ImageView banner = (ImageView) ((ViewGroup) list.findViewById(R.id.relative_custom_ad)).getChildAt(0);
        // The image loads asynchronously from the stub back end; the wait ends once a drawable is
        // set.
        Servers.await(() -> banner.getDrawable() != null);
    }

    // An enabled incoming call shows one of the callers' photos in place of the launcher icon.
    @Test
    public void incomingCallerPhotoShows() throws Exception {
        hookGlide();
        // Calls enabled with a count of 1 keep the screen open, as the isFinishing check confirms;
        // CallScreensTest shows that a count of 2 closes it.
        prefs.putBoolean(PrefKeys.callEnabledKey, true);
        prefs.putInt(1, PrefKeys.callCountKey);
        ActivityIncomingCall call = Robolectric.buildActivity(ActivityIncomingCall.class).setup().get();
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The launcher icon's bitmap is the reference: the wait below ends only when the caller
        // view holds a different bitmap, compared pixel by pixel with sameAs.
        Bitmap icon = ((BitmapDrawable) call.getDrawable(R.mipmap.ic_launcher)).getBitmap();
        Servers.await(() -> call.imgCaller.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) call.imgCaller.getDrawable()).getBitmap().sameAs(icon));
        // The first URL Glide was asked for must be some user's Git_Image, which ties the photo to
        // the user list; the pixels are always those of the placeholder file.
        assertTrue(PrefKeys.userList.stream().anyMatch(u -> u.getGit_Image().equals(glideUrls.get(0))));
    }
}
