// Stand-in for OkHttp's client (generated name ee.v_2) as Retrofit is given it: hands each call to a real okhttp3.OkHttpClient built from the builder.
package ee;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class v_2 extends OkHttpClient {
    private final OkHttpClient client;

    public v_2(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.c) {
            real.addInterceptor(interceptor);
        }
        client = real.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** The builder: interceptors c, connect timeout r and read timeout s in milliseconds. */
    public static final class a_2 {
        public final List<Interceptor> c = new ArrayList<>();
        public int r = 10_000;
        public int s = 10_000;
    }
}
