// Stand-in for androidx.mediarouter's media session record, not served here.
package unnamed;

import android.media.session.MediaSession;

public final class RouteHandle {
    public final SessionHolder sessionHolder;

    public RouteHandle(MediaSession session) {
        this.sessionHolder = new SessionHolder(session);
    }

    public static final class SessionHolder {
        public final MediaSession session;

        public SessionHolder(MediaSession session) {
            this.session = session;
        }
    }
}
