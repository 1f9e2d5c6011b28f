package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;

/**
 * The HTTP source of a stream with several hosts: when isMultiServer, a request to a host named in
 * serverNames goes to the host at the same place in serverUrls.
 */
public final class PlaylistItem extends MediaSpec {
    public String[] serverNames = new String[0];
    public String[] serverUrls = new String[0];
    public boolean isMultiServer;

    @Override
    public final DataSource createDataSource() {
        // Cross-protocol redirects are allowed, so an http address may lead to https.
        return new ResolvingDataSource(http().setAllowCrossProtocolRedirects(true).createDataSource(), this::resolve);
    }

    public final DataSpec resolve(DataSpec spec) {
        String host = spec.uri.getHost();
        // Pairs only up to the shorter array. With isMultiServer false or no host, the spec passes
        // unchanged.
        for (int i = 0; this.isMultiServer && host != null && i < Math.min(this.serverNames.length, this.serverUrls.length); i++) {
            // Empty names never match; host names compare without regard to case.
            if (!this.serverNames[i].isEmpty() && host.equalsIgnoreCase(this.serverNames[i])) {
                // Replaces the whole authority with serverUrls[i] as given; the path and query
                // stay.
                return spec.withUri(spec.uri.buildUpon().encodedAuthority(this.serverUrls[i]).build());
            }
        }
        return spec;
    }
}
