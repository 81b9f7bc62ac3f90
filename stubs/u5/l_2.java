// Stand-in for the analytics collector of Google's ExoPlayer (generated name u5.l_2).
package u5;

import android.util.SparseArray;

public class l_2 {

    /** Event time of the latest event of each flag. */
    public final SparseArray<m_2.a_2> d = new SparseArray<>();
}
