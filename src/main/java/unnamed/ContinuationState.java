/*
 * Suspended-call state that stores a resumed result and re-enters the owner's run with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ContinuationState extends ContinuationImpl {
   public final Owner owner;
   public Object result;
   public Function0 delegate;
   public Callback callback;
   public float weight;
   public int labelBits;

   public ContinuationState(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits, so 2 becomes 0x80000002; the result is stored
      // first so run can read it.
      this.labelBits |= Integer.MIN_VALUE;
      return owner.run(null, null, this);
   }
}
