// Stand-in for app-compat's HTML text helper (generated name androidx.appcompat.widget.l1_2).
package androidx.appcompat.widget;

import android.text.Html;
import android.text.Spanned;

public final class l1_2 {
    public static Spanned d(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
