// Stand-in for the AdMob SDK's native-ad loader service (generated name t7.d0_2).
package t7;

public abstract class d0_2 {
    public abstract void a(n7.e_2 request);
}
