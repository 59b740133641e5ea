package app.download;

public abstract class ResultState<T> {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
