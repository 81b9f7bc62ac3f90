/*
 * Lazily builds and caches two Retrofit instances, a primary one and a backup one, each on the
 * first call of its getter. Both use a lenient Gson converter and take their base URL from a JVM
 * system property, with a built-in default. Both get their client from the single static
 * httpClientBuilder, so whatever one getter writes into that builder is still there when the other
 * builds its client.
 */
package ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AdsClient {
 /**
  * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
  * single-quoted strings.
  */
 public static final Gson gson = new GsonBuilder()
         .setLenient()
         .create();

 public static final ee.v_2.a_2 httpClientBuilder = new ee.v_2.a_2();
 public static Retrofit retrofit = null;
 public static Retrofit backupRetrofit = null;

 /*Retrofit Builder*/
 public static Retrofit getRetrofit() {
  qe.b_2 logging = new qe.b_2();
  // logging level
  logging.b = 4;

  if (retrofit == null) {
   // The logging interceptor goes onto the shared builder once, with the client it serves.
   httpClientBuilder.c.add(logging);
   // Retrofit requires a base URL that ends in a slash. Both defaults do, and a value supplied
   // through the system property must as well.
   Retrofit.Builder builder = new Retrofit.Builder()
           .baseUrl(System.getProperty("app.url.api", "https://api.example/service/"))
           .addConverterFactory(GsonConverterFactory.create(gson));
   // client timeouts
   httpClientBuilder.s = fe.c_2.b(TimeUnit.MINUTES);
   httpClientBuilder.r = fe.c_2.b(TimeUnit.MINUTES);
   retrofit = builder
           .client(new ee.v_2(httpClientBuilder))
           .build();
  }
  // On later calls the cached instance is returned, and the if block never touches the builder
  // again.
  return retrofit;
 }
 public static Retrofit getBackupRetrofit() {
  qe.b_2 logging = new qe.b_2();
  // logging level
  logging.b = 4;

  // Same steps as getRetrofit, but the result is cached in its own field, so the two instances are
  // built independently.
  if (backupRetrofit == null) {
   httpClientBuilder.c.add(logging);
   Retrofit.Builder builder = new Retrofit.Builder()
           .baseUrl(System.getProperty("app.url.api.backup", "https://api-backup.example/service/"))
           .addConverterFactory(GsonConverterFactory.create(gson));
   // client timeouts
   httpClientBuilder.s = fe.c_2.b(TimeUnit.MINUTES);
   httpClientBuilder.r = fe.c_2.b(TimeUnit.MINUTES);
   backupRetrofit = builder
           .client(new ee.v_2(httpClientBuilder))
           .build();
  }
  return backupRetrofit;
 }

}
