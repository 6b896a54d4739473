// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform consent SDK; not served). Carries nothing.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
