package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L createList() {
        return (L) new SectionList(10);
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L unmodifiable(List<?> builder) {
        return (L) builder;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Default-argument bridge of {@code Channel(capacity, onBufferOverflow, onUndeliveredElement)}: mask
     * bit 1 selects the rendezvous capacity; the overflow policy and the callback keep their defaults.
     */
    public static <E> Channel<E> createChannel(int capacity, int mask, Object unused) {
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
