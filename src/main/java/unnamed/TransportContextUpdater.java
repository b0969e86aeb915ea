/*
 * One class that serves three uses, chosen by constructor and by method. apply upserts
 * nextRequestMs into the transport_contexts row for a TransportTarget. onFailure copies
 * nextRequestMs into a ScheduleState's nextAttempt. computeOffset treats nextRequestMs as two
 * packed floats, accumulates deltas into them and subtracts a threshold once it is reached.
 * Because target's type depends on the use, each method's casts require the matching setup.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.foundation.gestures.Orientation;

import com.google.android.gms.tasks.OnFailureListener;

public final class TransportContextUpdater implements StoreFunction, OnFailureListener {
    /**
     * Holds a TransportTarget, a ScheduleState or an Orientation, depending on the use; each
     * method casts it to the type it expects.
     */
    public Object target;
    public int kind;
    /**
     * A timestamp for apply and onFailure; in computeOffset, two floats packed as raw bits, the
     * first in the high 32 bits and the second in the low 32 bits.
     */
    public long nextRequestMs;

    public TransportContextUpdater(Orientation orientation, int mask) {
        // When bit 0 of mask is set, the orientation becomes null, which makes computeOffset use
        // both components.
        this(0L, (mask & 1) != 0 ? null : orientation);
    }

    public TransportContextUpdater(int kind) {
        this.kind = kind;
    }

    public TransportContextUpdater(long nextRequestMs, Orientation target) {
        this.kind = 1;
        this.target = target;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public void onFailure(Exception exception) {
        if (this.kind != 2) {
            ScheduleState schedule = (ScheduleState) this.target;
            long j = this.nextRequestMs;
            schedule.nextAttempt.set(j);
            return;
        }
        ScheduleState schedule2 = (ScheduleState) this.target;
        long j2 = this.nextRequestMs;
        schedule2.nextAttempt.set(j2);
    }

    public float velocityComponent(long jArg) {
        // Horizontal reads the high 32 bits; any other orientation reads the low 32 bits.
        return Float.intBitsToFloat((int) (((Orientation) this.target) == Orientation.Horizontal ? jArg >> 32 : jArg & 4294967295L));
    }

    /**
     * Adds jArg to the accumulated pair. Without an orientation the magnitude is that of the whole
     * pair; otherwise it is the absolute value of the oriented component. Example: Horizontal with
     * an accumulated first component of 5 and f 3 returns 5 − 3 = 2, with the other component
     * kept.
     */
    public static long computeOffset(TransportContextUpdater ze, long jArg, float f) {
        ze.nextRequestMs = PackedFloats.add(ze.nextRequestMs, jArg);
        float abs = ((Orientation) ze.target) == null ? PackedFloats.magnitude(ze.nextRequestMs) : Math.abs(ze.velocityComponent(ze.nextRequestMs));
        // Below the threshold, or at zero magnitude, control falls through to the sentinel return.
        if (abs > 0.0f && abs >= f) {
            long packedValue;
            if (((Orientation) ze.target) == null) {
                float magnitude = PackedFloats.magnitude(ze.nextRequestMs);
                // Divides each component by the magnitude to get the unit direction;
                // PackedFloats.pack combines it with f, and the result is subtracted from the
                // accumulated pair.
                float unitX = Float.intBitsToFloat((int) (ze.nextRequestMs >> 32)) / magnitude;
                float intBitsToFloat = Float.intBitsToFloat((int) (ze.nextRequestMs & 4294967295L)) / magnitude;
                packedValue = ((long) Float.floatToRawIntBits(unitX)) << 32;
                packedValue |= ((long) Float.floatToRawIntBits(intBitsToFloat)) & 4294967295L;
                return PackedFloats.subtract(ze.nextRequestMs, PackedFloats.pack(f, packedValue));
            }
            float signum = Math.signum(ze.velocityComponent(ze.nextRequestMs)) * f;
            packedValue = ze.nextRequestMs;
            Orientation orientation = (Orientation) ze.target;
            Orientation orientation2 = Orientation.Horizontal;
            // The cross-axis component is carried over unchanged.
            float intBitsToFloat2 = Float.intBitsToFloat((int) (orientation == orientation2 ? packedValue & 4294967295L : packedValue >> 32));
            float velocityComponent = ze.velocityComponent(ze.nextRequestMs) - signum;
            // Each component is packed back into its own half, so the layout matches the input.
            if (((Orientation) ze.target) == orientation2) {
                return (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L) | (((long) Float.floatToRawIntBits(velocityComponent)) << 32);
            }
            return (((long) Float.floatToRawIntBits(velocityComponent)) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) << 32);
        }
        // both components NaN
        return 9205357640488583168L;
    }

    @Override
    public Object apply(Object obj) {
        long j = this.nextRequestMs;
        TransportTarget transportTarget = (TransportTarget) this.target;
        SQLiteDatabase obj2 = (SQLiteDatabase) obj;
        EncodingType encodingType = EventStore.encoding;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(j));
        String[] strArr = new String[2];
        strArr[0] = transportTarget.backendName;
        strArr[1] = String.valueOf(PriorityCodes.toValue(transportTarget.priority));
        String str = "transport_contexts";
        // Updates first, and inserts a row with the key columns only when no row matched, so each
        // backend name and priority pair keeps a single row.
        if (obj2.update(str, contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
            contentValues.put("backend_name", transportTarget.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportTarget.priority)));
            obj2.insert(str, (String) null, contentValues);
        }
        return null;
    }

}
