package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on the custom banner opens the link of the banner shown (NativeAdHelper.adIndex).
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final Activity activity;

    public OpenLinkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String link = PrefKeys.bannerImages.get(NativeAdHelper.adIndex).redirectUrl;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
