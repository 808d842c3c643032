package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged two-argument lambda class; here only the shape ChainedComparator calls
 * (invoke(a, b)). Its kinds and their bodies are written with their callers.
 */
public abstract class SnapshotObserver implements Function2 {
}
