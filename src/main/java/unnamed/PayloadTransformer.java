package unnamed;

import com.google.android.datatransport.Transformer;

/**
 * datatransport's Transformer: turns an event's payload into its bytes.
 */
public interface PayloadTransformer extends Transformer<Object, Object> {
}
