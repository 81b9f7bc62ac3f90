// Stand-in for the AdMob SDK's AdRequest and its builder (generated names n7.e_2, n7.e_2.a_2); carries nothing.
package n7;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
