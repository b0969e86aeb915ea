/*
 * Stands in for compose-ui's FocusTargetNode as MultiOrderComparator sees it: the layout node it
 * sits on and whether it can take part in a focus search.
 */
package unnamed;

public class FocusElement {
    public LayoutNodeImpl layoutNode;
    public boolean eligible;
}
