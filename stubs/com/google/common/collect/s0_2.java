// Stand-in for Guava's set helpers (generated name s0_2).
package com.google.common.collect;

import java.util.Set;

public final class s0_2 {

    /** The java.util.Set hash code: the sum of the element hash codes. */
    public static int a(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
