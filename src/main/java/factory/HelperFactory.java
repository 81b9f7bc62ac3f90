/*
 * Produces a helper object; the return type is Object, so callers must cast it.
 */
package factory;

public interface HelperFactory {

    Object createHelper();
}
