// Stand-in for the AdMob SDK's fallback loader used when building fails (generated name t7.a3_2); loads nothing.
package t7;

public final class a3_2 extends d0_2 {
    public a3_2(b3_2 unused) {
    }

    @Override
    public void a(n7.e_2 request) {
    }
}
