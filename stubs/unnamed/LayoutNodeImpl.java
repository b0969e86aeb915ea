/*
 * Stands in for compose-ui's LayoutNode (internal there): a node of the layout tree with its
 * depth, its parent and its place among its siblings.
 */
package unnamed;

public class LayoutNodeImpl {
    /** The node's depth in the tree. */
    public int containerSize;
    public LayoutNodeImpl parent;
    public int placeOrder;

    public LayoutNodeImpl parent() {
        return parent;
    }

    public int siblingOrder() {
        return placeOrder;
    }
}
