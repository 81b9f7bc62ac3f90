// Stand-in for Volley's Response (generated name f3.q): its two listener types.
package f3;

public final class q {
    /** Told of a failed request. */
    public interface a_2 {
        void a(u_2 error);
    }

    /** Given the parsed answer. */
    public interface b_2 {
        void a(Object response);
    }
}
