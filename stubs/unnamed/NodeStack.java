/*
 * Stands in for compose-ui's DelegatableNode.requireLayoutNode (internal there).
 */
package unnamed;

public final class NodeStack {
    private NodeStack() {
    }

    public static LayoutNodeImpl layoutNodeOf(FocusElement element) {
        return element.layoutNode;
    }
}
