// Stand-in for androidx.lifecycle's ViewModelStoreOwner: only so the served fragment library's FragmentActivity (which Glide refers to) loads.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
