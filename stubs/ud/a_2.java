// Stand-in for the Kotlin standard library's charsets (generated name ud.a_2).
package ud;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {

    public static final Charset b = StandardCharsets.UTF_8;
}
