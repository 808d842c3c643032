/*
 * Composable image helpers. Image turns an ImageVector into a remembered painter and calls
 * ImageContent. ImageContent draws any Painter in a Box with an optional tint filter, semantics
 * for a content description, and a fallback size. Both follow the restart-group protocol: they
 * build a dirty mask from per-parameter change checks, skip the body when nothing changed, and
 * register a recomposer object that can re-run the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public abstract class ImageKt {
   /**
    * Fallback size modifier that ImageContent uses when the painter reports no usable intrinsic
    * size.
    */
   public static final Modifier DefaultImageModifier =
         androidx.compose.foundation.layout.b.h(Modifier.Companion, StreamUtils.DEFAULT_ALIGNMENT);

   public static final void Image(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-126890956);
      int dirty;
      // Each parameter has a three-bit slot in the masks: vector in bits 1-3, description in 4-6,
      // modifier in 7-9 and tint in 10-12. A slot the caller left at 0 is filled here with a
      // changed or unchanged value taken from a composer check.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(vector) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         // A defaulted modifier gets slot value 0x180 without any comparison.
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
      }
      Modifier resolvedModifier;
      // 1170 is 0x492, the low bit of each slot. If all are unchanged, 2|16|128|1024 = 1170 and
      // the call may skip. If the description changed, 2|32|128|1024 masks to 1154, so the body
      // runs.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
               tint = ImageCalls.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
               // The tint slot is cleared when the tint came from a default, so ImageContent
               // compares the tint itself.
               dirty &= ~0x1c00;
            }
         }
         resolvedModifier = modifier;
         composer.endDefaults();
         // Only the vector's slot goes to rememberVectorPainter. ImageContent's painter slot gets
         // the fixed value 8, and its other three slots are copied from dirty.
         ImageContent(VectorPainterKt.rememberVectorPainter(vector, composer, dirty & 14), contentDescription, resolvedModifier, tint, composer,
               dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The original changed and defaults masks are captured along with the resolved modifier,
         // so a restart re-runs this call as it was first invoked.
         scope.updateScope(new ImageRecomposer(vector, contentDescription, resolvedModifier, tint, changed, defaults));
      }
   }

   public static final void ImageContent(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
      composer.startRestartGroup(-2142239481);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(tint) ? 2048 : 1024;
      }
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // Tint slot 0 gives 0^0xc00 = 3072, which is greater than 2048, so the composer is asked.
         // Slot 2048 is true directly. Slot 1024 gives 2048, which is not greater, so the result
         // is false.
         boolean tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(tint) || (dirty & 0xc00) == 2048;
         Object filter = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         if (tintChanged || filter == empty) {
            // An unspecified tint means no color filter. Any other tint builds one, which stays
            // remembered until the tint changes.
            if (ColorValues.equal(tint, ValueClassCalls.unspecifiedColor())) {
               filter = null;
            } else {
               filter = ImageCalls.tintFilter(5, tint);
            }
            composer.updateRememberedValue(filter);
         }
         ColorFilter colorFilter = (ColorFilter) filter;
         Modifier base = Modifier.Companion;
         Modifier semantics;
         if (contentDescription != null) {
            composer.startReplaceGroup(-536990979);
            // Only a description slot of exactly 32 forces new semantics properties; otherwise the
            // remembered ones are reused.
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object properties = composer.rememberedValue();
            if (descriptionChanged || properties == empty) {
               properties = new TimestampUpdater(contentDescription, 8);
               composer.updateRememberedValue(properties);
            }
            semantics = SemanticsModifierKt.semantics(base, false, (Function1) properties);
            composer.endReplaceGroup();
         } else {
            // The empty replace group keeps the composer's group sequence balanced whether or not
            // a description is given.
            composer.startReplaceGroup(-536832197);
            composer.endReplaceGroup();
            semantics = base;
         }
         long size = ImageCalls.intrinsicSize(painter);
         Modifier sizeModifier;
         // the default size applies when the intrinsic size is unspecified or infinite in both dimensions
         if (size != 9205357640488583168L) {
            long intrinsicSize = ImageCalls.intrinsicSize(painter);
            // The top 32 bits hold the width and the low 32 bits the height, as float bits. For
            // example, an infinite width with height 24 keeps the plain base; only when both are
            // infinite is the fallback chosen.
            if (!Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                  || !Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))) {
               sizeModifier = base;
            } else {
               sizeModifier = DefaultImageModifier;
            }
         } else {
            sizeModifier = DefaultImageModifier;
         }
         // The painter is drawn sized to its intrinsics, centred, with Fit scale and full alpha.
         // Semantics are appended after the paint modifier.
         BoxKt.Box(PainterModifierKt.paint(modifier.then(sizeModifier), painter, true, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0F, colorFilter)
               .then(semantics), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ImageContentRecomposer(painter, contentDescription, modifier, tint, changed));
      }
   }
}
