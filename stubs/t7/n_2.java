// Stand-in for the AdMob SDK's client api (generated name t7.n_2); carries nothing.
package t7;

public final class n_2 {
}
