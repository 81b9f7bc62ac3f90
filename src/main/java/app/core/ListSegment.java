package app.core;

/** Segment of the list walked by CoreUtils.findSegment; ids grow by one along the list. */
public class ListSegment extends LinkedNode {

    public final long id;
    public volatile ListSegment prev;
    public volatile boolean removed;

    public ListSegment(long id, ListSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Unlinks this segment: its predecessor is linked to its successor. */
    public void remove() {
        ListSegment before = prev;
        Object after = nextUpdater.get(this);
        if (before != null && after instanceof ListSegment) {
            nextUpdater.compareAndSet(before, this, after);
            ((ListSegment) after).prev = before;
        }
    }
}
