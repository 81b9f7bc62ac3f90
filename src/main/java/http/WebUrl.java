package http;

/** A loaded web address, as reported to a UrlHandler. */
public class WebUrl {
}
