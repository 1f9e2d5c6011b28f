/*
 * Holder with no instance state whose only public constructor needs a ConstructorMarker and
 * delegates to the private one.
 */
package unnamed;

public final class Constants {
   private Constants() {
   }

   public Constants(ConstructorMarker marker) {
      this();
   }

}
