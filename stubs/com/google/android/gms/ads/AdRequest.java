// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), written for this
// project: a request for one ad, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The ad request succeeded, but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /** Names the software that makes the request; a banner with no network has no use for it. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
