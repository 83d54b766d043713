// Stand-in for the Mobile Ads SDK's load error: a code and a message.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The stand-in serves no ads, so every load ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
