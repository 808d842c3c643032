// Stand-in for foundation's DraggableAnchors copy ct1 (anchors by value, built from a map). Plain: no job runs
// DispatchLambda2 case 16.
package unnamed;

import java.util.Map;

public final class ct1 {
    public final Map anchors;

    public ct1(Map anchors) {
        this.anchors = anchors;
    }
}
