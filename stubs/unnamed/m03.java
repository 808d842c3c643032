// Stand-in for the shrunk suspend lambda m03 that DispatchLambda2 case 23 launches (the drag's fling with the two
// velocities). Plain: no job runs that case; it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m03 implements Function2 {
    public final n03 node;
    public final float xVelocity;
    public final float yVelocity;

    public m03(n03 node, float xVelocity, float yVelocity, Object continuation) {
        this.node = node;
        this.xVelocity = xVelocity;
        this.yVelocity = yVelocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
