/*
 * Callable reference that builds a new SemaphoreSegmentNode from an id and the previous segment,
 * passing 0 as the third constructor argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {

    public static final CreateSegmentFunction CREATE_SEGMENT;

public CreateSegmentFunction(int i, Class<?> klass, String name, String signature, int kind)
    {
        super(i, klass, name, signature, kind);
    }

    @Override
    public final Object invoke(Object id, Object prevObj) {
        // Any Number is accepted and narrowed with longValue, so a Double id is truncated.
        long id1 = ((Number) id).longValue();
        SemaphoreSegmentNode prev = (SemaphoreSegmentNode) prevObj;
        int i = SemaphoreSegments.SEGMENT_SIZE;
        return new SemaphoreSegmentNode(id1, prev, 0);
    }
    static {
        // Single shared instance, with arity 2 and a signature string describing a createSegment
        // that takes a long and a SemaphoreSegment.
        CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
