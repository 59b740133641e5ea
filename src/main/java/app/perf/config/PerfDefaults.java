/*
 * Supplies shared constants computed when the interface is initialized; both helpers read
 * LogLevel.levels before returning fixed values, version 2 and initialized true.
 */
package app.perf.config;

import app.logging.LogLevel;

public interface PerfDefaults {

    /**
     * Interface fields are implicitly public static final.
     */
    int version = initVersion();

    // Reading the levels makes sure LogLevel is initialized first.
    static int initVersion() {
        LogLevel[] levels1 = LogLevel.levels;
        LogLevel[] levels2 = LogLevel.levels;
        LogLevel[] levels3 = LogLevel.levels;
        return 2;
    }

    boolean initialized = initInitialized();

    static boolean initInitialized() {
        LogLevel[] levels1 = LogLevel.levels;
        LogLevel[] levels2 = LogLevel.levels;
        LogLevel[] levels3 = LogLevel.levels;
        return true;
    }
}
