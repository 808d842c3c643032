/*
 * Captures fifteen values when built and, on each call to h, hands them all to vw1.b together with
 * the composer taken from h's first argument, then returns uo3.a. Every field is final, so each
 * call forwards the same captured values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * This holds every argument so that h can later forward them all, together with the composer.
 */
public final class CallbackInvoker implements xz0 {
  public final ni collector;
  public final CoroutineScope scope;
  public final hz0 onDismiss;
  public final jz0 callback;
  public final cx1 modifier;
  public final j53 shape;
  public final float elevation;
  public final boolean enabled;
  public final m43 brush;
  public final long containerColor;
  public final long contentColor;
  public final float borderWidth;
  public final xz0 header;
  public final xz0 body;
  public final aa0 footer;

  /**
   * Stores each captured argument unchanged in its matching field, with no checks, so null
   * references are kept as given.
   */
  public CallbackInvoker(ni collector, CoroutineScope scope, hz0 onDismiss, jz0 callback, cx1 modifier, j53 shape, float elevation, boolean enabled, m43 brush, long containerColor, long contentColor, float borderWidth, xz0 header, xz0 body, aa0 footer, int flags) {
    this.collector = collector;
    this.scope = scope;
    this.onDismiss = onDismiss;
    this.callback = callback;
    this.modifier = modifier;
    this.shape = shape;
    this.elevation = elevation;
    this.enabled = enabled;
    this.brush = brush;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.borderWidth = borderWidth;
    this.header = header;
    this.body = body;
    this.footer = footer;
  }

  @Override
  public final Object h(Object object, Object object2) {
    // A first argument that is not a t01 makes this cast throw ClassCastException, while null
    // passes through.
    t01 composer = (t01)object;
    // The changed flags are always lc1.F(71) and do not depend on the call.
    int changedFlags = lc1.F(71);
    // Fields go in declaration order, then the composer and the flags, so any change to vw1.b's
    // parameter order must be matched here.
    vw1.b(this.collector, this.scope, this.onDismiss, this.callback, this.modifier, this.shape, this.elevation, this.enabled, this.brush, this.containerColor, this.contentColor, this.borderWidth, this.header, this.body, this.footer, composer, changedFlags);
    return uo3.a;
  }
}
