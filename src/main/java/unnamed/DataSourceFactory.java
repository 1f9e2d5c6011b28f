package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** DefaultDataSource.Factory over the HTTP source of a MediaSpec (files, assets and http alike). */
public final class DataSourceFactory implements DataSource.Factory {
    public final MediaSpec spec;
    public final DefaultDataSource.Factory factory;

    public DataSourceFactory(Context context, MediaSpec spec) {
        this.spec = spec;
        // spec serves http and other unrecognised schemes; files and assets are read without it.
        this.factory = new DefaultDataSource.Factory(context, spec);
    }

    @Override
    public final DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
