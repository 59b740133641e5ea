package app.main;

/**
 * The generated injector of MainActivity, which the activity component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface ItemIndexer {
}
