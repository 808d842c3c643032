package unnamed;

public final class PathNode extends ElementSpec {
    public CopyFlags flags;
    public NodeTarget target;

    @Override
    public ElementNode create() {
        return new CopyFlags(this);
    }

    /**
     * Identity equality with a constant hash: distinct instances never compare equal but share one
     * hash.
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public void update(ElementNode node) {
        CopyFlags copyFlags = (CopyFlags) node;
    }

    @Override
    public int hashCode() {
        return 234;
    }
}
