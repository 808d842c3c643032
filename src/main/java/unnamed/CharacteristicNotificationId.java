/*
 * Pair of a UUID and an Integer instance id with a readable toString. Equality and hashing come
 * from android.util.Pair.
 */
package unnamed;

import android.util.Pair;

import java.util.UUID;

public class CharacteristicNotificationId extends Pair {
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CharacteristicNotificationId{UUID=");
      // A first element that is not a UUID throws ClassCastException, and a null element throws
      // NullPointerException.
      builder.append(((UUID)this.first).toString());
      builder.append(", instanceId=");
      builder.append(((Integer)this.second).toString());
      builder.append("}");
      return builder.toString();
   }

   public CharacteristicNotificationId(Object uuid, Object instanceId) {
      super(uuid, instanceId);
   }
}
