/*
 * Keeps one app-open ad for the app and uses it when the process comes to the foreground. The
 * constructor reads two ad unit ids from the stored settings and registers for the lifecycle of
 * every activity, so currentActivity tracks the front one. On each start, onStart either hands a
 * still-valid ad the current activity or calls loadAppOpenAd. That method tries the primary id and
 * moves to the fallback id on failure or when the primary path is switched off. Loaded results and
 * their time go into appOpenAd and loadTime, which isAdAvailable checks.
 */
package com.synelix.update.random.AdsClass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;
import java.util.Objects;

import n7.e_2;
import n7.k_2;

import p7.a_2;

import ads.AppOpenCallback;
import ads.PrefManager;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static and only read in this class; while it is true, onStart skips the stored ad and starts
     * a load instead.
     */
    public static boolean isAdShowing;
    public Activity currentActivity;
    public a_2 appOpenAd;
    /**
     * Milliseconds since the epoch at the last successful load, taken from Date.getTime; 0 until
     * the first load.
     */
    public long loadTime;
    public final Splash splash;
    public final PrefManager config;
    public final String primaryAdId;
    public final String fallbackAdId;

    public AppOpenManager(Splash activity) {
        this.appOpenAd = null;
        this.loadTime = 0L;
        this.splash = activity;
        this.config = new PrefManager(activity);
        // loadSettings is called separately for each id, and a null id becomes the empty string,
        // so neither final field is ever null.
        String appOpenId = this.config.loadSettings().admobAppOpenId;
        this.primaryAdId = appOpenId == null ? "" : appOpenId;
        String managerAppOpenId = this.config.loadSettings().adManagerAppOpenId;
        this.fallbackAdId = managerAppOpenId != null ? managerAppOpenId : "";
        // Follows every activity of the app, so currentActivity is the one in front when the app
        // returns to the foreground.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.r.o.a(this);
    }


    public final void loadAppOpenAd() {
        try {
            // The primary request runs only when no valid ad is held and admobStop is exactly "1".
            // Any other value, including null, goes to loadFallbackAd, and so does an already
            // valid ad, in which case loadFallbackAd does nothing.
            if (!this.isAdAvailable() && Objects.equals(this.config.loadSettings().admobStop, "1")) {
                // In this listener t stores the result and its time, while o calls loadFallbackAd
                // so the second id is tried.
                a_2.b(this.splash, this.primaryAdId, new e_2(new e_2.a_2()), new a_2.a_3() {
                    @Override
                    public final void t(Object loadedAd) {
                        a_2 ad = (a_2) loadedAd;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = new Date().getTime();
                    }

                    @Override
                    public final void o(k_2 loadAdError) {
                        loadFallbackAd();
                        Log.e("testingLog", "Google AppOpen Failed");
                    }
                });
            } else {
                loadFallbackAd();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a request with fallbackAdId only when no valid ad is held and adManagerAdStatus is
     * "1"; a failure here is only logged, with no further retry.
     */
    public final void loadFallbackAd() {
        if (!isAdAvailable()) {
            String adStatus = this.config.loadSettings().adManagerAdStatus;
            // Only an explicit "1" enables the fallback request.
            if (Objects.equals(adStatus, "1")) {
                a_2.b(this.splash, this.fallbackAdId, new e_2(new e_2.a_2()), new a_2.a_3() {
                    @Override
                    public final void t(Object loadedAd) {
                        a_2 ad = (a_2) loadedAd;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = new Date().getTime();
                    }

                    @Override
                    public final void o(k_2 loadAdError) {
                        Log.e("testingLog", "Google AppOpen Failed");
                    }
                });
            }
        }
    }

    // A loaded ad is only used within four hours of loading
    public final boolean isAdAvailable() {
        // Example: an ad loaded at 1,000,000 ms and checked at 15,400,000 ms gives a difference of
        // 14,400,000, which is not below the limit, so the result is false; one millisecond
        // earlier it is true.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Created, started and resumed all overwrite currentActivity, so it holds whichever
        // activity most recently reached one of these events.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the current one, until another
        // activity is created, started or resumed.
        currentActivity = null;
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When no ad is showing and a valid ad is held, the ad gets an AppOpenCallback tied to
        // this manager before d is called with currentActivity; otherwise a new load starts.
        if (!isAdShowing && isAdAvailable()) {
            AppOpenCallback callback = new AppOpenCallback(this);
            appOpenAd.c(callback);
            appOpenAd.d(currentActivity);
        } else {
            this.loadAppOpenAd();
        }
    }
}
