// Stand-in for the Kotlin standard library's read-only list helper (generated name a0.a_2).
package a0;

import java.util.Collections;
import java.util.List;

public final class a_2 {

    /** Hands back the list in the same order; empty and one-element lists become the compact read-only forms. */
    public static List v(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
