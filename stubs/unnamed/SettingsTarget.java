// Stand-in for an unidentified library internal: the second value BitmapSaveTask case 3 holds beside a
// SettingsStore and hands to both SettingsStoreJob children; nothing constructs that case. No line calls a
// member: plain.
package unnamed;

public final class SettingsTarget {
}
