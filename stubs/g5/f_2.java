// Stand-in for the Facebook SDK's model manager (generated name g5.f_2), with its per-model task data.
package g5;

public class f_2 {

    /** a: use case, d: version, c: address of the rule file (null when there is none). */
    public static class b_2 {
        public String a;
        public String c;
        public int d;
    }
}
