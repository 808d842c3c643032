/*
 * Operation that, when run, only calls moveNext on the slot writer. The shared INSTANCE is built
 * with arguments 0, 0 and 3.
 */
package unnamed;

public final class EmptyLayoutModifier extends BaseNode {
   public static final EmptyLayoutModifier INSTANCE = new EmptyLayoutModifier(0, 0, 3);

   public EmptyLayoutModifier(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void run(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, ErrorContext context) {
      writer.moveNext();
   }
}
