package review;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Gives ViewModelLazy a store for the review view model; the screen (a plain Activity) keeps none
 * of its own.
 */
public final class ReviewStoreProducer implements Function0<ViewModelStore> {
    public final ViewModelStore store = new ViewModelStore();

    public ReviewStoreProducer(Activity activity) {
    }

    @Override
    public final ViewModelStore invoke() {
        return store;
    }
}
