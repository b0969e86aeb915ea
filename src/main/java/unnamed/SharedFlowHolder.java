/*
 * Holds one static StateHolder, created once at class load from a SetVisible policy whose value is
 * 0.
 */
package unnamed;

public abstract class SharedFlowHolder implements SharedFlowSource {
  public SharedFlowHolder() {
  }

  public static final StateHolder sharedFlow;

  static {
    SetVisible policy = new SetVisible();
    policy.value = 0;
    sharedFlow = StateFlows.create(policy);
  }
}
