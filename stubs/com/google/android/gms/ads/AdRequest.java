// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), written for this
// project: a request for one ad, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The ad request succeeded, but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String requestAgent;

    private AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {
        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
