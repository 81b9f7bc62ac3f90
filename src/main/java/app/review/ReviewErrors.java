/*
 * Two static lookup tables share the keys -1 and -2: messages holds a readable text and codes a
 * constant-style name for each. Looking up any other key in either map returns null.
 */
package app.review;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap<Integer, String> codes;
    public static final HashMap<Integer, String> messages;

    static {
        messages = new HashMap<Integer, String>();
        codes = new HashMap<Integer, String>();
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        codes.put(-1, "PLAY_STORE_NOT_FOUND");
        codes.put(-2, "INVALID_REQUEST");
    }
}
