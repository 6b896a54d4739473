// Stand-in for io.sentry.internal.debugmeta.c_2, an obfuscated name (R8-merged holder) that served sentry 8.64
// does not have; the copied Room/WorkManager code reads its field b.
package io.sentry.internal.debugmeta;

public class c_2 {
    public Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
