// Stand-in for the bundled WebSocket client's connection exception (generated name zc.g_2).
package zc;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
