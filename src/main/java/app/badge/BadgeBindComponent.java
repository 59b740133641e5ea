package app.badge;

/**
 * The generated injector of BadgeBindActivity, which the activity component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface BadgeBindComponent {
}
