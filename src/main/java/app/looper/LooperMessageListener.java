package app.looper;

/**
 * LooperPrinter calls these only while isOpen(); times are SystemClock.uptimeMillis values.
 */
public interface LooperMessageListener {
    void dispatchStart(long when, String message);

    // Sau khi dispatch message kết thúc, thời gian xử lý sẽ được gửi qua đây
    void dispatchEnd(long when, long cost, String message);

    boolean isOpen();
}
