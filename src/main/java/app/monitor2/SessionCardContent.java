package app.monitor2;

/**
 * The crash monitor's record fetcher; cache holds the last fetched records.
 */
public final class SessionCardContent {
    private static final SessionCardContent instance = new SessionCardContent();

    public Object cache;

    public static SessionCardContent getInstance() {
        return instance;
    }
}
