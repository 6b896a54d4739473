// Stand-in for the file-name filter lambda of sentry's directory processor (R8-made class in the copied code). Hands
// on to the processor's isRelevantFileName.
package io.sentry;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    private final DirectoryProcessor_2 processor;

    public CacheFileFilter(DirectoryProcessor_2 processor, int kind) {
        this.processor = processor;
    }

    @Override
    public boolean accept(File dir, String name) {
        return processor.isRelevantFileName(name);
    }
}
