package ads;

/**
 * A custom banner from the settings answer: the image to show and the link a tap opens.
 */
public final class CustomBanner {
    public final String imageUrl;
    public final String redirectUrl;

    public CustomBanner(String imageUrl, String redirectUrl) {
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
    }
}
