/*
 * Finds the next and previous text boundaries over a fixed CharSequence and TextPaint by calling
 * BoundaryHelper with the full text length. The length is read on each call, so the text's current
 * length is always used.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBoundaryIterator extends ParallelBuilders {
  public final CharSequence text;
  public final TextPaint paint;

  public TextBoundaryIterator(CharSequence text, TextPaint paint) {
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int nextBoundary(int offset) {
    CharSequence text = this.text;
    int length = text.length();
    return BoundaryHelper.nextBoundary(this.paint, text, length, offset);
  }

  @Override
  public final int previousBoundary(int offset) {
    CharSequence text = this.text;
    int length = text.length();
    return BoundaryHelper.previousBoundary(this.paint, text, length, offset);
  }
}
