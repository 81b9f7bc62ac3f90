// Stand-in for a codec description of Google's ExoPlayer (generated name k6.l_2); no codec is present.
package k6;

import t5.x_2;

public class l_2 {

    /** Whether the codec takes the format: never here. */
    public boolean c(x_2 format) throws p_2.b_2 {
        return false;
    }
}
