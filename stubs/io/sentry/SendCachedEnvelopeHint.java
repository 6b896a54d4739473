// Stand-in for sentry's DirectoryProcessor.SendCachedEnvelopeHint (package-private in the served sentry 8.64) as the
// copied ads/AdEventHub.java builds it. Plain: holds what it is given.
package io.sentry;

public final class SendCachedEnvelopeHint {
    public final long flushTimeoutMillis;
    public final ILogger logger;
    public final String filePath;
    public final ProcessedPaths processedEnvelopes;

    public SendCachedEnvelopeHint(long flushTimeoutMillis, ILogger logger, String filePath, ProcessedPaths processedEnvelopes) {
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.logger = logger;
        this.filePath = filePath;
        this.processedEnvelopes = processedEnvelopes;
    }
}
