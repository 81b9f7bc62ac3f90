/*
 * Checks one event dispatch. A dynamic proxy stands in for the b_2 listener and records each call
 * as the method name followed by its arguments, so the expected list describes the single call
 * that j0_2.invoke makes.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MergedEventTest {

    @Test
    public void eventReachesListenerThroughMergedClass() {
        List<Object> calls = new ArrayList<>();
        b_2 listener = (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.addAll(Arrays.asList(args));
                    return null;
                });
        b_2.a_2 eventTime = new b_2.a_2(1L, null, 0, null, 2L, null, 0, null, 3L, 4L);
        new j0_2(eventTime, true, 0).invoke(listener);
        // The 0 passed to j0_2 is not forwarded; only the event time and true reach the listener.
        assertEquals(Arrays.asList("a", eventTime, true), calls);
    }
}
