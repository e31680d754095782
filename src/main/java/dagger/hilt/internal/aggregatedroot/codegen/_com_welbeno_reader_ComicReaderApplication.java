package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Hilt's record of the application root, named by ComicReaderApplication_ComponentTreeDeps.
 */
@AggregatedRoot(
    root = "com.welbeno.reader.ComicReaderApplication",
    rootPackage = "com.welbeno.reader",
    originatingRoot = "com.welbeno.reader.ComicReaderApplication",
    originatingRootPackage = "com.welbeno.reader",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "ComicReaderApplication",
    originatingRootSimpleNames = "ComicReaderApplication"
)
public class _com_welbeno_reader_ComicReaderApplication {
}
