// Stand-in for Volley's VolleyError (generated name f3.u_2).
package f3;

public class u_2 extends Exception {
    public u_2(Throwable cause) {
        super(cause);
    }
}
