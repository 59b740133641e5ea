package app.main;

/**
 * The generated injector of MyApp, which the application component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface ComponentBase {
}
