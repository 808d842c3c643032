/*
 * Handles three kinds of text update requests for an annotated text node, choosing the behaviour
 * by kind. Kind 0 adds a recoloured copy of the current layout result to a supplied list. Kind 1
 * installs or replaces substitute text along with its own layout cache. Any other kind toggles
 * whether the substitution is shown. Kinds 1 and other end by calling releaseResources,
 * flushPendingEvents and invalidate on the owner, so the node is redrawn with the new state.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

public final class StateUpdateCallable implements Consumer2 {
   public final int kind;
   public final AnnotatedTextNode owner;

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      AnnotatedTextNode owner = this.owner;
      switch (kind) {
         case 0: {
            // The incoming value is the list that receives the recoloured result.
            List results = (List)value;
            TextLayoutResult layoutResult = owner.getLayoutCache().layoutResult;
            TextLayoutResult recoloredResult;
            // With no cached layout, nothing is added and the call answers false.
            if (layoutResult != null) {
               TextLayoutInput input = layoutResult.layoutInput;
               ColorProducer colorProducer;
               // Only the style changes: its colour comes from the owner's colour producer, or is
               // unspecified when there is none. Every other layout input is copied from the
               // cached result.
               TextLayoutInput recoloredInput = new TextLayoutInput(input.text,
                     TextStyle.copy(owner.style, (colorProducer = owner.color) != null ? colorProducer.produce() : ColorValues.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214), input.placeholders,
                     input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver, input.constraints);
               long size = layoutResult.size;
               // The existing multiParagraph and size are reused, so no new text measurement
               // happens here.
               recoloredResult = new TextLayoutResult(recoloredInput, layoutResult.multiParagraph, size);
               results.add(recoloredResult);
            } else {
               recoloredResult = null;
            }

            return recoloredResult != null;
         }
         case 1: {
            AnnotatedText substitution = (AnnotatedText)value;
            TextSubstitutionValue current = owner.textSubstitution;
            EmptyList placeholders = EmptyList.INSTANCE;
            if (current != null) {
               // Substitute text equal to the current one leaves the cache untouched, but the node
               // is still invalidated below.
               if (!ColorFactory.areEqual(substitution, current.substitution)) {
                  current.substitution = substitution;
                  TextLayoutCache layoutCache = current.layoutCache;
                  if (layoutCache != null) {
                     layoutCache.update(substitution, owner.style, owner.fontFamilyResolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines, placeholders);
                  }
               }
            } else {
               // The first substitution keeps the owner's original text next to the substitute
               // text.
               TextSubstitutionValue created = new TextSubstitutionValue(owner.text, substitution);
               // The new cache uses the owner's current style, font resolver, overflow, wrapping
               // and line limits, with an empty placeholder list.
               TextLayoutCache layoutCache = new TextLayoutCache(substitution, owner.style, owner.fontFamilyResolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines, placeholders);
               // Density is copied from the main layout cache so both caches measure at the same
               // scale.
               layoutCache.setDensity(owner.getLayoutCache().density);
               created.layoutCache = layoutCache;
               owner.textSubstitution = created;
            }

            AppUtils.releaseResources(owner);
            AppUtils.flushPendingEvents(owner);
            Alignments.invalidate(owner);
            return Boolean.TRUE;
         }
         default: {
            boolean showing = (Boolean)value;
            TextSubstitutionValue current = owner.textSubstitution;
            boolean updated;
            // With no substitution installed, the flag has nowhere to live, so the call answers
            // false and nothing is invalidated.
            if (current == null) {
               updated = false;
            } else {
               if (current != null) {
                  current.isShowingSubstitution = showing;
               }

               AppUtils.releaseResources(owner);
               AppUtils.flushPendingEvents(owner);
               Alignments.invalidate(owner);
               updated = true;
            }

            return updated;
         }
      }
   }

   public StateUpdateCallable(AnnotatedTextNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
