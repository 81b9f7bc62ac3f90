// Stand-in for Guava's one-element immutable set (generated name t0_2).
package com.google.common.collect;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class t0_2<E> extends v_2<E> {

    public final E element;

    public t0_2(E element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public Iterator<E> s_3() {
        return Collections.singletonList(element).iterator();
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
