/*
 * Stands in for a datatransport holder of the application Context.
 */
package unnamed;

public class ContextHolder {
    public Object context;
}
