// Stand-in for Volley's RequestQueue (generated name f3.p_2): each request runs on its own background thread; the answer or error is delivered on the main looper.
package f3;

import android.os.Handler;
import android.os.Looper;

public class p_2 {
    public final g3.d_2 e = new g3.d_2();

    public void a(o_2 request) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object answer = request.a(request.fetch());
                main.post(() -> request.listener.a(answer));
            } catch (Exception e) {
                main.post(() -> request.errorListener.a(new u_2(e)));
            }
        }, "volley-stand-in").start();
    }
}
