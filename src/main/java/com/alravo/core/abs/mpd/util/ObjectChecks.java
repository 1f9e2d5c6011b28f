/*
 * Returns its argument unchanged, or throws a NullPointerException with no message when it is
 * null.
 */
package com.alravo.core.abs.mpd.util;

public final class ObjectChecks {
   public static <T> T requireNonNull(T object) {
      if (object == null) {
         throw new NullPointerException();
      } else {
         return object;
      }
   }
}
