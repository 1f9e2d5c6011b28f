// Stand-in for the UMP consent SDK's consent-form data, not served here.
package unnamed;

public class FormData {
}
