/*
 * Runs one of three layout steps for a node's lookahead pass, chosen by stage. Stage 0 places the
 * children: it resets each child's place order and alignment-line flag, lends the inner
 * lookahead's isPlacingForAlignment to the child lookaheads for the length of placeChildren, then
 * marks children left unplaced and saves this pass's alignment usage for the next pass. Stage 1
 * places the outer lookahead delegate at lastPosition, in a scope taken from the parent or the
 * owner. Any other stage measures that delegate with lookaheadConstraints.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MeasureBlock2 extends Lambda implements Function0 {

   public final int stage;
   public final MeasurePass measurePass;

   public MeasureBlock2(MeasurePass measurePass, int stage) {
      super(0);
      this.stage = stage;
      this.measurePass = measurePass;
   }

   @Override
   public final Object invoke() {
      int stage = this.stage;
      Unit unit = Unit.INSTANCE;
      MeasurePass pass = this.measurePass;
      switch(stage) {
      case 0: {
         MeasureState layoutDelegate = pass.layoutDelegate;
         int lastStart = 0;
         // The order counter restarts before the children are placed again.
         layoutDelegate.nextChildPlaceOrder = 0;
         NodeList children = layoutDelegate.layoutNode.B();
         Object[] content = children.content;
         int count = children.size;

         for(int index = 0; index < count; ++index) {
            MeasurePass child = ((LayoutNode)content[index]).K.lookaheadPassDelegate;
            child.getClass();
            // MAX_VALUE marks a child as not placed in this pass; the check further down compares
            // it with the saved previous order.
            child.previousPlaceOrder = child.placeOrder;
            child.placeOrder = Integer.MAX_VALUE;
            if (child.measuredByParent == UsageState.InLayoutBlock) {
               child.measuredByParent = UsageState.NotUsed;
            }
         }

         LayoutNode node = layoutDelegate.layoutNode;
         LayoutNode parentNode = layoutDelegate.layoutNode;
         NodeList resetChildren = node.B();
         Object[] resetContent = resetChildren.content;
         int resetCount = resetChildren.size;

         for(int index = 0; index < resetCount; ++index) {
            MeasurePass child = ((LayoutNode)resetContent[index]).K.lookaheadPassDelegate;
            child.getClass();
            // Cleared before placement; the last loop copies the result into
            // previousUsedDuringParentLayout.
            child.alignmentLines.usedDuringParentLayout = false;
         }

         LookaheadLayer innerLookahead = pass.innerCoordinator().lookahead;
         if (innerLookahead != null) {
            // The parent's flag is copied to each child lookahead only for the placeChildren call
            // and is reset to false right after it.
            boolean placingForAlignment = innerLookahead.isPlacingForAlignment;
            List<LayoutNode> childNodes = parentNode.getChildren$ui();
            int size = childNodes.size();

            for(int index = 0; index < size; ++index) {
               LookaheadLayer childLookahead = childNodes.get(index).getOuterCoordinator$ui().lookaheadDelegate();
               if (childLookahead != null) {
                  childLookahead.isPlacingForAlignment = placingForAlignment;
               }
            }
         }

         LookaheadPlaceable lookahead = pass.innerCoordinator().lookahead;
         // getClass() acts as a null check: a missing inner lookahead throws NullPointerException
         // here.
         lookahead.getClass();
         lookahead.measureResult().placeChildren();
         if (pass.innerCoordinator().lookahead != null) {
            List<LayoutNode> childNodes = parentNode.getChildren$ui();
            int size = childNodes.size();

            for(int index = 0; index < size; ++index) {
               LookaheadLayer childLookahead = childNodes.get(index).getOuterCoordinator$ui().lookaheadDelegate();
               if (childLookahead != null) {
                  childLookahead.isPlacingForAlignment = false;
               }
            }
         }

         NodeList placedChildren = parentNode.B();
         Object[] placedContent = placedChildren.content;
         int placedCount = placedChildren.size;

         // children that were placed before but not in this pass are marked as not placed
         for(int index = 0; index < placedCount; ++index) {
            MeasurePass child = ((LayoutNode)placedContent[index]).K.lookaheadPassDelegate;
            child.getClass();
            int previousOrder = child.previousPlaceOrder;
            int order = child.placeOrder;
            // Previous order 2 with current order MAX_VALUE means the child dropped out, so its
            // subtree is marked not placed; MAX_VALUE both times means it was already unplaced and
            // is left alone.
            if (previousOrder != order && order == Integer.MAX_VALUE) {
               child.markSubtreeNotPlaced(true);
            }
         }

         NodeList finalChildren = parentNode.B();
         Object[] finalContent = finalChildren.content;
         int finalCount = finalChildren.size;

         for(; lastStart < finalCount; ++lastStart) {
            MeasurePass child = ((LayoutNode)finalContent[lastStart]).K.lookaheadPassDelegate;
            child.getClass();
            LookaheadState lines = child.alignmentLines;
            lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout;
         }
         break;
      }
      case 1: {
         MeasureState layoutDelegate = pass.layoutDelegate;
         boolean lookaheadRoot = MoreIcons.isLookaheadRoot(layoutDelegate.layoutNode);
         DensityScope scope = null;
         // A non-root node still attached to lookahead uses its parent's lookahead placement
         // scope; a lookahead root or a detached node uses the parent coordinator's own scope.
         if (!lookaheadRoot && !layoutDelegate.detachedFromLookahead) {
            NodeWrapper parent = layoutDelegate.outerCoordinator().parent;
            if (parent != null) {
               LookaheadLayer parentLookahead = parent.lookaheadDelegate();
               if (parentLookahead != null) {
                  scope = parentLookahead.placementScope;
               }
            }
         } else {
            LookaheadLayer parent = layoutDelegate.outerCoordinator().parent;
            if (parent != null) {
               scope = parent.placementScope;
            }
         }

         // Without a parent scope, the owner's placement scope is used.
         DensityScope placementScope = scope == null ? ScopeProvider.requireOwner(layoutDelegate.layoutNode).getPlacementScope() : scope;
         LookaheadPlaceable lookahead = layoutDelegate.outerCoordinator().lookaheadDelegate();
         lookahead.getClass();
         DensityScope.placeAtOffset(placementScope, lookahead, pass.lastPosition);
         break;
      }
      default: {
         MeasurableNode lookahead = pass.layoutDelegate.outerCoordinator().lookaheadDelegate();
         lookahead.getClass();
         // The outer lookahead delegate must exist here, or getClass() throws.
         lookahead.measure(pass.lookaheadConstraints);
      }
      }

      return unit;
   }
}
