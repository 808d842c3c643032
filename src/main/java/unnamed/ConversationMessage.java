/*
 * Immutable value holding one conversation message's id, role, content and creation time, with
 * field-wise equality, a matching hash and a labeled string form.
 */
package unnamed;

public final class ConversationMessage {
   public final String messageId;
   public final String role;
   public final String content;
   public final String createdAt;

   public ConversationMessage(String messageId, String role, String content, String createdAt) {
      this.messageId = messageId;
      this.role = role;
      this.content = content;
      this.createdAt = createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationMessage)) {
         return false;
      } else {
         ConversationMessage message = (ConversationMessage)other;
         // All four fields are compared with equals on this object's values, so a null field here
         // throws NullPointerException instead of comparing.
         if (!this.messageId.equals(message.messageId) || !this.role.equals(message.role) || !this.content.equals(message.content) || !this.createdAt.equals(message.createdAt)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from messageId times 31 and folds in role, then content, through
      // HashCombiner.combine with factor 31. createdAt's hash is added last, so messages equal by
      // equals hash alike.
      return this.createdAt.hashCode() + HashCombiner.combine(this.content, HashCombiner.combine(this.role, this.messageId.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MakiConversationMessage(messageId=");
      builder.append(this.messageId);
      builder.append(", role=");
      builder.append(this.role);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(")");
      return builder.toString();
   }
}
