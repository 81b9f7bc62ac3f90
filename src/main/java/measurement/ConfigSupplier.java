/*
 * Supplies a config object on demand; the result is untyped, so callers cast it.
 */
package measurement;

public interface ConfigSupplier {

    Object fetchConfig();
}
