/*
 * Holds one ProviderBinding in a final field set by its constructor.
 */
package app.main;

public final class ComponentHolder {
  public final ProviderBinding component;

  public ComponentHolder(ProviderBinding component) {
    this.component = component;
  }
}
