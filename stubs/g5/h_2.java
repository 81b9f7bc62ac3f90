// Stand-in for the Facebook SDK's model file helper (generated name g5.h_2).
package g5;

import java.io.File;

public final class h_2 {

    /** Folder of the model files. */
    public static File a() {
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
