// Stand-in bridge for the NodeCoordinator members that MultiPurposeHandler's semantics hit-test kind calls
// (the copy's Q0 and Y0): hands on to Compose ui's NodeCoordinator.fromParentPosition and hitTest, whose JVM names
// Kotlin mangles (value-class parameters), so Java reaches them through method handles.
package unnamed;

import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.NodeCoordinator;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class NodeHitTests {
    private static final MethodHandle FROM_PARENT_POSITION;
    private static final MethodHandle HIT_TEST;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            FROM_PARENT_POSITION = lookup.findStatic(NodeCoordinator.class, "fromParentPosition-8S9VItk$default",
                    MethodType.methodType(long.class, NodeCoordinator.class, long.class, boolean.class, int.class, Object.class));
            HIT_TEST = lookup.findVirtual(NodeCoordinator.class, "hitTest-qzLsGqo",
                    MethodType.methodType(void.class, NodeCoordinator.HitTestSource.class, long.class, HitTestResult.class, int.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private NodeHitTests() {
    }

    /** coordinator.fromParentPosition(position) with its default motion frame of reference; positions are packed Offsets. */
    public static long fromParentPosition(NodeCoordinator coordinator, long position) {
        try {
            return (long) FROM_PARENT_POSITION.invokeExact(coordinator, position, false, 2, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** coordinator.hitTest(source, position, result, pointerType, isInLayer). */
    public static void hitTest(NodeCoordinator coordinator, NodeCoordinator.HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        try {
            HIT_TEST.invokeExact(coordinator, source, position, result, pointerType, isInLayer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
