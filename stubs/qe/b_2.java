// Stand-in for OkHttp's logging interceptor (generated name qe.b_2): level b (1 none .. 4 body) handed to the real HttpLoggingInterceptor.
package qe;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public int b;

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return logging.intercept(chain);
    }
}
