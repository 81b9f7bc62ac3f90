// Stand-in for ContextCompat's colour lookup (generated name e0.a_2).
package e0;

import android.content.Context;

public final class a_2 {
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
