/*
 * Stands in for FirebaseApp, as a component the container hands out.
 */
package unnamed;

public class BaseApp {
}
