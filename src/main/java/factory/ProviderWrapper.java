package factory;

/**
 * Holds one provider.
 */
public final class ProviderWrapper {
    public final Object provider;

    public ProviderWrapper(Object provider) {
        this.provider = provider;
    }
}
