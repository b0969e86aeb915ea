/*
 * Stands in for a compose-ui matrix point mapper (an Offset through a 4x4 float matrix).
 */
package unnamed;

public interface PointMapper {
    long transformPoint(float x, float y);
}
