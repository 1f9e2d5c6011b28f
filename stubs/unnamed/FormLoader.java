// Stand-in for the UMP consent SDK's consent-form loader, not served here: it shows no form.
package unnamed;

public class FormLoader {
    /**
     * Neither callback is ever called, unlike UMP's loader, which reports load or failure.
     */
    public void load(Runnable onLoaded, FormErrorListener onError) {
    }
}
