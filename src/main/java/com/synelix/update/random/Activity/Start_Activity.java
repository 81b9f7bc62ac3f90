package com.synelix.update.random.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.R;
import com.synelix.update.random.model.OfferModelClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.events.AdTimeoutRunnable;
import app.events.ConfigResponseListener;
import app.events.DialogDismissListener;
import app.events.EmptyErrorListener;
import app.events.OffersCallback;
import app.events.OpenLinkListener;

import ads.AdsClient;
import ads.NativeAdHelper;
import ads.PrefKeys;
import ads.PrefManager;

import base.BaseActivity;

/**
 * Start screen: loads the offers (server, else the bundled offers.json), asks for the config,
 * schedules the incoming call and opens the questionnaire.
 */
public class Start_Activity extends BaseActivity {
    public static final long OFFERS_TIMEOUT_MS = 5000;
    public static final int INCOMING_CALL_DELAY_MS = 30000;
    public PrefManager prefs;
    public final ArrayList<OfferModelClass> offers = new ArrayList<>();
    /** Set once offers were previewed, so the slow-network fallback does not load them again. */
    public boolean offersLoaded = false;
    public ImageView offerImage;
    public TextView offerPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        prefs = new PrefManager(this);
        offerImage = findViewById(R.id.offerImage);
        offerPrice = findViewById(R.id.offerPrice);
        findViewById(R.id.btnStart).setOnClickListener(v -> startActivity(new Intent(this, Age_Selection_Activity.class)));

        // The settings answer's offers address: Splash passes it in the AppConfig position saved
        // under APP_VERSION.
        AdsClient.getRetrofit().create(AdProfileInterface.class)
                .getId(prefs.getString(PrefKeys.APP_VERSION, "")).enqueue(new OffersCallback(this));
        new Handler().postDelayed(new AdTimeoutRunnable(this), OFFERS_TIMEOUT_MS);
        g3.n_2.a(this).a(new g3.h_2(new JSONObject(Collections.singletonMap("version", 8)),
                new ConfigResponseListener(this), new EmptyErrorListener()));

        // Schedules the incoming call (TimerBroadcastReceiver). Its screen stays only while this
        // count is 1 (the first start) and the config answer's video_call is on.
        prefs.putInt(prefs.getInt(0, PrefKeys.callCountKey) + 1, PrefKeys.callCountKey);
        sendBroadcast(new Intent(getPackageName()).setPackage(getPackageName())
                .putExtra("MyData", INCOMING_CALL_DELAY_MS).putExtra("card", 1));

        // The stored settings' under-development flag asks for the app at the redirect link.
        if (prefs.getInt(0, PrefKeys.UNDER_DEVELOPMENT) == 1) {
            View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            view.findViewById(R.id.btnUpdate).setOnClickListener(new OpenLinkListener(this, dialog));
            view.findViewById(R.id.btnLater).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdHelper.loadAds(this, (FrameLayout) findViewById(R.id.adContainer),
                (RelativeLayout) findViewById(R.id.relative_native), (RelativeLayout) findViewById(R.id.relative_custom_ad));
    }

    /**
     * Offers from src/main/assets/offers.json, in the server's form: {"message":[{"Image","Price"}]}.
     */
    public final void loadOffersFromJson() {
        try (Scanner scanner = new Scanner(getAssets().open("offers.json"))) {
            JSONArray array = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("message");
            for (int i = 0; i < array.length(); i++) {
                offers.add(new OfferModelClass(array.getJSONObject(i).getString("Image"),
                        array.getJSONObject(i).getString("Price")));
            }
        } catch (IOException | JSONException e) {
            Log.e("Start", "offers.json: " + e);
        }
        shuffleAndPreviewOffers();
    }

    /**
     * Shows one offer at random; it is also the offer the calling screen's overlay shows next.
     */
    public final void shuffleAndPreviewOffers() {
        offersLoaded = true;
        if (offers.isEmpty()) return;
        Collections.shuffle(offers);
        OfferModelClass offer = offers.get(0);
        PrefKeys.offerImageUrl = offer.image;
        PrefKeys.offerPending = true;
        offerPrice.setText(offer.price);
        // The application context: the answer may come after this screen is gone.
        Glide.with(getApplicationContext()).load(offer.image).into(offerImage);
    }
}
