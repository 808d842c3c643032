/*
 * A shared singleton BaseNode whose run step only calls renderer.ensureStarted(0) and draws
 * nothing with the context, target, surface or bounds it receives.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class NoOpDrawHandler extends BaseNode {
	public static final NoOpDrawHandler INSTANCE = new NoOpDrawHandler(0, 0, 3);

	@Override
	public final void run(DrawContext drawContext, DrawTarget drawTarget, Renderer renderer, DrawSurface drawSurface, DrawBounds drawBounds) {
		renderer.ensureStarted(0);
	}

	public NoOpDrawHandler(int intCount, int objectCount, int flags) {
		super(intCount, objectCount, flags);
	}
}
