// Stand-in for the settings type that Compose foundation's TextClassifierHelper copy takes (renamed
// library code); no line reads a member of it, so it is plain.
package unnamed;

public final class ClassificationSettings {
}
