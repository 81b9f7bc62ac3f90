// Stand-in for the Facebook SDK's entry class (generated name x4.m_2): nothing to set up; no network.
package x4;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class m_2 {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void j(Context context) {
    }

    public static Executor c() {
        return executor;
    }
}
