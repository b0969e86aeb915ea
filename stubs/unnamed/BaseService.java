/*
 * Stands in for an ML Kit component service, as the container hands it out.
 */
package unnamed;

public class BaseService {
}
