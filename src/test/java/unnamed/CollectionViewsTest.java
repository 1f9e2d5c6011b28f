/*
 * Checks collection helpers against the List, Map and Iterator contracts: an int array view, an
 * access-ordered map capped at four entries, an iterator over a compact map that supports remove,
 * and a sequence filtered by a predicate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionViewsTest {
    @Test
    public void intArrayViewReadsAndWritesItsRange() {
        int[] array = {9, 5, 7, 5};
        // The view covers array indices 1 up to 4, that is 5, 7, 5, and counts positions from
        // index 1. So the 9 at array index 0 lies outside it, and set(1, 8) writes array[2].
        IntArrayView view = new IntArrayView(array, 1, 4);
        assertEquals(3, view.size());
        assertEquals(0, view.indexOf(5));
        assertEquals(2, view.lastIndexOf(5));
        assertFalse(view.contains(9));
        assertEquals(Arrays.asList(7, 5), view.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
        view.set(1, 8);
        assertEquals(8, array[2]);
        assertEquals("[5, 8, 5]", view.toString());
        assertEquals(Arrays.asList(5, 8, 5).hashCode(), view.hashCode());
    }

    @Test
    public void lruMapKeepsTheFourLastUsed() {
        // The third argument orders entries by access, so get(1) makes 1 the newest and putting 5
        // evicts 2, the least recently used.
        LruMap map = new LruMap(16, .75f, true);
        for (int i = 1; i <= 4; i++) {
            map.put(i, i);
        }
        map.get(1);
        map.put(5, 5);
        assertEquals(new HashSet<>(Arrays.asList(1, 3, 4, 5)), map.keySet());
    }

    @Test
    public void itemIteratorRemovesTheEntryItReturnedLast() {
        // The override fills the removed slot with the last entry. The iterator must then visit
        // that slot again, so after removing a it still returns b.
        CompactMap map = new CompactMap() {
            @Override
            public void removeAt(int index) {
                keys[index] = keys[1];
                values[index] = values[1];
                size--;
            }
        };
        map.keys = new Object[] {"a", "b"};
        map.values = new Object[] {1, 2};
        map.size = 2;
        ItemIterator items = new ItemIterator(map);
        CompactMapEntry entry = (CompactMapEntry) items.next();
        assertEquals("a=1", entry.key + "=" + entry.value);
        items.remove();
        assertEquals("b", ((CompactMapEntry) items.next()).key);
        assertFalse(items.hasNext());
    }

    @Test
    public void filteredSequenceYieldsTheItemsWhosePredicateMatches() {
        // The lambda builds a fresh iterator on each call, so the same sequence can be filtered
        // twice.
        ValueSequence numbers = () -> Arrays.asList(1, 2, 3, 4).iterator();
        FunctionLambda even = new FunctionLambda() {
            @Override
            public Object invoke(Object value) {
                return (Integer) value % 2 == 0;
            }
        };
        Iterator kept = new FilteredSequence(numbers, true, even).iterator();
        assertEquals(2, kept.next());
        assertEquals(4, kept.next());
        assertFalse(kept.hasNext());
        // false inverts the filter, keeping the items the predicate rejects.
        Iterator dropped = new FilteredSequence(numbers, false, even).iterator();
        assertEquals(1, dropped.next());
        assertEquals(3, dropped.next());
        assertThrows(NoSuchElementException.class, dropped::next);
    }
}
