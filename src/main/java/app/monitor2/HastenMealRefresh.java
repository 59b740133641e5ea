package app.monitor2;

/**
 * The crash monitor's strategy holder (the server's report strategy).
 */
public final class HastenMealRefresh {
    private static final HastenMealRefresh instance = new HastenMealRefresh();

    public static HastenMealRefresh getInstance() {
        return instance;
    }
}
