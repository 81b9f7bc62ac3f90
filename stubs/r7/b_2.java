// Stand-in for the AdMob SDK's initialization-complete listener (generated name r7.b_2).
package r7;

public interface b_2 {
    void a();
}
