/*
 * Application subclass that starts several ad SDKs when the process starts and publishes itself
 * and the application context through static fields. onCreate first registers an
 * AppManagerCallback on the object from r2_2.c() while holding that object's lock. It then runs
 * that object's setup on an executor or on the calling thread, depending on two pairs of flags.
 * After that it starts Audience Network and AppLovin, installs a default StrictMode VM policy and
 * stores the static references.
 */
package com.synelix.update.random.AdsClass;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.yu;

import t7.o2_2;
import t7.p2_2;
import t7.q2_2;
import t7.r2_2;
import t7.r_2;

import ads.AppManagerCallback;

import x4.m_2;

public class AppManager  extends Application {

    /**
     * Stays null until onCreate reaches its assignment, so getInstance returns null to any code
     * that runs before that point.
     */
    public static AppManager instance;
    /**
     * Assigned inside the getDefaultSharedPreferences argument, so it is set before instance and
     * before m_2.j runs.
     */
    public static Context appContext;

    public static synchronized AppManager getInstance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Mobile Ads SDK initialization
        AppManagerCallback initListener = new AppManagerCallback();
        r2_2 settingManager = r2_2.c();
        Object lock = settingManager.a;
        // The labelled block lets an early break skip the whole setup: when settingManager.c is
        // already set the listener is only queued, and when settingManager.d is set
        // settingManager.b() is called instead.
        initialize:
        {
            synchronized (lock) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                    break initialize;
                }
                if (settingManager.d) {
                    settingManager.b();
                    break initialize;
                }
                // Setting c before the lock is released means any later pass through this path
                // only queues its listener and does not run the setup a second time.
                settingManager.c = true;
                settingManager.b.add(initListener);
            }
            // Setup runs under a second lock, settingManager.e, so the first lock is not held
            // during the calls that can throw RemoteException.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.V0(new q2_2(settingManager));
                    settingManager.f.o2(new yu());
                } catch (RemoteException e) {
                    i40.h("MobileAdsSettingManager initialization failed", e);
                }
                kl.a(this);
                // Each background branch also needs the r_2.d.c value for kl.w9; if neither pair
                // holds, setup runs synchronously on this thread.
                if ((Boolean) um.a.d() && (Boolean) r_2.d.c.a(kl.w9)) {
                    i40.b("Initializing on bg thread");
                    a40.a.execute(new o2_2(settingManager, this));
                } else if ((Boolean) um.b.d() && (Boolean) r_2.d.c.a(kl.w9)) {
                    a40.b.execute(new p2_2(settingManager, this));
                } else {
                    i40.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        AudienceNetworkAds.initialize(this);
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");

        // The listener body is empty, so nothing in this class waits for AppLovin to finish
        // initializing.
        AppLovinSdk.initializeSdk(this,new AppLovinSdk.SdkInitializationListener() {
            @Override public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        // A builder with no detections enabled yields a VM policy that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext = getApplicationContext());
        instance = this;
        m_2.j(getApplicationContext());


        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }


}
