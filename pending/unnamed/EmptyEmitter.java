/*
 * Each run makes one moveUp call on the output buffer and adds nothing to it. The shared EMPTY
 * instance accepts no inputs.
 */
package unnamed;

public final class EmptyEmitter extends BaseNode {
    public static final EmptyEmitter EMPTY = new EmptyEmitter(0, 0, 3);

    public EmptyEmitter(int minInputs, int maxInputs, int maxOutputs) {
        super(minInputs, maxInputs, maxOutputs);
    }

    @Override
    public final void run(NodeInput input, BufferCallback buffer, RingBuffer ring, ChangeContext context, Scope scope) {
        buffer.moveUp();
    }
}
