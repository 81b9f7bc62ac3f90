/*
 * Each invoke returns a new factory whose create builds a ReviewViewModel, whatever class is asked
 * for, so ViewModelLazy gets a view model that has already started its review request.
 */
package review;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function0;

/**
 * Gives ViewModelLazy the factory that makes the ReviewViewModel with the Play review service.
 */
public final class ReviewFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public ReviewFactoryProducer(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Each create call makes a new ReviewManager from the application context; cast
                // throws ClassCastException if the requested class cannot hold a ReviewViewModel.
                return modelClass.cast(new ReviewViewModel(new ReviewManager(context.getApplicationContext())));
            }
        };
    }
}
