// Stand-in for the AdMob SDK's LoadAdError (generated name n7.k_2); b is the reason.
package n7;

public final class k_2 {
    public final String b;

    public k_2(String reason) {
        this.b = reason;
    }
}
