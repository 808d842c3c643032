/*
 * Named node that records an Operation, a StorageScope, a parent and a replaceable step handler,
 * along with an ordered set of children. Every constructor ends in the five-argument one, which
 * creates the empty children set and installs a DefaultStep handler; the other two then replace
 * that handler.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class NamedDelegate {
    public final String name;
    public final Operation depth;
    public final DelegateParent parent;
    public final StorageScope orientation;
    public final LinkedHashSet children;
    public xz0 handler;

    public NamedDelegate(String key, Operation operation, OwnerRef owner, OwnerRef onChange) {
        // Uses StorageScope.LOCAL and no ChangeSource; onChange instead becomes the CoroutineStep
        // installed as handler.
        this(key, operation, StorageScope.LOCAL, owner, null);
        this.handler = new CoroutineStep(onChange, null, 25);
    }

    public NamedDelegate(String name, Operation depth, StorageScope orientation, ChangeSource onChange, OwnerRef parent, xz0 compareKeys) {
        // Reorders parent and onChange to match the five-argument constructor, then installs
        // compareKeys as handler.
        this(name, depth, orientation, parent, onChange);
        this.handler = compareKeys;
    }

    public NamedDelegate(String key, Operation operation, StorageScope orientation, OwnerRef owner, ChangeSource onChange) {
        super();
        this.name = key;
        this.depth = operation;
        this.orientation = orientation;
        this.children = new LinkedHashSet();
        // The owner must be a DelegateParent, or the cast throws ClassCastException.
        this.parent = (DelegateParent) owner;
        this.handler = new DefaultStep(2, null, 2);
    }

    // The class name, followed by the name in parentheses when one is set
    @Override
    public final String toString() {
        String classType = ClassRefs.of(NamedDelegate.class).simpleName();
        String string = this.name;
        String id = string != null ? JsonPartBuilder.concat("(", string, ")") : "";

        return classType + id;
    }
}
