package app.monitor2;

/**
 * Settings of the "userinfo_report" reporter.
 */
public final class UserInfoReporter extends ConfigBase {
    public UserInfoReporter() {
        
    }
}
