// Stand-in for the AdMob SDK's init-state listener (generated name t7.q2_2).
package t7;

public final class q2_2 {
    public q2_2(r2_2 manager) {
    }
}
