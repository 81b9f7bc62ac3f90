// Stand-in for the Facebook SDK's on-device model (generated name g5.b_2): made from its named weights, runs nothing.
package g5;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    /** Renames from the stored weight names to the model's; empty here. */
    public static final Map<String, String> m = new HashMap<>();

    public b_2(Map<String, a_2> weights) {
    }
}
