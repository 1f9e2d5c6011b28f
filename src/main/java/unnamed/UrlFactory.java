/*
 * Kotlin function reference to the URL(String) constructor, shared as URL_CONSTRUCTOR. invoke
 * casts its argument to String and builds a URL. Any throwable, including the checked
 * MalformedURLException, leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import java.net.URL;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UrlFactory extends FunctionReferenceImpl implements Function1 {
   public static final UrlFactory URL_CONSTRUCTOR = new UrlFactory(1, URL.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

   public UrlFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      try {
         // A non-String argument fails here with ClassCastException, which the catch rethrows
         // unchanged.
         String spec = (String) value;
         return new URL(spec);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
