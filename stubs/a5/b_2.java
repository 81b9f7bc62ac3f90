// Stand-in for Facebook's codeless events manager (generated name a5.b_2): its instance a and the started-once flag h.
package a5;

public final class b_2 {
    public static final b_2 a = new b_2();
    public static boolean h;
}
