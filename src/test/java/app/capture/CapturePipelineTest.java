/*
 * Robolectric tests for composing capture tasks. SequenceTask, ParallelTask and TimeoutTask are
 * attached to one CameraSession, started by feeding that session a started capture, and driven to
 * completion by setting their children's states. Each task built by task() logs its start and
 * release to a shared list, and finishCount counts a node's finish callbacks, so each test checks
 * order and counts directly. These tests finish a task by setting its state to Integer.MAX_VALUE.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import camera.CameraSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapturePipelineTest {
    /**
     * Shared by every node in a test; JUnit makes a new test-class instance per test, so neither
     * the session nor the log carries over.
     */
    private final CameraSession session = new CameraSession(null);
    private final List<String> log = new ArrayList<>();

    private CaptureTask task(String name) {
        return new CaptureTask() {
            @Override
            public void onStart(CaptureHost host) {
                // Calling super keeps the base start behaviour; only the log line is added.
                super.onStart(host);
                log.add("start " + name);
            }

            @Override
            public void onRelease(CaptureHost host) {
                // There is no super call here: the release is only recorded.
                log.add("release " + name);
            }
        };
    }

    private int[] finishCount(CaptureTask node) {
        // A one-element array lets the anonymous listener increment a count that the test can
        // read.
        int[] count = {0};
        node.addListener(new FinishListener() {
            @Override
            public void onFinished() {
                count[0]++;
            }
        });
        return count;
    }

    // No active surface: the node starts on the first started capture fed to the session.
    private void start(CaptureTask node) {
        node.attach(session);
        session.onCaptureStarted(null, null, 0L, 0L);
    }

    @Test
    public void sequenceRunsTasksOneAfterAnother() {
        CaptureTask first = task("1");
        CaptureTask second = task("2");
        SequenceTask sequence = new SequenceTask(Arrays.asList(first, second));
        int[] finished = finishCount(sequence);
        start(sequence);
        // Only the first child starts; the second waits its turn.
        assertEquals(Arrays.asList("start 1"), log);
        // Finishing the first child starts the second at once, inside this call.
        first.setState(Integer.MAX_VALUE);
        assertEquals(Arrays.asList("start 1", "start 2"), log);
        assertEquals(0, finished[0]);
        second.setState(Integer.MAX_VALUE);
        assertEquals(1, finished[0]);
        // A finished sequence detaches itself from the session.
        assertFalse(session.attachedNodes.contains(sequence));
    }

    // A task finished before its turn is passed over; the one after it starts once.
    @Test
    public void sequenceStartsTaskAfterAnAlreadyFinishedOneOnce() {
        CaptureTask first = task("1");
        CaptureTask done = task("2");
        done.attach(session);
        // This task is finished before the sequence exists, so the sequence has to pass over it
        // when its turn comes.
        done.setState(Integer.MAX_VALUE);
        SequenceTask sequence = new SequenceTask(Arrays.asList(first, done, task("3")));
        start(sequence);
        first.setState(Integer.MAX_VALUE);
        // "start 2" never appears and "start 3" appears once.
        assertEquals(Arrays.asList("start 1", "start 3"), log);
    }

    @Test
    public void parallelFinishesWhenAllHave() {
        CaptureTask a = task("a");
        CaptureTask b = task("b");
        ParallelTask parallel = new ParallelTask(Arrays.asList(a, b));
        int[] finished = finishCount(parallel);
        start(parallel);
        // Both children start together.
        assertEquals(Arrays.asList("start a", "start b"), log);
        // Finishing order doesn't matter: finishing b first leaves the parallel task open until a
        // also finishes.
        b.setState(Integer.MAX_VALUE);
        assertEquals(0, finished[0]);
        a.setState(Integer.MAX_VALUE);
        assertEquals(1, finished[0]);
    }

    @Test
    public void timeoutDetachesDelegateOnFirstCompletedCapturePastLimit() {
        CaptureTask inner = task("inner");
        DelegatingNode delegate = new DelegatingNode() {
            @Override
            public CaptureTask getDelegate() {
                return inner;
            }
        };
        // The limit of 500 is in the same unit as startTime.
        TimeoutTask timeout = new TimeoutTask(500, delegate);
        start(timeout);
        // A completed capture under the limit changes nothing.
        session.onCaptureCompleted(null, null, null);
        assertFalse(delegate.isFinished());
        // Moving startTime back by 1000 puts the elapsed time past 500, so the next completed
        // capture trips the timeout.
        timeout.startTime -= 1000;
        session.onCaptureCompleted(null, null, null);
        assertTrue(delegate.isFinished());
        assertTrue(timeout.isFinished());
        // Tripping the timeout releases the inner task and detaches the timeout from the session.
        assertTrue(log.contains("release inner"));
        assertFalse(session.attachedNodes.contains(timeout));
    }

    @Test
    public void finishListenerFiresOnce() {
        CaptureTask node = task("n");
        int[] finished = finishCount(node);
        node.attach(session);
        // Repeating the finishing state and then detaching must not fire the listener again.
        node.setState(Integer.MAX_VALUE);
        node.setState(Integer.MAX_VALUE);
        node.detach(session);
        assertEquals(1, finished[0]);
    }
}
