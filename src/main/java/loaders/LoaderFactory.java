package loaders;

/**
 * Builds Loaders for a model and data class pair; ProviderBinding holds one.
 */
public interface LoaderFactory {
}
