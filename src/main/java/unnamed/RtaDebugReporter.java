package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RtaDebugReporter {
    public static final ReporterCompanion Companion = new ReporterCompanion(null);
    public static final String RTA_DEBUG_ENDPOINT = "https://events.ads.vungle.com/rtadebugging";
    private final ApiClient apiClient;

    public RtaDebugReporter(ApiClient apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void reportAdMarkup(String str) {
        Intrinsics.checkNotNullParameter(str, "adm");
        this.apiClient.sendAdMarkup(str, RTA_DEBUG_ENDPOINT);
    }
}
