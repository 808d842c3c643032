/*
 * Provides a persistent map backed by a trie of nodes, where each put returns either this same map
 * or a new map sharing the updated root. The lookup overrides accept any Object, but only pass
 * EntryKey keys and EntryValue values on to the inherited lookups. Keys or values of other types
 * get the miss answer directly.
 */
package unnamed;

public final class PersistentHashMap extends ImmutableMap implements PersistentMap {
   /**
    * Shared empty instance: the empty trie root with size 0.
    */
   public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

   public final PersistentHashMap put(EntryKey key, EntryValue value) {
      int keyHash = key.hashCode();
      // The trie node reports a change as a result that holds the new root and how much the entry
      // count moved.
      ModificationResult result = node.put(key, keyHash, value, 0);
      // A null result means nothing changed, so the same map is returned. Otherwise size grows by
      // sizeDelta; for example, size 3 with a delta of 1 gives 4.
      return result == null ? this : new PersistentHashMap((TrieNode)result.node, size + result.sizeDelta);
   }

   @Override
   public final boolean containsKey(Object key) {
      return !(key instanceof EntryKey) ? false : super.containsKey((EntryKey)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return !(value instanceof EntryValue) ? false : super.containsValue((EntryValue)value);
   }

   @Override
   public final Object get(Object key) {
      return !(key instanceof EntryKey) ? null : super.get((EntryKey)key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // When key is an EntryKey, defaultValue is cast to EntryValue, so it must be that type or
      // null.
      return !(key instanceof EntryKey) ? defaultValue : super.getOrDefault((EntryKey)key, (EntryValue)defaultValue);
   }

   public PersistentHashMap(TrieNode node, int size) {
      super(node, size);
   }

}
