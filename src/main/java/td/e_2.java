/*
 * Copies every element yielded by the d_2 source's iterator, in order, into a new ArrayList and
 * returns whatever a_2.v gives back for that list.
 */
package td;

import a0.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class e_2 extends g_2 {

    public static final List R(final d_2 source) {
        ArrayList list = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return a_2.v(list);
    }
}
