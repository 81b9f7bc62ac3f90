// Stand-in for Guava's immutable list (generated name q); mutators throw.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.ListIterator;

public class q<E> extends AbstractList<E> {

    public static final b_2 b = new b_2<>(new q<>(new Object[0], 0), 0);

    public final Object[] elements;
    public final int length;

    public q(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    /** Wraps the first length entries of elements without copying them. */
    public static <E> q<E> t(int length, Object[] elements) {
        return new q<>(elements, length);
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + length);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // An index outside 0..size is passed on unchecked here; Guava's ImmutableList.listIterator
        // throws IndexOutOfBoundsException for it.
        return new b_2<>(this, index);
    }

    public static final class b_2<E> extends a_2<E> {
        public final q<E> list;

        public b_2(q<E> list, int index) {
            super(list.size(), index);
            this.list = list;
        }

        @Override
        public E b(int index) {
            return list.get(index);
        }
    }
}
