// Stand-in for the AdMob SDK's NativeAd (generated name a8.b_2): a() body, b() call to action, c() headline, d() icon, e() media; a_2 an image, c_2 the loaded listener.
package a8;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.sx;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract a_2 d();

    public abstract a_2 e();

    public static final class a_2 {
        public final Drawable b;

        public a_2(Drawable drawable) {
            this.b = drawable;
        }
    }

    public interface c_2 {
        void a(sx ad);
    }
}
