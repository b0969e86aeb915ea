/*
 * Stands in for material3's label-size state that the outline cutout (SwitchContinuation kind 18)
 * reads.
 */
package unnamed;

public interface SizeHolder {
    Object get();
}
