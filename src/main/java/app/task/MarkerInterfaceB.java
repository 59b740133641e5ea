package app.task;

/**
 * The generated injector of SettingActivity, which the activity component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface MarkerInterfaceB {
}
