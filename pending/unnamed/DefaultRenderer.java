/*
 * Shared renderer whose run visits every data entry of the ring's current group through a
 * DispatchLambda2 bound to source, and only after that removes the group.
 */
package unnamed;

public final class DefaultRenderer extends BaseNode {
    public static final DefaultRenderer INSTANCE = new DefaultRenderer(0, 0, 3);

    @Override
    public final void run(RenderContext ctx, BufferCallback buffer, RingBuffer ring, RenderSource source, RenderOptions options) {
        ring.forAllData(ring.currentGroup, new DispatchLambda2(6, source));
        ring.removeGroup();
    }

    public DefaultRenderer(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
