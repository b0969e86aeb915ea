/*
 * Stands in for firebase-components' ComponentFactory.
 */
package unnamed;

public interface BindingFactory {
    Object createBinding(DependencyContainer container);
}
