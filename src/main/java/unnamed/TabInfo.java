package unnamed;

/** A tab of the main screen: its title, the link its page shows and the mode the page opens entries in. */
public final class TabInfo {
    public final String title;
    public final String link;
    /**
     * The mode the page opens its entries in, passed on unchanged.
     */
    public final int mode;

    public TabInfo(String title, String link, int mode) {
        this.title = title;
        this.link = link;
        this.mode = mode;
    }
}
