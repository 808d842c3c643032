/*
 * Builds a table with one entry per StateKind constant. The entry at index 4 is set to 1, and
 * every other entry stays 0.
 */
package unnamed;

public abstract class StateKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$StateKind;

   static {
      int[] mapping = new int[StateKind.values().length];
      try {
         mapping[4] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StateKind = mapping;
   }
}
