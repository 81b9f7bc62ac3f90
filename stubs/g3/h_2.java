// Stand-in for the app's config request (generated name g3.h_2, a Volley JSON request): POSTs the JSON to the "app.url.config" setting and hands on the answer as a JSONObject.
package g3;

import f3.o_2;
import f3.q;

import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 extends o_2 {
    public h_2(JSONObject body, q.b_2 listener, q.a_2 errorListener) {
        super(System.getProperty("app.url.config", "https://api.example/service/config.php"), body.toString(), listener, errorListener);
    }

    @Override
    protected Object a(String text) throws JSONException {
        return new JSONObject(text);
    }
}
