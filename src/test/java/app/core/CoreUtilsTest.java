/*
 * Plain JUnit tests for CoreUtils.findSegment and CoreUtils.tryResume. findSegment walks a chain
 * of ListSegment nodes linked through next, and NEW_SEGMENT makes any segment that is missing.
 * tryResume is checked on whether it reuses the task parked in a ResumableContinuation's reusable
 * slot or makes a new CancellableTask.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import coroutine.ActiveState;
import coroutine.CancellableTask;
import coroutine.CompletedResume;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import suspension.ContinuationHandle;

public class CoreUtilsTest {
    /**
     * The factory passed to findSegment takes the new id and the previous segment.
     */
    private static final Function2<Long, ListSegment, ListSegment> NEW_SEGMENT = ListSegment::new;

    @Test
    public void findSegmentCreatesMissingSegments() {
        ListSegment start = new ListSegment(0, null);
        // Asking for id 2 from segment 0 creates segments 1 and 2 and links them in order.
        ListSegment found = (ListSegment) CoreUtils.findSegment(start, 2, NEW_SEGMENT);
        assertEquals(2, found.id);
        assertEquals(1, ((ListSegment) start.next).id);
        assertSame(found, ((ListSegment) start.next).next);
    }

    @Test
    public void findSegmentSkipsRemovedSegments() {
        ListSegment start = new ListSegment(0, null);
        ListSegment removed = new ListSegment(1, start);
        // A removed segment is passed over: asking for id 1 yields a new segment with id 2 linked
        // straight after start, which drops segment 1 from the chain.
        removed.removed = true;
        start.next = removed;
        ListSegment found = (ListSegment) CoreUtils.findSegment(start, 1, NEW_SEGMENT);
        assertEquals(2, found.id);
        assertSame(found, start.next);
    }

    @Test
    public void findSegmentReturnsClosedMarker() {
        ListSegment start = new ListSegment(0, null);
        // When the closed token stands in place of a next segment, findSegment returns it as is
        // instead of a segment.
        start.next = CoreUtils.closedToken;
        assertSame(CoreUtils.closedToken, CoreUtils.findSegment(start, 1, NEW_SEGMENT));
    }

    @Test
    public void tryResumeReusesParkedTask() {
        ResumableContinuation<Object> continuation = new ResumableContinuation<>();
        CancellableTask<Object> parked = new CancellableTask<>(2, continuation);
        // A parked task in a resumed state is reused; tryResume resets its decision and state and
        // marks the slot as claimed.
        parked.decision = 5;
        parked.state = "resumed";
        continuation.reusable = parked;
        assertSame(parked, CoreUtils.tryResume(continuation));
        assertEquals(0x1FFFFFFF, parked.decision);
        assertSame(ActiveState.instance, parked.state);
        assertSame(ContinuationTokens.reusableClaimed, continuation.reusable);
    }

    @Test
    public void tryResumeMakesNewTaskOtherwise() {
        ResumableContinuation<Object> continuation = new ResumableContinuation<>();
        assertSame(continuation, CoreUtils.tryResume(continuation).delegate);
        assertSame(ContinuationTokens.reusableClaimed, continuation.reusable);

        CancellableTask<Object> resumed = new CancellableTask<>(2, continuation);
        // A task holding a completed resume is not reused: a new task comes back and the old one
        // is marked detached.
        resumed.state = new CompletedResume("token");
        continuation.reusable = resumed;
        assertNotSame(resumed, CoreUtils.tryResume(continuation));
        assertTrue(resumed.detached);

        // A continuation that is not a ResumableContinuation gets a new task with mode 1.
        assertEquals(1, CoreUtils.tryResume(new ContinuationHandle<Object>() { }).mode);
    }
}
