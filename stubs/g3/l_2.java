// Stand-in for the app's location lookup request (generated name g3.l_2, a Volley string request): POSTs to the "app.url.location" setting and hands on the answer's text.
package g3;

import f3.o_2;
import f3.q;

public final class l_2 extends o_2 {
    public l_2(q.b_2 listener, q.a_2 errorListener) {
        super(System.getProperty("app.url.location", "https://location.example/json"), "", listener, errorListener);
    }

    @Override
    protected Object a(String text) {
        return text;
    }
}
