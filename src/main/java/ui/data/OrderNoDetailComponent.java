package ui.data;

/**
 * The generated injector of OrderNoDetailActivity, which the activity component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface OrderNoDetailComponent {
}
