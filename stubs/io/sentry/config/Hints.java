// Stand-in for sentry's HintUtils under the name the copied ads/AdEventHub.java uses (io.sentry.config.Hints). Hands
// on to the served io.sentry.util.HintUtils.
package io.sentry.config;

import io.sentry.Hint;
import io.sentry.util.HintUtils;

public final class Hints {
    private Hints() {
    }

    public static Hint createWithTypeCheck(Object hint) {
        return HintUtils.createWithTypeCheckHint(hint);
    }
}
