// Stand-in for the UMP consent SDK's consent-form builder, not served here.
package unnamed;

import java.util.function.Supplier;

public class FormBuilder {
    public FormData data;
    public final Supplier<FormLoader> loaderProvider = FormLoader::new;

    public FormBuilder build() {
        return this;
    }
}
