// Stand-in for the AdMob SDK's client registry (generated name t7.p_2); holds the client api handed to loader builders.
package t7;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
