/*
 * Stands in for Glance's LayoutProto.LayoutNode proto (a layout tree, the key of a layout index).
 */
package unnamed;

public class StateKey {
}
