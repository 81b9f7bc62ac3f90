// Stand-in for the Kotlin standard library's sequence type (generated name td.d_2).
package td;

import java.util.Iterator;

public interface d_2<T> {

    Iterator<T> iterator();
}
