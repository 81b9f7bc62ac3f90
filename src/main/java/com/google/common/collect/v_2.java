/*
 * Builds hash-based sets from element arrays and gives them set equality, hashing and
 * serialization. u removes duplicates by linear probing into a power-of-two table sized by t,
 * moving unique elements to the front of the input array and summing their hash codes. It then
 * returns the shared empty set, a single-element t0_2, or an m0_2 holding the elements, table,
 * mask and hash sum. v clones its array before calling u, and the nested a_2 is the serialized
 * form, rebuilt on read through v. e builds a q list of the elements once and caches it in b.
 */
package com.google.common.collect;

import hashing.HashSpreader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class v_2<E> extends o_2<E> implements Set<E> {
    public static final int c = 0;

    /**
     * Filled on the first call to e; transient, so it is not serialized and starts out null in a
     * freshly created instance.
     */
    public transient q<E> b;

    /**
     * Serialized form written by writeReplace; it keeps only the element array, and readResolve
     * rebuilds the set through v, so the hash table is recreated rather than stored.
     */
    public static final class a_2 implements Serializable {
        public final Object[] a;

        public a_2(Object[] elements) {
            this.a = elements;
        }

        public Object readResolve() {
            return v_2.v(this.a);
        }
    }

    // Smallest power-of-two table size that keeps the load factor at or below 0.7.
    public static int t(int size) {
        int max = Math.max(size, 2);
        // Roughly 0.7 times 2^30: every size from here up to 2^30 - 1 gets the largest table,
        // 1073741824, directly, and anything larger is rejected.
        if (max >= 751619276) {
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        // max is at least 2, so max - 1 is never 0; for size 10, highestOneBit(9) = 8 gives 16,
        // and 16 * 0.7 = 11.2 >= 10 keeps 16, while size 12 fails 11.2 < 12 and doubles to 32.
        int tableSize = Integer.highestOneBit(max - 1) << 1;
        while (tableSize * 0.7d < max) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /**
     * Rewrites the array it is given, reordering and nulling its entries, so callers must not need
     * that array afterwards; v passes a clone.
     */
    public static <E> v_2<E> u(int count, Object... elements) {
        if (count == 0) {
            return (v_2<E>) m0_2.s;
        }
        boolean trim = false;
        if (count == 1) {
            Object first = elements[0];
            Objects.requireNonNull(first);
            return new t0_2(first);
        }
        int tableSize = t(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int uniqueCount = 0;
        int hashSum = 0;
        // Linear probing: a collision moves to the next slot, and the mask wraps the probe back to
        // slot 0 at the end of the table.
        for (int index = 0; index < count; index++) {
            Object element = elements[index];
            if (element == null) {
                throw new NullPointerException("at index " + index);
            }
            int hash = element.hashCode();
            int probe = HashSpreader.spread(hash);
            while (true) {
                int slot = probe & mask;
                Object existing = table[slot];
                if (existing == null) {
                    // Unique elements are compacted at the front of the input array.
                    elements[uniqueCount] = element;
                    table[slot] = element;
                    // Sums the raw hashCode, not the spread probe value.
                    hashSum += hash;
                    uniqueCount++;
                    break;
                }
                // A later equal element is dropped and the first occurrence is kept.
                if (existing.equals(element)) {
                    break;
                }
                probe++;
            }
        }
        // Clears the tail left over after compaction, so only the first uniqueCount slots hold
        // elements.
        Arrays.fill(elements, uniqueCount, count, null);
        if (uniqueCount == 1) {
            Object only = elements[0];
            Objects.requireNonNull(only);
            return new t0_2(only);
        }
        // Rebuilds when duplicates left the table oversized: count 20 gives t = 32, and if only 5
        // are unique, t(5) = 8 < 16, so u runs again on the already-compacted front of the array.
        if (t(uniqueCount) < tableSize / 2) {
            return u(uniqueCount, elements);
        }
        int length = elements.length;
        // Trims when fewer than three quarters of the slots are used: length 8 gives 4 + 2 = 6, so
        // 5 unique elements are copied into an array of 5.
        if (uniqueCount < (length >> 1) + (length >> 2)) {
            trim = true;
        }
        Object[] finalElements = trim ? Arrays.copyOf(elements, uniqueCount) : elements;
        return new m0_2(finalElements, hashSum, table, mask, uniqueCount);
    }

    public static <E> v_2<E> v(E[] elements) {
        int length = elements.length;
        if (length == 0) {
            return (v_2<E>) m0_2.s;
        }
        if (length != 1) {
            // Two or more elements are cloned first, so u's compaction never reorders the caller's
            // array.
            return u(elements.length, elements.clone());
        }
        return new t0_2(elements[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sides are m0_2, differing cached hash codes prove inequality without scanning
        // elements.
        if ((obj instanceof v_2) && (this instanceof m0_2)) {
            if ((obj instanceof m0_2) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (size() != set.size()) {
                return false;
            }
            // Equal sizes plus containsAll is enough for set equality; a foreign set that throws
            // NullPointerException or ClassCastException during the check counts as unequal.
            return containsAll(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return s0_2.a(this);
    }

    @Override
    public Iterator iterator() {
        return s_3();
    }

    @Override
    public q<E> e() {
        // The first call builds the list through x and stores it in b; later calls return that
        // same object.
        q<E> cached = this.b;
        if (cached != null) {
            return cached;
        }
        q<E> created = x();
        this.b = created;
        return created;
    }

    public q<E> x() {
        Object[] elements = toArray();
        // Takes an array of the elements from toArray and builds the q list from its full length.
        return q.t(elements.length, elements);
    }

    @Override
    public Object writeReplace() {
        return new a_2(toArray());
    }
}
