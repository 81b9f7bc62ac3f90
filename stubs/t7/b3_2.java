// Stand-in for the AdMob SDK's empty loader stub (generated name t7.b3_2).
package t7;

public final class b3_2 {
}
