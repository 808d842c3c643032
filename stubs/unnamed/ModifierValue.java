// Stand-in, unidentified: the value TransformingModifier.modifyValue hands to its transform and returns; no file
// shows a member of it: plain.
package unnamed;

public class ModifierValue {
}
