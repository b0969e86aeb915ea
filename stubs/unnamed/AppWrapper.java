/*
 * Stands in for an ML Kit component that wraps the FirebaseApp.
 */
package unnamed;

public final class AppWrapper {
    public final BaseApp app;

    public AppWrapper(BaseApp app) {
        this.app = app;
    }
}
