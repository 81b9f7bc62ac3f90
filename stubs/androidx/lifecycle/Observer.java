// Stand-in for androidx.lifecycle's Observer: told each new value of a MutableLiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
