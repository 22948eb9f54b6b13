/* Stand-in for the Facebook Audience Network ads SDK (ad services are not rebuilt here): only the members PhotoLab calls. */
package com.facebook.ads;

/**
 * Message only; the SDK's AdError also has an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
