/*
 * Stands in for an ML Kit component holding a BaseService.
 */
package unnamed;

public final class ServiceHolder {
    public BaseService service;
}
