package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Node of a singly linked list whose next link is swapped atomically; next may also hold a marker. */
public abstract class LinkedNode {

    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    public volatile Object next;
}
