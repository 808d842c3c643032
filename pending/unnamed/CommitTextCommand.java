/*
 * Edit command that commits text into an edit buffer. It replaces the active composition, or the
 * selection if there is no composition, and then places a collapsed cursor relative to the
 * committed text.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;

public final class CommitTextCommand implements EditCommand {
   public final AnnotatedText text;
   public final int newCursorPosition;

   public CommitTextCommand(String text, int newCursorPosition) {
      this(new AnnotatedText(text), newCursorPosition);
   }

   public CommitTextCommand(AnnotatedText text, int newCursorPosition) {
      this.text = text;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void applyTo(EditBuffer buffer) {
      int compositionStart = buffer.compositionStart;
      AnnotatedText committed = this.text;
      // Stays -1 unless the selection is collapsed after the replace. With a non-collapsed
      // selection the cursor is computed from -1 and then bounded.
      int cursor = -1;
      if (compositionStart != -1) {
         int compositionEnd = buffer.compositionEnd;
         buffer.replace(committed.text, compositionStart, compositionEnd);
      } else {
         int selectionStart = buffer.selectionStart;
         int selectionEnd = buffer.selectionEnd;
         buffer.replace(committed.text, selectionStart, selectionEnd);
      }

      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      if (selectionStart == selectionEnd) {
         cursor = selectionEnd;
      }

      int position = this.newCursorPosition;
      // Positive positions count from the cursor, where 1 means at it; others count from the
      // cursor minus the text length. For example, with cursor 8 and text "abc", 1 gives 8, 2
      // gives 9, 0 gives 5 and -2 gives 3. The result goes to coerceIn with the bounds 0 and the
      // content length.
      int newCursor = SendIconCache.coerceIn(
            position > 0 ? cursor + position - 1 : cursor + position - committed.text.length(),
            0,
            buffer.content.length());
      buffer.setSelection(newCursor, newCursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CommitTextCommand)) {
         return false;
      }
      // Equality and hashCode use only text.text and newCursorPosition, so any other state in
      // AnnotatedText does not affect them.
      String text = this.text.text;
      CommitTextCommand command = (CommitTextCommand) other;
      if (!ColorFactory.areEqual(text, command.text.text)) {
         return false;
      }
      return this.newCursorPosition == command.newCursorPosition;
   }

   @Override
   public final int hashCode() {
      return this.text.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      return StringHelper.appendIntAndClose(
            new StringBuilder("CommitTextCommand(text='").append(this.text.text).append("', newCursorPosition="),
            this.newCursorPosition,
            ')');
   }
}
