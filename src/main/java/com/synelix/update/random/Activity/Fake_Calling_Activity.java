package com.synelix.update.random.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import com.synelix.update.random.R;

import java.util.Random;
import java.util.Timer;

import app.events.CallTimerTask;
import app.events.DismissAndFinishListener;
import app.events.SingleDismissListener;

import ads.PrefManager;

import base.BaseActivity;

import payment.PaymentDialog;

/**
 * The fake call: a running call timer, and after random delays an interstitial (which ends the
 * call) or the blur overlay with the offer (CallTimerTask). Hanging up asks first.
 */
public class Fake_Calling_Activity extends BaseActivity {
    /** Numbers the calls of this process: 1 for the first one. */
    public static int fakeCallId = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Timer timer = new Timer();
    public long elapsedSeconds = 0;
    public boolean offerLoaded = false;
    /** Seconds before the overlay (5 to 10) and before the interstitial (20 to 30). */
    public int randomShortDelay, randomLongDelay;
    public PrefManager prefs;
    public TextView timerTextView;
    public View blurOverlayView, removeBlurButton;
    public ImageView userOfferView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_calling);
        prefs = new PrefManager(this);
        fakeCallId++;
        Random random = new Random();
        randomShortDelay = 5 + random.nextInt(6);
        randomLongDelay = 20 + random.nextInt(11);
        timerTextView = findViewById(R.id.callTimer);
        blurOverlayView = findViewById(R.id.blurOverlay);
        userOfferView = findViewById(R.id.userOffer);
        removeBlurButton = findViewById(R.id.removeBlur);
        // Both the offer and the remove-blur button lead to the pack picker.
        View.OnClickListener openPacks = v -> new PaymentDialog(this).showDialog();
        userOfferView.setOnClickListener(openPacks);
        removeBlurButton.setOnClickListener(openPacks);
        findViewById(R.id.btnEndCall).setOnClickListener(v -> confirmEndCall());
        timer.scheduleAtFixedRate(new CallTimerTask(this), 1000, 1000);
    }

    @Override
    public final void onBackPressed() {
        confirmEndCall();
    }

    /**
     * Yes closes the dialog and the call, No only the dialog.
     */
    public final void confirmEndCall() {
        b_2 dialog = new b_2(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_end_call, null);
        dialog.setView(view);
        view.findViewById(R.id.btnYes).setOnClickListener(new DismissAndFinishListener(this, dialog));
        view.findViewById(R.id.btnNo).setOnClickListener(new SingleDismissListener(dialog));
        dialog.show();
    }

    /**
     * Called once the interstitial CallTimerTask shows is over.
     */
    public final void endCall() {
        finish();
    }

    @Override
    public final void onDestroy() {
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
