// Stand-in for OkHttp's duration helper (generated name fe.c_2): one unit of the given time unit in milliseconds.
package fe;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(1);
    }
}
