/*
 * Callback pair for a WebUrl: one call when it has loaded, another with an untyped list.
 */
package http;

import java.util.List;

public interface UrlHandler {

    void onUrlLoaded(WebUrl url);

    void onUrlHeaders(WebUrl url, List<?> list);
}
