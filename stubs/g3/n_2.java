// Stand-in for Volley's entry point (generated name g3.n_2): a new request queue.
package g3;

import android.content.Context;

import f3.p_2;

public final class n_2 {
    public static p_2 a(Context context) {
        return new p_2();
    }
}
