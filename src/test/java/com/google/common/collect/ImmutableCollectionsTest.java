/*
 * Tests for v_2.v and td.e_2.R as seen from outside. The set keeps first-seen order, drops
 * repeats, rejects null elements and equals a HashSet with the same elements. R copies the
 * elements from the iterator of a d_2 into a list, in order.
 */
package com.google.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import td.d_2;

public class ImmutableCollectionsTest {

    @Test
    public void setDropsDuplicatesAndKeepsFirstOrder() {
        // The repeated "a" counts once and keeps its first position, giving a, b, c.
        v_2<String> set = v_2.v(new String[] {"a", "b", "a", "c"});
        assertEquals(3, set.size());
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(set));
        assertTrue(set.contains("b"));
        assertFalse(set.contains("d"));
        // Equality with a HashSet follows the Set contract, so order plays no part.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
    }

    @Test(expected = NullPointerException.class)
    public void setRejectsNulls() {
        v_2.v(new String[] {"a", null});
    }

    @Test
    public void sequenceToListKeepsOrder() {
        // The lambda builds a new iterator on each call to the d_2's one method.
        d_2<String> source = () -> Arrays.asList("x", "y", "z").iterator();
        assertEquals(Arrays.asList("x", "y", "z"), td.e_2.R(source));
    }
}
