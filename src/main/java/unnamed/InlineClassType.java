/*
 * Serialization descriptor for an inline class, with the inline flag fixed to true and equality
 * decided by structure. equals compares the serial name, the other descriptor's inline flag, the
 * resolved type-parameter arrays, the element count, and each element's serial name and kind in
 * order. hashCode is the inherited hash times 31.
 */
package unnamed;

import java.util.Arrays;

public final class InlineClassType extends GeneratedTypeDescriptor {
   public final boolean inlineCapable;

   public InlineClassType(String serialName, SerializerSource serializers) {
      super(serialName, serializers, 1);
      this.inlineCapable = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InlineClassType) {
            if (!this.serialName.equals(((TypeDescriptor)other).getSerialName())) {
               return false;
            }

            InlineClassType that = (InlineClassType)other;
            // Both typeParameters LazyBox values are resolved on every comparison, and the arrays
            // must match element by element.
            if (!that.inlineCapable || !Arrays.equals((TypeDescriptor[])((LazyBox)this.typeParameters).getValue(), (TypeDescriptor[])((LazyBox)that.typeParameters).getValue()) || ((TypeDescriptor)other).getElementsCount() != this.elementsCount) {
               return false;
            }

            int count = this.elementsCount;

            // Elements are matched by position, so the same elements in a different order make the
            // descriptors unequal.
            for(int index = 0; index < count; ++index) {
               if (!Require.areEqual(this.getElementDescriptor(index).getSerialName(), ((TypeDescriptor)other).getElementDescriptor(index).getSerialName()) || !Require.areEqual(this.getElementDescriptor(index).getKind(), ((TypeDescriptor)other).getElementDescriptor(index).getKind())) {
                  return false;
               }
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return super.hashCode() * 31;
   }

   @Override
   public final boolean isInline() {
      return this.inlineCapable;
   }
}
