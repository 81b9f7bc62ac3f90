// Stand-in for the Facebook SDK's model file download task (generated name f5.i_2); downloads nothing (no network).
package f5;

import java.io.File;

public class i_2 {

    public interface a_2 {
        void a(File file);
    }

    public i_2(String url, File file, a_2 callback) {
    }

    public final void execute(String... params) {
    }
}
