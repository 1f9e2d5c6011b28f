/*
 * An AdComponent that adapts requests, responses, headers, errors and payloads, each back into its
 * own type.
 */
package unnamed;

public interface AdTransformer extends AdComponent {

	AdPayload adaptRequest(AdPayload request);

	AdResponse adaptResponse(AdResponse response);

	AdPayload adaptHeaders(AdPayload headers);

	AdError adaptError(AdError error);

	AdPayload adaptPayload(AdPayload payload);
}
