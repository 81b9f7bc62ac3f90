// Stand-in for Guava's hash-table immutable set (generated name m0_2).
package com.google.common.collect;

import java.util.Arrays;
import java.util.Iterator;

import hashing.HashSpreader;

public final class m0_2<E> extends v_2<E> {

    public static final m0_2 s = new m0_2(new Object[0], 0, new Object[1], 0, 0);

    /** The first size entries are the elements in insertion order; table is the probe table (see v_2.u). */
    public final Object[] elements;
    public final int hash;
    public final Object[] table;
    public final int mask;
    public final int size;

    public m0_2(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null) {
            return false;
        }
        for (int probe = HashSpreader.spread(target.hashCode()); ; probe++) {
            Object candidate = table[probe & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public Iterator<E> s_3() {
        return new x_2<>(Arrays.copyOf(elements, size));
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
