/* Stand-in for the minified io.sentry.internal.debugmeta.c_2: a preference DAO of the scheduler library whose field b is its database. */
package io.sentry.internal.debugmeta;

public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
