// Stand-in for the UMP consent SDK's consent-form load failure listener, not served here.
package unnamed;

public class FormErrorListener {
    public static final FormErrorListener INSTANCE = new FormErrorListener();
}
