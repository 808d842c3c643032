/*
 * Places one layer inside the DensityScope passed to invoke, with step choosing how. Every case
 * except 3 places the layer at the origin through place or placeRelative. Case 3 works out the
 * position itself: left-to-right scopes, or a parent width of zero, use the layer's apparentOffset
 * unchanged, while right-to-left scopes first mirror the x position.
 */
package unnamed;

import kotlin.Unit;

public final class DrawStepDispatcher implements Consumer2 {

   public final int step;
   public final PlaceableElement layer;

   public DrawStepDispatcher(PlaceableElement layer, int step) {
      this.step = step;
      this.layer = layer;
   }

   @Override
   public final Object invoke(Object input) {
      int step = this.step;
      Unit unit = Unit.INSTANCE;
      PlaceableElement layer = this.layer;
      DensityScope scope = (DensityScope)input;
      switch(step) {
      case 0:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      case 1:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      case 2:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      case 3:
         // A zero parent width takes the unmirrored path, so x is never derived from an empty
         // parent.
         if (scope.layoutDirection() == ReadingDirection.Ltr || scope.parentWidth() == 0) {
            DensityScope.prepareForPlacement(scope, layer);
            layer.placeAt(OffsetUtils.add(0L, layer.apparentOffset), 0.0F, null);
            return unit;
         }

         // right-to-left: mirror the x position against the parent width
         long mirroredOffset = (long)(scope.parentWidth() - layer.width) << 32;
         DensityScope.prepareForPlacement(scope, layer);
         // x sits in the high 32 bits: a parent 300 wide and a layer 100 wide give x 200 and y 0,
         // and apparentOffset is then added.
         layer.placeAt(OffsetUtils.add(mirroredOffset, layer.apparentOffset), 0.0F, null);
         return unit;
      case 4:
         DensityScope.place(scope, layer, 0, 0);
         return unit;
      case 5:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      case 6:
         DensityScope.place(scope, layer, 0, 0);
         return unit;
      case 7:
         DensityScope.place(scope, layer, 0, 0);
         return unit;
      case 8:
         DensityScope.place(scope, layer, 0, 0);
         return unit;
      case 9:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      case 10:
         DensityScope.place(scope, layer, 0, 0);
         return unit;
      default:
         DensityScope.placeRelative(scope, layer, 0, 0);
         return unit;
      }
   }
}
