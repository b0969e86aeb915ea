/*
 * Stands in for the interface that SharedFlowHolder implements (probably compose-ui's WindowInfo;
 * unsure). SharedFlowHolder calls none of its members.
 */
package unnamed;

public interface SharedFlowSource {
}
