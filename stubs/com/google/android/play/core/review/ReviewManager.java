// Stand-in for the Play In-App Review service (Play Core's review manager). It answers from the device it runs on:
// a request hands back a ReviewInfo when the Play Store package (com.android.vending) is installed, and fails with
// PLAY_STORE_NOT_FOUND (-1) when it is not; a launch with a ReviewInfo completes without error, one without it fails
// with INVALID_REQUEST (-2). No review is shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import app.review.ReviewErrors;

public final class ReviewManager {
    /** What a successful request hands back, to be passed to launchReviewFlow. */
    public static final class ReviewInfo {
    }

    public static final class ReviewException extends RuntimeException {
        public ReviewException(int errorCode) {
            super(ReviewErrors.codes.get(errorCode) + ": " + ReviewErrors.messages.get(errorCode));
        }
    }

    /** Gets either the result or the error. */
    public interface Listener {
        void onComplete(ReviewInfo info, ReviewException error);
    }

    private final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public void requestReviewFlow(Listener listener) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            listener.onComplete(new ReviewInfo(), null);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onComplete(null, new ReviewException(-1));
        }
    }

    public void launchReviewFlow(Activity activity, ReviewInfo info, Listener listener) {
        listener.onComplete(null, info == null ? new ReviewException(-2) : null);
    }
}
