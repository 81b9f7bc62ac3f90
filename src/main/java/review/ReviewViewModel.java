package review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;

/**
 * Asks the Play review service for a review flow when created. reviewState then holds the
 * ReviewInfo to launch, or the ReviewException that came instead.
 */
public final class ReviewViewModel extends ViewModel {
    public final MutableLiveData<Object> reviewState = new MutableLiveData<>();

    public ReviewViewModel(ReviewManager manager) {
        manager.requestReviewFlow((info, error) -> reviewState.setValue(error == null ? info : error));
    }
}
