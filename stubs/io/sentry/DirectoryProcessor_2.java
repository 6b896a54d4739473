// Stand-in for io.sentry.DirectoryProcessor as the copied ads/AdEventHub.java reads it (its fields and processFile);
// the served sentry 8.64 class is package-private with private fields, so the copy can use this one under that
// name. Subclasses send one cached envelope file and say which file names are envelopes.
package io.sentry;

import java.io.File;

public abstract class DirectoryProcessor_2 {
    public final IScopes scopes;
    public final ILogger logger;
    public final long flushTimeoutMillis;
    public final ProcessedPaths processedEnvelopes = new ProcessedPaths();

    protected DirectoryProcessor_2(IScopes scopes, ILogger logger, long flushTimeoutMillis) {
        this.scopes = scopes;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
    }

    public abstract void processFile(File file, Hint hint);

    public abstract boolean isRelevantFileName(String fileName);
}
