// Stand-in for Volley's disk cache (generated name g3.d_2): the stand-in queue caches nothing, so there is nothing to set up.
package g3;

public final class d_2 {
    public void a() {
    }
}
