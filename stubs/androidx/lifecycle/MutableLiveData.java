// Stand-in for androidx.lifecycle's MutableLiveData: keeps the latest value and hands it to the observers whose screen is not destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData<T> {
    private final Map<Observer<? super T>, Activity> observers = new LinkedHashMap<>();
    private T value;
    private boolean hasValue;

    /** An observer added after a value was set gets that value at once. */
    public void observe(Activity owner, Observer<? super T> observer) {
        observers.put(observer, owner);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    public void setValue(T value) {
        this.value = value;
        hasValue = true;
        observers.forEach((observer, owner) -> {
            if (!owner.isDestroyed()) {
                observer.onChanged(value);
            }
        });
    }
}
