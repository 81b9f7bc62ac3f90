// Stand-in for the custom-tabs intent (generated name p.j_2): opens the link with a plain ACTION_VIEW intent.
package p;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class j_2 {
    public final Intent a = new Intent(Intent.ACTION_VIEW);

    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a);
    }

    /** The builder; b holds the toolbar colour a. */
    public static final class a_2 {
        public final b_2 b = new b_2();

        public j_2 a() {
            return new j_2();
        }
    }

    public static final class b_2 {
        public Integer a;
    }
}
