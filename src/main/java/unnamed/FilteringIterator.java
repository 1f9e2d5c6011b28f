/*
 * Iterator over a FilteredSequence that looks one item ahead. advance pulls source items until one
 * matches, buffers it and records the outcome in state, which hasNext and next consult before
 * reading again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazily yields source items whose predicate result equals owner.keepMatching.
 */
public final class FilteringIterator implements Iterator, MappedMarker {
   public Object next;
   public final Iterator source;
   /**
    * -1 means no look-ahead yet, 1 means next holds a match, and 0 means the source is exhausted.
    */
   public int state;
   public final FilteredSequence owner;

   public FilteringIterator(FilteredSequence owner) {
      this.owner = owner;
      this.source = owner.sequence.iterator();
      this.state = -1;
   }

   public final void advance() {
      while(this.source.hasNext()) {
         Object item = this.source.next();
         // For example, with keepMatching false and an is-odd predicate, the source 1, 2, 3 yields
         // only 2.
         if (((Boolean) this.owner.predicate.invoke(item)).booleanValue() == this.owner.keepMatching) {
            this.next = item;
            this.state = 1;
            return;
         }
      }

      this.state = 0;
   }

   public final boolean hasNext() {
      if (this.state == -1) {
         this.advance();
      }

      return this.state == 1;
   }

   public final Object next() {
      if (this.state == -1) {
         this.advance();
      }

      if (this.state == 0) {
         throw new NoSuchElementException();
      } else {
         Object result = this.next;
         // Clearing the buffer and resetting state to -1 makes the next call look ahead again and
         // drops the reference to the returned item.
         this.next = null;
         this.state = -1;
         return result;
      }
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
