package app.review;

import java.util.HashMap;

/**
 * Maps each review error code (-1, -2) to a symbolic name in codes and a readable text in
 * messages; both maps use the same keys.
 */
public final class ReviewErrors {
    public static final HashMap<Integer, String> codes;
    public static final HashMap<Integer, String> messages;
    
    static {
        final HashMap<Integer, String> messages2 = new HashMap<Integer, String>();
        messages = messages2;
        final HashMap<Integer, String> codes2 = new HashMap<Integer, String>();
        codes = codes2;
        messages2.put(-1, "The Play Store app is either not installed or not the official version.");
        ReviewErrors.messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        ReviewErrors.codes.put(-1, "PLAY_STORE_NOT_FOUND");
        ReviewErrors.codes.put(-2, "INVALID_REQUEST");
    }
}
