/*
 * Builds an Android CursorAnchorInfo from cached text state and sends it to the input method
 * through the InputMethodManager. Callers fill the field value, offset mapping, layout, visible
 * rect and cursor rect. sendCursorAnchorInfo maps layout coordinates to the screen. It then adds
 * the insertion marker, the composing character boxes, the editor bounds and the visible line
 * bounds, as the four include flags allow. One builder, float matrix and Matrix are reused, so
 * each call overwrites what the last one built.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.TextDirection;

public final class CursorAnchorUpdater {
   public final LegacyLocalToScreenAdapter stateHolder;
   public final KeyedItems host;
   public final Object lock;
   public boolean isMonitoring;
   public boolean updateRequested;
   public TextLayout textFieldValue;
   public TextMeasurer offsetMapping;
   public TextLayoutResult textLayout;
   public Rect2 visibleRect;
   public Rect2 cursorRect;
   public boolean includeInsertionMarker;
   public boolean includeComposing;
   public boolean includeEditorBounds;
   public boolean includeCharacterBounds;
   public final CursorAnchorInfo.Builder anchorInfoBuilder;
   public final float[] transformMatrix;
   public final Matrix matrix;

   public CursorAnchorUpdater(LegacyLocalToScreenAdapter stateHolder, KeyedItems host) {
      this.stateHolder = stateHolder;
      this.host = host;
      this.lock = new Object();
      this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
      this.transformMatrix = Matrix4.create();
      this.matrix = new Matrix();
   }

   public final void sendCursorAnchorInfo() {
      KeyedItems host = this.host;
      InputMethodManager imm = host.getInputMethodManager();
      View view = (View) host.view;
      // Nothing is sent, and updateRequested keeps its value, unless the view is the active input
      // target and all five cached inputs are set.
      if (imm.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayout != null && this.visibleRect != null && this.cursorRect != null) {
         float[] m1 = this.transformMatrix;
         // Each call starts from identity, so earlier screen transforms do not pile up. When the
         // coordinates are missing or detached, the matrix is identity apart from the translation
         // below.
         Matrix4.reset(m1);
         ActiveRectHolder layoutCoordinates = (ActiveRectHolder) this.stateHolder.state.layoutCoordinates.getValue();
         if (layoutCoordinates != null) {
            ActiveRectHolder coordinateMapping = layoutCoordinates.isAttached() ? layoutCoordinates : null;
            if (coordinateMapping != null) {
               coordinateMapping.transformToScreen(m1);
            }
         }

         Rect2 rect = this.cursorRect;
         rect.getClass();
         float dx = -rect.left;
         rect = this.cursorRect;
         rect.getClass();
         // The matrix is shifted by the negated top-left corner of cursorRect, so a cursorRect at
         // (10, 20) adds a translation of (-10, -20).
         Matrix4.translate(m1, dx, -rect.top);
         Matrix matrix = this.matrix;
         TextComposables.setFrom(matrix, m1);
         TextLayout value = this.textFieldValue;
         value.getClass();
         long selection = value.selection;
         TextMeasurer mapping = this.offsetMapping;
         mapping.getClass();
         TextLayoutResult result = this.textLayout;
         result.getClass();
         MultiParagraph multiParagraph = result.multiParagraph;
         Rect2 localRect = this.visibleRect;
         localRect.getClass();
         float bottom = localRect.bottom;
         float top = localRect.top;
         rect = this.cursorRect;
         rect.getClass();
         boolean includeInsertionMarker = this.includeInsertionMarker;
         boolean includeComposing = this.includeComposing;
         boolean includeEditorBounds = this.includeEditorBounds;
         boolean includeCharacterBounds = this.includeCharacterBounds;
         CursorAnchorInfo.Builder b = this.anchorInfoBuilder;
         // The shared builder still holds the previous report until it is reset.
         b.reset();
         b.setMatrix(matrix);
         TextRange composite = value.composition;
         // Taking min and max reports a backward selection forwards: a selection from 7 back to 3
         // is sent as 3 to 7.
         int start = TextRange.getMin(selection);
         int end = TextRange.getMax(selection);
         b.setSelectionRange(start, end);
         TextDirection direction = TextDirection.Rtl;
         // Flags: 1 has a visible region, 2 has an invisible region, 4 is right-to-left.
         if (includeInsertionMarker && start >= 0) {
            // The selection start is an offset in the original text, so it is mapped to the
            // transformed text before the layout is queried.
            int line = mapping.originalToTransformed(start);
            Rect2 cursorRect = result.getCursorRect(line);
            // The cursor x is kept between 0 and the layout width, which is the high 32 bits of
            // the packed size.
            float x = SendIconCache.clamp(cursorRect.left, 0.0F, (int)(result.size >> 32));
            boolean topIn = AppUtils.isPointInBounds(localRect, x, cursorRect.top);
            boolean bottomIn = AppUtils.isPointInBounds(localRect, x, cursorRect.bottom);
            boolean isRtl = result.getParagraphDirection(line) == direction;
            // Top inside and bottom outside gives 1 | 2 = 3, both inside gives 1, both outside
            // gives 2, and an RTL paragraph adds 4.
            int flags = topIn || bottomIn ? 1 : 0;
            if (!topIn || !bottomIn) {
               flags |= 2;
            }

            if (isRtl) {
               flags |= 4;
            }

            b.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
         }

         if (includeComposing) {
            int composingEnd = -1;
            int composingStart;
            if (composite != null) {
               composingStart = TextRange.getMin(composite.packedValue);
            } else {
               composingStart = -1;
            }

            if (composite != null) {
               composingEnd = TextRange.getMax(composite.packedValue);
            }

            // With no composition both ends are -1, and an empty one such as 5 to 5 also fails, so
            // no composing text or boxes are added.
            if (composingStart >= 0 && composingStart < composingEnd) {
               // The composing text and the indices passed to the builder use original offsets,
               // while box lookups use transformed ones.
               CharSequence composingText = value.annotatedString.text.subSequence(composingStart, composingEnd);
               b.setComposingText(composingStart, composingText);
               int firstIndex = mapping.originalToTransformed(composingStart);
               int lastIndex = mapping.originalToTransformed(composingEnd);
               // The array holds four floats per transformed character (left, top, right, bottom),
               // so a transformed range 4 to 7 needs 12 floats.
               float[] fArray = new float[(lastIndex - firstIndex) * 4];
               multiParagraph.fillBoundingBoxes(ColorUtil.packRange(firstIndex, lastIndex), fArray);

               for (; composingStart < composingEnd; ++composingStart) {
                  int charIndex = mapping.originalToTransformed(composingStart);
                  int rectIndex = (charIndex - firstIndex) * 4;
                  float left = fArray[rectIndex];
                  float topx = fArray[rectIndex + 1];
                  float right = fArray[rectIndex + 2];
                  float bottomx = fArray[rectIndex + 3];
                  // This ANDs four 0/1 tests, so the visible bit is set only when the box overlaps
                  // the visible rect on both axes. A box ending at x 5 next to a rect starting at
                  // x 10 gets 0.
                  int finalFlags = (localRect.left < right ? 1 : 0) & (left < localRect.right ? 1 : 0) & (top < bottomx ? 1 : 0) & (topx < bottom ? 1 : 0);
                  // A box cut by an edge has a corner outside the rect, so it carries both 1 and
                  // 2.
                  if (!AppUtils.isPointInBounds(localRect, left, topx) || !AppUtils.isPointInBounds(localRect, right, bottomx)) {
                     finalFlags |= 2;
                  }

                  if (result.getParagraphDirection(charIndex) == direction) {
                     finalFlags |= 4;
                  }

                  b.addCharacterBounds(composingStart, left, topx, right, bottomx, finalFlags);
               }
            }
         }

         // On API 33 and up, the editor bounds and handwriting bounds are both set from
         // cursorRect.
         if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            EditorBoundsInfo.Builder manager = TextLayoutCompat.newEditorBoundsInfoBuilder();
            RectF insetScope = ProgressIndicatorKt.toAndroidRectF(rect);
            EditorBoundsInfo.Builder editorBuilder = manager.setEditorBounds(insetScope);
            RectF handwritingBuilder = ProgressIndicatorKt.toAndroidRectF(rect);
            b.setEditorBoundsInfo(editorBuilder.setHandwritingBounds(handwritingBuilder).build());
         }

         if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds && !localRect.isEmpty()) {
            // With no lines lastLine would be -1, so it is raised to 0 to give the clamps below a
            // valid range.
            int lastLine = multiParagraph.lineCount - 1;
            if (lastLine < 0) {
               lastLine = 0;
            }

            int firstVisibleLine = SendIconCache.clampInt(multiParagraph.getLineForVerticalPosition(top), 0, lastLine);
            int lastVisibleLine = SendIconCache.clampInt(multiParagraph.getLineForVerticalPosition(bottom), 0, lastLine);
            if (firstVisibleLine <= lastVisibleLine) {
               while (true) {
                  CursorAnchorInfoCompat.addVisibleLineBounds(b, result.getLineLeft(firstVisibleLine), multiParagraph.getLineTop(firstVisibleLine), result.getLineRight(firstVisibleLine), multiParagraph.getLineBottom(firstVisibleLine));
                  if (firstVisibleLine == lastVisibleLine) {
                     break;
                  }

                  ++firstVisibleLine;
               }
            }
         }

         CursorAnchorInfo info = b.build();
         host.getInputMethodManager().updateCursorAnchorInfo(view, info);
         // This is cleared only after a report has actually gone out.
         this.updateRequested = false;
      }

   }
}
