// Stand-in for the AdMob SDK's AdLoader (generated name n7.d_2); a(request) starts the loader service.
package n7;

import android.content.Context;

public final class d_2 {
    private final t7.d0_2 service;

    public d_2(Context context, t7.d0_2 service) {
        this.service = service;
    }

    public void a(e_2 request) {
        service.a(request);
    }
}
