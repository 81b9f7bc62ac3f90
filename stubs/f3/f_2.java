// Stand-in for Volley's DefaultRetryPolicy (generated name f3.f_2): only the timeout in milliseconds; no retries.
package f3;

public final class f_2 {
    public final int a;

    public f_2(int timeoutMs) {
        this.a = timeoutMs;
    }
}
