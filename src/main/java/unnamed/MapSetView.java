/*
 * Presents an ArrayMapCollections as a java.util.Set in one of two shapes, chosen by mode: 0 is a
 * view of Map.Entry objects and any other value is a view of the keys. Both shapes read the shared
 * collections object on every call, so size, membership and iteration follow later changes to the
 * map, and clear empties the map in both. The entry view accepts additions only through addAll and
 * rejects removal and array conversion. The key view rejects any addition but supports removal by
 * key. For any index, part 0 is the key and part 1 is the value.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapSetView implements Set {
    public final int mode;
    public final ArrayMapCollections map;

    public MapSetView(ArrayMapCollections map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    /**
     * Rejected in both shapes; the entry branch casts first, so a non-entry argument throws
     * ClassCastException instead of UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns whether the size changed, so entries whose keys already exist only replace values:
     * with keys a and b stored, adding a=1 and c=2 grows the size from 2 to 3 and returns true,
     * while adding only a=1 returns false.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                ArrayMapCollections collections = this.map;
                int oldSize = collections.getSize();
                for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                    collections.putEntry(entry.getKey(), entry.getValue());
                }
                return oldSize != collections.getSize();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clearEntries();
                return;
            default:
                this.map.clearEntries();
                return;
        }
    }

    /**
     * The entry view matches only when the key is present and its stored value equals the given
     * value, with null matching null; the key view checks the key index alone.
     */
    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                ArrayMapCollections collections = this.map;
                int index = collections.indexOfKey(key);
                if (index < 0) {
                    return false;
                }
                Object storedValue = collections.getEntryPart(index, 1);
                Object value = entry.getValue();
                if (storedValue == value || (storedValue != null && storedValue.equals(value))) {
                    found = true;
                }
                return found;
            default:
                if (this.map.indexOfKey(obj) >= 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Stops at the first element that is not contained, so an empty collection returns true; the
     * entry shape reuses contains, and the key shape asks the backing Map for containsKey.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        boolean allFound = false;
        switch (this.mode) {
            case 0:
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!contains(it.next())) {
                            break;
                        }
                    } else {
                        allFound = true;
                        break;
                    }
                }
                return allFound;
            default:
                Map backingMap = this.map.getMap();
                Iterator keyIterator = collection.iterator();
                while (true) {
                    if (keyIterator.hasNext()) {
                        if (!backingMap.containsKey(keyIterator.next())) {
                            break;
                        }
                    } else {
                        allFound = true;
                        break;
                    }
                }
                return allFound;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                return ArrayMapCollections.setEquals(this, obj);
            default:
                return ArrayMapCollections.setEquals(this, obj);
        }
    }

    /**
     * Adds one hash per index, so the order of entries does not affect the result. The entry shape
     * XORs the key and value hashes as Map.Entry does; the key shape adds key hashes only. Null
     * counts as 0, and an empty map hashes to 0.
     */
    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0: {
                ArrayMapCollections collections = this.map;
                int lastIndex = collections.getSize() - 1;
                int hash = 0;
                for (int i = lastIndex; i >= 0; i--) {
                    Object key = collections.getEntryPart(i, 0);
                    Object value = collections.getEntryPart(i, 1);
                    hash += (value == null ? 0 : value.hashCode()) ^ (key == null ? 0 : key.hashCode());
                }
                return hash;
            }
            default: {
                ArrayMapCollections collections = this.map;
                int lastIndex = collections.getSize() - 1;
                int hash = 0;
                for (int i = lastIndex; i >= 0; i--) {
                    Object key = collections.getEntryPart(i, 0);
                    hash += key == null ? 0 : key.hashCode();
                }
                return hash;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.getSize() == 0;
            default:
                return this.map.getSize() == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new EntryIterator(this.map);
            default:
                return new ArrayMapIterator(this.map, 0);
        }
    }

    /**
     * The key view removes the entry at the key's index and reports whether the key was found.
     */
    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ArrayMapCollections collections = this.map;
                int index = collections.indexOfKey(obj);
                if (index >= 0) {
                    collections.removeAt(index);
                    return true;
                }
                return false;
        }
    }

    /**
     * Each element is removed as a key through the backing Map, and the result is true only if the
     * size dropped.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                Map backingMap = this.map.getMap();
                int oldSize = backingMap.size();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    backingMap.remove(it.next());
                }
                return oldSize != backingMap.size();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ArrayMapCollections.retainAllOf(this.map.getMap(), collection);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.map.getSize();
            default:
                return this.map.getSize();
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return this.map.toArrayOf(0, array);
        }
    }

    /**
     * Copies the key at each index from 0 to size minus 1, so the array length equals the size at
     * the time of the call.
     */
    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ArrayMapCollections collections = this.map;
                int size = collections.getSize();
                Object[] result = new Object[size];
                for (int i = 0; i < size; i++) {
                    result[i] = collections.getEntryPart(i, 0);
                }
                return result;
        }
    }
}
