package measurement;

import java.util.ArrayList;
import java.util.List;

/** Holder of the measurement config flags. */
public final class ConfigFlags {

    public static final List<Object> all = new ArrayList<>();
}
