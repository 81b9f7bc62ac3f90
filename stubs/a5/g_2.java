// Stand-in for a Facebook app-events helper (generated name a5.g_2): only its callback type.
package a5;

public final class g_2 {
    public interface a_2 {
    }
}
