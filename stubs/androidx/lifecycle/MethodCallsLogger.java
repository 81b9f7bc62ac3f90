// Stand-in for androidx.lifecycle's MethodCallsLogger: per dispatch, which handler methods were called (name -> bit mask).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> b = new HashMap<>();
}
