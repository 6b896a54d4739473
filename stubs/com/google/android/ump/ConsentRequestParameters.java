// Stand-in for com.google.android.ump.ConsentRequestParameters (com.google.android.ump consent SDK; not served). Carries nothing.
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
