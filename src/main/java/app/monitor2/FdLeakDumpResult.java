/*
 * Holds the outcome of an fd leak dump. The error constructor fills the inherited code and
 * message, and the success constructor fills the dump path and payload. Either way the result type
 * is kept, and toString prints the code, path and message.
 */
package app.monitor2;

public final class FdLeakDumpResult extends BaseResult {

    public final int resultType;
    public String dumpFilePath;
    public Object payload;

    public FdLeakDumpResult(int resultType, int errorCode, String errorMessage) {
        this.resultType = resultType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public FdLeakDumpResult(int resultType, String dumpFilePath, Object payload) {
        this.resultType = resultType;
        this.payload = payload;
        this.dumpFilePath = dumpFilePath;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FdLeakDumpResult{");
        sb.append("errorCode=").append(errorCode);
        sb.append(", dumpFilePath='").append(dumpFilePath).append('\'');
        sb.append(", errorMessage='");
        // The helper finishes the message part with the closing quote and brace.
        return BuglyCrashUtils.appendWithSeparator(sb, errorMessage, "'}");
    }
}
