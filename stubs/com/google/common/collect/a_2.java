// Stand-in for Guava's index-based unmodifiable list iterator (generated name a_2).
package com.google.common.collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class a_2<E> implements ListIterator<E> {

    public final int size;
    public int position;

    /**
     * No range check on position here, unlike Guava, whose indexed list iterator throws
     * IndexOutOfBoundsException when position is outside 0..size.
     */
    public a_2(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract E b(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return b(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return b(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
