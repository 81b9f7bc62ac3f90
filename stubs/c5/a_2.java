// Stand-in for the Facebook SDK's app-event feature that t_2 switches on (generated name c5.a_2); does no work.
package c5;

public final class a_2 {

    public static final a_2 a = new a_2();
    public static boolean b;

    public void a() {
    }
}
