/*
 * Holds the shared Default LayoutKey, built once as LayoutKey(0) when the class loads.
 */
package unnamed;

public abstract class LayoutDefaults {

   public static final LayoutKey Default;

   static {
      LayoutKey defaultKey = new LayoutKey(0);
      Default = defaultKey;
   }
}
