// Stand-in for Guava's immutable collection base (generated name o_2); mutators throw.
package com.google.common.collect;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class o_2<E> extends AbstractCollection<E> implements Serializable {

    public abstract Iterator<E> s_3();

    /** The elements as an immutable list. */
    public abstract q<E> e();

    public abstract Object writeReplace();
}
