// Stand-in for Pangle's cache settings (how many videos each cache folder keeps), not served here.
package unnamed;

public final class ScreenUtils {
    public static int rewardLimit = 10;
    public static int splashLimit = 10;
    public static int brandLimit = 10;
    public static int defaultLimit = 10;
}
