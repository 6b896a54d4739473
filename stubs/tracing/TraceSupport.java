// Stand-in for tracing.TraceSupport: the trace switch the copied loader reads (androidx.tracing); traceFlag is only read.
package tracing;

public final class TraceSupport {
    public static int traceFlag = 0;

    private TraceSupport() {
    }
}
