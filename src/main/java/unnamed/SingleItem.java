package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

/** The HTTP source of one server; autoPlay lets redirects cross between http and https. */
public final class SingleItem extends MediaSpec {
    public boolean autoPlay;

    @Override
    public final DataSource createDataSource() {
        // A new data source on every call; autoPlay is read at that moment.
        return http().setAllowCrossProtocolRedirects(this.autoPlay).createDataSource();
    }
}
