package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
    public final CompactMap source;
    public int index;

    public ItemIterator(CompactMap source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size;
    }

    @Override
    public final Object next() {
        Object entry = new CompactMapEntry(this.source.keys[this.index], this.source.values[this.index], this.source);
        this.index++;
        return entry;
    }

    @Override
    public final void remove() {
        int i = this.index - 1;
        this.index = i;
        this.source.removeAt(i);
    }
}
