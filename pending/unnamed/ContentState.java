/*
 * Plain mutable holder extending zn1: both fields are public and non-final, with no accessors or
 * checks.
 */
package unnamed;

/***
 * 节点状态，持有一个状态值和一个关闭标记。
 */
public final class ContentState extends zn1 {
    public TriState2 state;
    public boolean dismissed;
}
