/*
 * Array-backed sequence whose b reads c at offset d, which the constructor fixes at 0; n wraps an
 * empty array.
 */
package com.google.common.collect;

public final class x_2<T> extends a_2<T> {
    public static final x_2 n = new x_2<>(new Object[0]);
    public final T[] c;
    public final int d;

    public x_2(Object[] elements) {
        super(elements.length, 0);
        this.c = (T[]) elements;
        this.d = 0;
    }

    @Override
    public final T b(int index) {
        return this.c[this.d + index];
    }
}
