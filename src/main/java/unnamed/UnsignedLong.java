/*
 * Wrapper that treats a long's 64 bits as an unsigned value for ordering and printing, while
 * equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   /**
    * Take 1 against -1 (unsigned 18446744073709551615): a is Long.MIN_VALUE + 1 and b is
    * Long.MAX_VALUE, so 1 sorts first.
    */
   public final int compareTo(Object other) {
      long thisValue = this.value;
      long thatValue = ((UnsignedLong)other).value;
      // flipping the sign bit lets a signed comparison order the values as unsigned
      long a = (thisValue ^ Long.MIN_VALUE);
      long b = (thatValue ^ Long.MIN_VALUE);
      if (a < b) {
         return -1;
      } else {
         return a == b ? 0 : 1;
      }
   }

   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof UnsignedLong) {
         long thisValue = this.value;
         long otherValue = ((UnsignedLong)other).value;
         boolean same;
         if (thisValue == otherValue) {
            same = true;
         } else {
            same = false;
         }

         if (same) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public final int hashCode() {
      long value = this.value;
      // Folds the high 32 bits into the low ones, giving the same value as Long.hashCode.
      return (int)(value ^ value >>> 32);
   }

   public final String toString() {
      long value = this.value;
      int radix = 10;
      // Non-negative values print as ordinary signed longs.
      if (value >= 0L) {
         CharsKt.checkRadix(radix);
         String temp = Long.toString(value, radix);
         Require.checkNotNullExpressionValue(temp, "toString(...)");
         return temp;
      } else {
         // unsigned division by the radix: halve first so the quotient fits in a signed long
         long divisor = (long)radix;
         long half = value >>> 1;
         // Trace for -1: half is 9223372036854775807, and the quotient starts at
         // 1844674407370955160. The remainder wraps to 15, and the correction gives
         // 1844674407370955161 and 5, printed as "18446744073709551615".
         long quotient = half / divisor << 1;
         long remainder = value - quotient * divisor;
         // Halving first can leave the quotient one short, giving a remainder from the radix up to
         // twice it, and one step corrects that.
         if (remainder >= divisor) {
            quotient += 1L;
            remainder -= divisor;
         }

         CharsKt.checkRadix(radix);
         String quotientText = Long.toString(quotient, radix);
         Require.checkNotNullExpressionValue(quotientText, "toString(...)");
         CharsKt.checkRadix(radix);
         String remainderText = Long.toString(remainder, radix);
         Require.checkNotNullExpressionValue(remainderText, "toString(...)");
         // The remainder is now a single digit below 10, so plain concatenation gives the full
         // number.
         return quotientText + remainderText;
      }
   }
}
