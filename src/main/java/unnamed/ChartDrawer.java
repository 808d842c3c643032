/*
 * Two lambdas selected by kind: kind 0 paints a row of level bars into a DrawScope, coloured by
 * flag; any other kind sets a slider's accessibility semantics, marking it disabled when flag is
 * false.
 */
package unnamed;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ChartDrawer implements jz0 {
	public final int kind;
	public final Object data;
	public final boolean flag;

	public ChartDrawer(int i, Object obj, boolean z) {
		this.kind = i;
		this.flag = z;
		this.data = obj;
	}

	@Override
	public final Object j(Object obj) {
		switch (this.kind) {
			case 0: {
				State level = (State) this.data;
				boolean z = this.flag;
				DrawScope scope = (DrawScope) obj;
				scope.getClass();
				// Draws 40 vertical bars whose height follows the current level.
				float barWidth = Float.intBitsToFloat((int) (ValueClassCalls.drawSize(scope) >> 32)) / 40.0f;
				float minHeight = Float.intBitsToFloat((int) (ValueClassCalls.drawSize(scope) & 4294967295L)) * 0.13f;
				for (int i = 0; i < 40; i++) {
					float f = i;
					// falloff is near 1 for the middle bars and 0.375 at both ends; wobble stays
					// between 0.55 and 1.
					float falloff = 1.0f - Math.abs(f / 39.0f - 0.5f) * 1.25f;
					float wobble = Math.abs((float) Math.sin(0.82f * f)) * 0.45f + 0.55f;
					float maxHeight = Float.intBitsToFloat((int) (ValueClassCalls.drawSize(scope) & 4294967295L)) * 0.72f;
					float scaled = ((Number) level.getValue()).floatValue() * maxHeight;
					if (falloff < 0.2f) {
						falloff = 0.2f;
					}
					// For height 100 and level 1, bar 0 is 72 × 0.375 × 0.55 + 13 ≈ 27.9 high,
					// centred so top ≈ 36.1 and bottom ≈ 63.9.
					float barHeight = scaled * falloff * wobble + minHeight;
					float x = (f + 0.5f) * barWidth;
					long color = z ? x70.b(0.78f, ColorValues.accent) : x70.b(0.9f, ColorValues.neutral);
					float top = (Float.intBitsToFloat((int) (ValueClassCalls.drawSize(scope) & 4294967295L)) - barHeight) / 2.0f;
					float bottom = (Float.intBitsToFloat((int) (ValueClassCalls.drawSize(scope) & 4294967295L)) + barHeight) / 2.0f;
					// Points pack x into the high bits and y into the low bits; the stroke is 42%
					// of a slot wide.
					ValueClassCalls.drawLine(scope, color, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L), barWidth * 0.42f, 1);
				}
				return uo3.a;
			}
			default: {
				boolean z2 = this.flag;
				SliderState slider = (SliderState) this.data;
				SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
				if (!z2) {
					gf1[] properties = c33.a;
					receiver.set(SemanticsProperties.INSTANCE.getDisabled(), uo3.a);
				}
				// Rounded to two decimals: 0.456 becomes 46 / 100 = 0.46.
				String string = String.valueOf(ParallelBuilders.roundToInt(slider.getValue() * 100.0f) / 100.0f);
				gf1[] properties2 = c33.a;
				receiver.set(SemanticsProperties.INSTANCE.getStateDescription(), string);
				receiver.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, new b73(slider, 1)));
				return uo3.a;
			}
		}
	}
}
