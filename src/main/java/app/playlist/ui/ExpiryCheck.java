/*
 * Treats a timestamp as expired once it is at or before the current system time in milliseconds.
 */
package app.playlist.ui;

import material.ExpiryPredicate;

public final class ExpiryCheck implements ExpiryPredicate {

    @Override
    public final boolean isExpired(long timestamp) {
        return timestamp <= System.currentTimeMillis();
    }
}
