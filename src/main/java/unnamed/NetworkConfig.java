package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {

    public static String appId;

    public static int logLevel = 1;

    public static Context appContext;

    public static boolean initialized;

    public static com.bytedance.sdk.component.Sg.YFl.eT httpClient;

    public static com.bytedance.sdk.component.Sg.YFl.eT getHttpClient() {
        if (httpClient == null) {
            httpClient = new com.bytedance.sdk.component.Sg.YFl.eT.YFl("v_config")
                    .YFl(10000L, TimeUnit.MILLISECONDS)
                    .Sg(10000L, TimeUnit.MILLISECONDS)
                    .tN(10000L, TimeUnit.MILLISECONDS)
                    .YFl();
        }

        return httpClient;
    }
}
