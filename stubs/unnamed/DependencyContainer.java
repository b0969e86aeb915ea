/*
 * Stands in for firebase-components' ComponentContainer.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);
}
