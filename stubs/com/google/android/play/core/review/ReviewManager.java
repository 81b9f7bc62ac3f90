// Stand-in for the Play In-App Review service (Play Core's review manager); no Play Store here, so a
// request fails with PLAY_STORE_NOT_FOUND (-1) and a launch without a ReviewInfo with INVALID_REQUEST (-2).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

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

    public ReviewManager(Context context) {
    }

    public void requestReviewFlow(Listener listener) {
        listener.onComplete(null, new ReviewException(-1));
    }

    public void launchReviewFlow(Activity activity, ReviewInfo info, Listener listener) {
        listener.onComplete(null, info == null ? new ReviewException(-2) : null);
    }
}
