/*
 * Reacts to the review view model's state. A ReviewInfo starts the review flow on the given
 * activity; any other value is treated as an exception, and its message is logged under the
 * InAppReview tag.
 */
package review;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the review flow once the request hands back a ReviewInfo; an error is only logged.
 */
public final class ReviewObserver implements Observer<Object> {
    public final Activity activity;

    public ReviewObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        if (state instanceof ReviewManager.ReviewInfo) {
            // A new ReviewManager is made from the activity for each launch, and its callback only
            // logs, whatever the outcome.
            new ReviewManager(activity).launchReviewFlow(activity, (ReviewManager.ReviewInfo) state,
                    (info, error) -> Log.d("InAppReview", "review flow done: " + error));
        } else {
            Log.d("InAppReview", "review request failed: " + ((Exception) state).getMessage());
        }
    }
}
