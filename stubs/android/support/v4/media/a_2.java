// Stand-in for the AdMob SDK's full-screen content callback (generated name android.support.v4.media.a_2): u() shown, n() closed, r() show failed, m/s click/impression.
package android.support.v4.media;

public abstract class a_2 {
    public void m() {
    }

    public void n() {
    }

    public void r() {
    }

    public void s() {
    }

    public void u() {
    }
}
