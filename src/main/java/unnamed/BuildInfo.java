package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class BuildInfo {
    public static final int sdkInt = Util.SDK_INT;
}
