// Stand-in for the AdMob SDK's flag registry (generated name t7.r_2); a flag reads as its own default value.
package t7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object flag) {
        return flag;
    }
}
