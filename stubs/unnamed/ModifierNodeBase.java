// Stand-in, unidentified: the base of TransformingModifier, whose modifyValue it overrides (also the node type of
// the pending ViewNodeElement's create/update); no file shows more: plain.
package unnamed;

public abstract class ModifierNodeBase {
    public abstract ModifierValue modifyValue(ModifierValue value);
}
