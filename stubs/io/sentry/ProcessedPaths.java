// Stand-in for the queue of already-processed envelope paths that sentry's directory processor keeps (an
// obfuscated-away type in the copied code).
package io.sentry;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ProcessedPaths extends ConcurrentLinkedQueue<String> {
}
