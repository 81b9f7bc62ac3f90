package androidx.appcompat.widget;

import android.content.Context;
import android.provider.Settings;

import ads.PrefKeys;
import ads.PrefManager;

/**
 * The app's own task merged under this name. Kind 8 (the only one the app starts) stores this
 * device's id as the user id, which the payment check and the payment report send.
 */
public final class f2_2 implements Runnable {
    public final Context context;

    public f2_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public final void run() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new PrefManager(context).putString(PrefKeys.userIdKey, id);
    }
}
