/*
 * List iterator over a tree of Object arrays, where each node has 32 slots and each level uses 5
 * bits of the index. path holds one node per level, from the root down to the leaf of the current
 * element, so elementAt reads straight from the leaf. next and previous move the index and refill
 * only the levels below the deepest one whose index segment changed.
 */
package unnamed;

public final class VectorIterator extends BaseListIterator {
   public int treeHeight;
   public Object[] path;
   public boolean atLastStep;

   public VectorIterator(Object[] root, int index, int size, int treeHeight) {
      super(index, size);
      this.treeHeight = treeHeight;
      Object[] newPath = new Object[treeHeight];
      this.path = newPath;
      boolean lastStep;
      if (index == size) {
         lastStep = true;
      } else {
         lastStep = false;
      }

      this.atLastStep = lastStep;
      newPath[0] = root;
      // At the end position the path is built for index - 1, so a leaf still exists for previous
      // to read.
      this.fillPath(index - (lastStep ? 1 : 0), 1);
   }

   public final Object elementAt() {
      // The low five bits pick the slot: index 70 reads slot 6 of its leaf.
      int leafIndex = this.index & 31;
      Object leaf = this.path[this.treeHeight - 1];
      leaf.getClass();
      return ((Object[])leaf)[leafIndex];
   }

   public final void fillPath(int index, int start) {
      // With treeHeight 3 and start 1, level 1 is chosen with shift 10 and level 2 with shift 5.
      int shift = (this.treeHeight - start) * 5;

      for(int level = start; level < this.treeHeight; ++level) {
         Object[] currentPath = this.path;
         int parentLevel = level - 1;
         Object parent = currentPath[parentLevel];
         parent.getClass();
         currentPath[level] = ((Object[])parent)[SetFactory.indexSegment(index, shift)];
         shift -= 5;
      }

   }

   public final void rebalancePath(int index) {
      // skip the lowest levels whose index segment equals the given value
      int shift;
      // When next moves the index from 31 to 32, the lowest segment is 0, shift stops at 5, and
      // only the leaf is refilled; at 1024 two segments are 0, so the last two levels are
      // refilled.
      for(shift = 0; SetFactory.indexSegment(this.index, shift) == index; shift += 5) {
      }

      if (shift > 0) {
         int level = this.treeHeight - 1 - shift / 5;
         this.fillPath(this.index, level + 1);
      }

   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object element = this.elementAt();
         ++this.index;
         // Reaching size leaves the path on the last element instead of refilling it.
         if (this.index == this.size) {
            this.atLastStep = true;
            return element;
         } else {
            this.rebalancePath(0);
            return element;
         }
      } else {
         ErrorReporter.failNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         --this.index;
         // Leaving the end position needs no refill, because the path already points at index - 1;
         // otherwise segment 31 detects a step back over a leaf boundary, such as 32 to 31.
         if (this.atLastStep) {
            this.atLastStep = false;
            return this.elementAt();
         } else {
            this.rebalancePath(31);
            return this.elementAt();
         }
      } else {
         ErrorReporter.failNoSuchElement();
         return null;
      }
   }
}
