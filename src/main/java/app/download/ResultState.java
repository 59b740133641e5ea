package app.download;

import app.common.LogTag;

public abstract class ResultState<T> {
    public static final int defaultCode;

    static {
        defaultCode = 0;
        // The LogTag is built only for its construction; the result is discarded.
        new LogTag(15, 0);
    }
}
