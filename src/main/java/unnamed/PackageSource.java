/*
 * Source of packages with a suspending load that feeds a consumer, plus name, title and subtitle
 * strings.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PackageSource {
    Object load(OggPackagingInput input, Consumer2 consumer, Continuation continuation);

    String getName();

    String getTitle();

    String getSubtitle();
}
