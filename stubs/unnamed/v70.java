// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsJVMKt, the part of the CollectionsKt facade that w70 extends.
package unnamed;

public abstract class v70 {
}
