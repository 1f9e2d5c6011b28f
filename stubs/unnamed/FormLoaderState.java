// Stand-in for the UMP consent SDK's consent-form loader state, not served here: it holds no form data.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public class FormLoaderState {
    public final AtomicReference<FormData> formData = new AtomicReference<>();
    public final Supplier<FormBuilder> builderProvider = FormBuilder::new;
}
