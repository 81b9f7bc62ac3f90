/*
 * A Timer drives the fake call screen once per second. Each tick is posted to the activity's
 * handler, where it bumps the elapsed-second counter and redraws the mm:ss text. Until the
 * activity's offerLoaded flag is set, each tick also checks two time thresholds. After the long
 * random delay it requests the next interstitial. After the short random delay it shows the blur
 * overlay, with either the offer image or the remove-blur button.
 */
package app.events;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.applovin.exoplayer2.a.i0_2;
import com.bumptech.glide.m_2;
import com.synelix.update.random.Activity.Fake_Calling_Activity;

import java.util.Locale;
import java.util.TimerTask;

import ads.AdManager;
import ads.PrefKeys;

/**
 * Ticks once per call second: updates the call timer text and, after the configured delays,
 * shows an interstitial and the blur overlay with the offer.
 */
public final class CallTimerTask extends TimerTask {
   public final Fake_Calling_Activity activity;

    public CallTimerTask(Fake_Calling_Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      activity.handler.post(() -> {
            // The pre-increment makes the first tick show 00:01. Because the update runs inside
            // the handler post rather than on the Timer thread, the counter and the views are
            // changed only from that handler.
            long currentTimeSeconds = ++activity.elapsedSeconds;
         int seconds = (int) currentTimeSeconds % 60;
         // Worked example: 3725 s gives seconds 5, and minutes (3720 / 60) % 60 = 62 % 60 = 2, so
         // the text is "02:05". Hours are dropped, so the display wraps every hour.
         long minutes = (currentTimeSeconds - seconds) / 60 % 60;
         String timeText = String.format(Locale.getDefault(), "%02d", minutes) + ":" + String.format(Locale.getDefault(), "%02d", seconds);
            activity.timerTextView.setText(timeText);

            // Runs on every tick until offerLoaded is set, by the interstitial request or by the
            // overlay branch below.
            if (!activity.offerLoaded) {
               // The interstitial fires once elapsed time passes randomLongDelay and any one of
               // three holds: the payment status is set, fake calls are enabled, or fakeCallId is
               // positive. For example, with a delay of 20 and only fakeCallId 3, it fires on tick
               // 21.
               if (currentTimeSeconds > activity.randomLongDelay && activity.prefs.getBoolean(PrefKeys.KEY_PAYMENT_STATUS) ||
                       currentTimeSeconds > activity.randomLongDelay && activity.prefs.getBoolean(PrefKeys.KEY_FAKE_CALL_ENABLED) ||
                       activity.elapsedSeconds > activity.randomLongDelay && Fake_Calling_Activity.fakeCallId > 0) {

                  // Copies the stored offer counter into the shared PrefKeys field before the
                  // interstitial is requested.
                  PrefKeys.offerCounter = activity.prefs.getInt( 1, PrefKeys.KEY_OFFER_COUNTER);

                  AdManager.showNextInterstitial(activity, new i0_2(activity, 5));
                  // Setting this stops later ticks from requesting another interstitial. The
                  // overlay check below still runs on this same tick.
                  activity.offerLoaded = true;
               }
                 // The overlay needs all three at once: the shorter delay, the fake-call flag and
                 // a positive fakeCallId.
                 if (activity.elapsedSeconds > activity.randomShortDelay && activity.prefs.getBoolean(PrefKeys.KEY_FAKE_CALL_ENABLED)) {
                     if (Fake_Calling_Activity.fakeCallId > 0) {
                        activity.blurOverlayView.setVisibility(View.VISIBLE);

                        // An image offer (type 1 with an offer pending) hides the remove-blur
                        // button and loads the picture from offerImageUrl into userOfferView
                        // through Glide. Every other case shows only the button.
                        if (PrefKeys.offerPending && activity.prefs.getInt( 1, PrefKeys.KEY_OFFER_TYPE) == 1) {
                           activity.userOfferView.setVisibility(View.VISIBLE);
                           m_2 requestManager = com.bumptech.glide.b_2.c(activity).d(activity);
                           new com.bumptech.glide.l_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b)
                                   .x(PrefKeys.offerImageUrl)
                                   .v(activity.userOfferView);
                           activity.removeBlurButton.setVisibility(View.GONE);
                        } else {
                           activity.removeBlurButton.setVisibility(View.VISIBLE);
                           activity.userOfferView.setVisibility(View.GONE);
                        }
                        // Clearing offerPending means the image path is taken only while a pending
                        // offer has been flagged elsewhere. Setting offerLoaded ends all further
                        // interstitial and overlay work on later ticks.
                        PrefKeys.offerPending = false;
                        activity.offerLoaded = true;
                     }
                  }
               }

            });

   }
}
