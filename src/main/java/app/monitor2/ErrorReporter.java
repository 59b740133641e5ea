package app.monitor2;

/**
 * Settings of the "error_report" reporter. javaReportEnabled stays null until a config sets it.
 */
public final class ErrorReporter extends ConfigBase {
    public Boolean javaReportEnabled;
}
