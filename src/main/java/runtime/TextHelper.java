package runtime;

public final class TextHelper {
    /**
     * Returns prefix followed by the value's text, e.g. combine(vm, "reviewApp: ").
     */
    public static String combine(Object value, String prefix) {
        return prefix + value;
    }
}
