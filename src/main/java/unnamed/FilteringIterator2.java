/*
 * Iterator that yields only the source elements passing a test, with the mode fixed by the
 * constructor used. Mode 0 keeps elements a Filter accepts. Mode 1 walks the first set of an
 * IntersectionView and keeps only elements its second set contains. In both modes, computeNext
 * skips rejected elements and sets the inherited state to 3 when the source runs out.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator2 extends ComputingIterator {
   public final int mode;
   public final Object predicate;
   public final Iterator source;

   public FilteringIterator2(Iterator source, Filter filter) {
      super();
      this.mode = 0;
      this.source = source;
      this.predicate = filter;
   }

   public FilteringIterator2(IntersectionView view) {
      super();
      this.mode = 1;
      this.predicate = view;
      // The source is the iterator of the view's first set, taken once at construction.
      this.source = ((BaseSet)view.first).iterator();
   }

   @Override
   public final Object computeNext() {
      Object next;
      switch (this.mode) {
         case 0:
            do {
               if (!this.source.hasNext()) {
                  this.state = 3;
                  return null;
               }

               next = this.source.next();
            } while(!((Filter)this.predicate).apply(next));

            return next;
         // Any mode other than 0 takes the intersection path.
         default:
            do {
               if (!this.source.hasNext()) {
                  this.state = 3;
                  return null;
               }

               next = this.source.next();
            } while(!((BaseSet)((IntersectionView)this.predicate).second).contains(next));

            return next;
      }
   }
}
