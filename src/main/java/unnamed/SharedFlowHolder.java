/*
 * Holds one static MutableState, created once at class load from a SetVisible policy whose value is
 * 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedFlowHolder implements SharedFlowSource {
  public SharedFlowHolder() {
  }

  public static final MutableState sharedFlow;

  static {
    SetVisible policy = new SetVisible();
    policy.value = 0;
    sharedFlow = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
  }
}
