// Stand-in for androidx.lifecycle's LifecycleOwner: only so the served core library's ComponentActivity (which Glide refers to) loads.
package androidx.lifecycle;

public interface LifecycleOwner {
}
