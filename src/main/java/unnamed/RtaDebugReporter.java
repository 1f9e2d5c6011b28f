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

    public final void reportAdMarkup(String adMarkup) {
        Intrinsics.checkNotNullParameter(adMarkup, "adm");
        this.apiClient.sendAdMarkup(adMarkup, RTA_DEBUG_ENDPOINT);
    }
}
