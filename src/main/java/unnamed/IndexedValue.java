/*
 * Immutable pairing of a ParsedRecord with an int index, with ORDER as its shared comparator.
 */
package unnamed;

public final class IndexedValue {
   public static final KindComparator ORDER = new KindComparator(21);
   public final ParsedRecord key;
   public final int index;

   public IndexedValue(ParsedRecord key, int index) {
      this.key = key;
      this.index = index;
   }
}
