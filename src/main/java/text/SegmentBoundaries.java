/*
 * Four boundary lookups matching android.text.SegmentFinder, for TextSegmentFinder to delegate to.
 */
package text;

public interface SegmentBoundaries {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
