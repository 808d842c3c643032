/*
 * Exposes kotlin-stdlib's shared empty list as one static field, so Java callers reuse that single
 * read-only instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list object, which kotlin-stdlib keeps internal (Kotlin source can't name it): INSTANCE is that object itself.
 */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
