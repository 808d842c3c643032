/*
 * Copies each element of the object array held as input 0 into the output buffer, one add per
 * element, keeping array order. The shared DEFAULT instance allows up to one input and one output.
 */
package unnamed;

public final class ArrayElementEmitter extends BaseNode {
    public static final ArrayElementEmitter DEFAULT = new ArrayElementEmitter(0, 1, 1);

    public ArrayElementEmitter(int minInputs, int maxInputs, int maxOutputs) {
        super(minInputs, maxInputs, maxOutputs);
    }

    @Override
    public final void run(NodeInput input, BufferCallback buffer, RingBuffer ring, ChangeContext context, Scope scope) {
        for (Object element : (Object[]) input.getObject(0)) {
            buffer.add(element);
        }
    }
}
