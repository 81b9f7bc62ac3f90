// Stand-in for Facebook's crash shield (generated name o5.a_2): an object that threw once is skipped after that.
package o5;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean b(Object o) {
        return crashing.contains(o);
    }

    public static void a(Object o, Throwable t) {
        crashing.add(o);
        Log.w("CrashShield", "disabled after error", t);
    }
}
